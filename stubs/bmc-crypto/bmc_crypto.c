/*
 * Stand-in for the missing native library bmc-crypto: returns the AES key for CloudCrypto and
 * WatchEventManager. The key is the hex value of the Java system property bmc.crypto.key, so no key
 * is held in a file; runs and tests set it to a random one.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jbyteArray key_bytes(JNIEnv *env) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, "bmc.crypto.key"));
    if (value == NULL) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "bmc.crypto.key is not set");
        return NULL;
    }
    const char *hex = (*env)->GetStringUTFChars(env, value, NULL);
    size_t len = strlen(hex) / 2;
    jbyte *key = malloc(len ? len : 1);
    for (size_t i = 0; i < len; i++) {
        char pair[3] = { hex[2 * i], hex[2 * i + 1], 0 };
        key[i] = (jbyte) strtol(pair, NULL, 16);
    }
    (*env)->ReleaseStringUTFChars(env, value, hex);
    jbyteArray out = (*env)->NewByteArray(env, (jsize) len);
    (*env)->SetByteArrayRegion(env, out, 0, (jsize) len, key);
    free(key);
    return out;
}

JNIEXPORT jbyteArray JNICALL Java_com_zaldetra_iptv_network_CloudCrypto_nativeGetKeyBytes(JNIEnv *env, jobject self) {
    return key_bytes(env);
}

JNIEXPORT jbyteArray JNICALL Java_com_zaldetra_iptv_network_WatchEventManager_nativeGetKeyBytes(JNIEnv *env, jobject self) {
    return key_bytes(env);
}
