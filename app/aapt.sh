#!/usr/bin/env bash
# Links src/main/res with the AARs' res folders through Debian's aapt: R.java for the app's package
# and every library package (same ids), the resource package and Robolectric's test_config.
set -euo pipefail
root=$(cd "$1" && pwd); mkdir -p "$2"; t=$(cd "$2" && pwd); libs="$root/android-libs/target"
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools" "$t/native"
res=(-S "$root/src/main/res")
for d in "$libs"/res/*/; do res+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -0 tflite -M "$root/src/main/AndroidManifest.xml" "${res[@]}" \
  -A "$root/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(cat "$libs/packages.txt"):com.appsflyer:com.applovin.mediation" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOP
android_resource_apk=$t/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.tools.whistle.find.phone
EOP
gcc -shared -fPIC -o "$t/native/libtask_audio_jni.so" "$root/stubs/jni/task_audio_jni.c"
