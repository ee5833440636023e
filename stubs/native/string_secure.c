/* Stand-in for StringSecure's native library, the app's own JNI code, which is not in the source.
   It holds no key: getApiKey answers null. The build compiles it to target/lib.so. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_game_tools_utils_StringSecure_getApiKey(JNIEnv *env, jclass cls) {
    return NULL;
}
