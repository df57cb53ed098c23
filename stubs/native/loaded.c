/*
 * Stand-in for the native libraries DataProtection (the database encryption shim), log4cpp and
 * ctxlog, which com.pelvaro.mdx.lib.DatabaseShim loads for their effect alone: the Java code calls
 * none of their functions, so this library only has to load. The build makes each of the three
 * from this file.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    return JNI_VERSION_1_6;
}
