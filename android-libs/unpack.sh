#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to $1/aars:
#   $1/aar-classes.jar   every classes.jar (and libs/*.jar) merged, for app's class path
#   $1/res/NAME/         each AAR's res folder, for aapt
#   $1/packages.txt      the AARs' manifest packages, colon-separated, for aapt's --extra-packages
set -euo pipefail
t=$(cd "$1" && pwd)
# Up to date when no AAR is newer than the merged jar.
[ -f "$t/aar-classes.jar" ] && [ -z "$(find "$t/aars" -newer "$t/aar-classes.jar")" ] && exit 0
rm -rf "$t/unpacked" "$t/res" "$t/merged" "$t/aar-classes.jar"
mkdir -p "$t/unpacked" "$t/res" "$t/merged"
pkgs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d="$t/unpacked/$name"
  mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$t/merged" && jar xf "$j")
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then cp -r "$d/res" "$t/res/$name"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# Debian's aapt reads neither <id name=".."/> nor a format on a framework attr: rewrite both.
find "$t/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
# Keep META-INF/*.kotlin_module (Kotlin finds top-level functions such as core-ktx's through them).
rm -f "$t/merged/META-INF/MANIFEST.MF" "$t"/merged/META-INF/*.SF "$t"/merged/META-INF/*.RSA
(cd "$t/merged" && jar cf "$t/aar-classes.jar" .)
(IFS=:; echo "${pkgs[*]}") > "$t/packages.txt"
