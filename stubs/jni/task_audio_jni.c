/* Stand-in for the TFLite task-audio native library (libtask_audio_jni): an empty shared library,
 * so that System.loadLibrary("task_audio_jni") succeeds on the JVM. The classifier's work is done
 * by the Java stand-in in stubs/org/tensorflow/lite/task. */
int task_audio_jni_stub;
