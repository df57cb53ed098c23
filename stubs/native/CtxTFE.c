/*
 * Stand-in for the CtxTFE native library (transparent file encryption and crypto helpers) that
 * com.pelvaro.mdx.lib.MDXTransparentFileEnc and MDXCryptoFunctions load. Random bytes, hashing
 * and password-based encryption are done by OpenSSL's libcrypto. The vault, access-limit, FIPS
 * and version calls only keep what they are told; files are not encrypted. getEncryptionInfo
 * answers from what was kept, in the bit fields of com.pelvaro.mdx.sdk.EncryptionInfo.
 */
#include <jni.h>
#include <regex.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <openssl/evp.h>
#include <openssl/rand.h>

#define MAX_VAULTS 4
#define MAX_LIMITS 64

typedef struct {
    char *name;
    int rootCount, excludeCount, migration;
    char **roots;
    regex_t *excludes;
} Vault;

typedef struct {
    int external;
    char *path;
    int limit;
} Limit;

static int tfeEnabled, fipsMode, fileEncryptionVersion;
static Vault vaults[MAX_VAULTS];
static int vaultCount;
static Limit limits[MAX_LIMITS];
static int limitCount;

static char *copyString(JNIEnv *env, jstring s)
{
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return copy;
}

static int startsWith(const char *s, const char *prefix)
{
    return strncmp(s, prefix, strlen(prefix)) == 0;
}

static jbyteArray toByteArray(JNIEnv *env, const unsigned char *bytes, int length)
{
    jbyteArray array = (*env)->NewByteArray(env, length);
    (*env)->SetByteArrayRegion(env, array, 0, length, (const jbyte *) bytes);
    return array;
}

JNIEXPORT jboolean JNICALL Java_com_pelvaro_mdx_lib_MDXTransparentFileEnc_enableTFE(JNIEnv *env, jclass cls, jint logLevel)
{
    tfeEnabled = 1;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_pelvaro_mdx_lib_MDXTransparentFileEnc_setFileEncryptionVersion(JNIEnv *env, jclass cls, jint version)
{
    fileEncryptionVersion = version;
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL Java_com_pelvaro_mdx_lib_MDXTransparentFileEnc_setFipsMode(JNIEnv *env, jclass cls, jint mode)
{
    fipsMode = mode;
    return fipsMode;
}

JNIEXPORT jint JNICALL Java_com_pelvaro_mdx_lib_MDXCryptoFunctions_nativeSetFipsMode(JNIEnv *env, jclass cls, jint mode)
{
    return Java_com_pelvaro_mdx_lib_MDXTransparentFileEnc_setFipsMode(env, cls, mode);
}

/* A vault holds the files below its roots, less those whose path below the root matches an
 * exclusion (an extended regular expression). A vault of the same name is replaced. */
JNIEXPORT jboolean JNICALL Java_com_pelvaro_mdx_lib_MDXTransparentFileEnc_enableVault(JNIEnv *env, jclass cls,
        jobjectArray roots, jobjectArray excludes, jstring name, jbyteArray key, jint migration)
{
    char *vaultName = copyString(env, name);
    Vault *vault = NULL;
    int i;

    for (i = 0; i < vaultCount && vault == NULL; i++) {
        if (strcmp(vaults[i].name, vaultName) == 0)
            vault = &vaults[i];
    }
    if (key == NULL || (*env)->GetArrayLength(env, key) == 0 || (vault == NULL && vaultCount == MAX_VAULTS)) {
        free(vaultName);
        return JNI_FALSE;
    }
    if (vault == NULL)
        vault = &vaults[vaultCount++];
    else {
        free(vault->name);
        for (i = 0; i < vault->rootCount; i++)
            free(vault->roots[i]);
        free(vault->roots);
        for (i = 0; i < vault->excludeCount; i++)
            regfree(&vault->excludes[i]);
        free(vault->excludes);
    }
    vault->name = vaultName;
    vault->migration = migration;
    vault->rootCount = (*env)->GetArrayLength(env, roots);
    vault->roots = calloc(vault->rootCount, sizeof(char *));
    for (i = 0; i < vault->rootCount; i++)
        vault->roots[i] = copyString(env, (*env)->GetObjectArrayElement(env, roots, i));
    vault->excludeCount = 0;
    vault->excludes = calloc((*env)->GetArrayLength(env, excludes), sizeof(regex_t));
    for (i = 0; i < (*env)->GetArrayLength(env, excludes); i++) {
        char *pattern = copyString(env, (*env)->GetObjectArrayElement(env, excludes, i));
        if (regcomp(&vault->excludes[vault->excludeCount], pattern, REG_EXTENDED | REG_NOSUB) == 0)
            vault->excludeCount++;
        free(pattern);
    }
    return JNI_TRUE;
}

/* Each limit is a path below every given root; external is true for external storage and false
 * for virtual storage, and a new call replaces the limits of its kind. */
JNIEXPORT void JNICALL Java_com_pelvaro_mdx_lib_MDXTransparentFileEnc_enableAccessLimits(JNIEnv *env, jclass cls,
        jboolean external, jobjectArray roots, jobjectArray paths, jintArray limitArray, jint count)
{
    jint *codes = (*env)->GetIntArrayElements(env, limitArray, NULL);
    int rootCount = (*env)->GetArrayLength(env, roots);
    int i, r, kept = 0;

    for (i = 0; i < limitCount; i++) {
        if (limits[i].external == external)
            free(limits[i].path);
        else
            limits[kept++] = limits[i];
    }
    limitCount = kept;
    for (i = 0; i < count; i++) {
        char *path = copyString(env, (*env)->GetObjectArrayElement(env, paths, i));
        for (r = 0; r < rootCount && limitCount < MAX_LIMITS; r++) {
            char *root = copyString(env, (*env)->GetObjectArrayElement(env, roots, r));
            limits[limitCount].external = external;
            limits[limitCount].limit = codes[i];
            limits[limitCount].path = malloc(strlen(root) + strlen(path) + 1);
            strcat(strcpy(limits[limitCount].path, root), path);
            limitCount++;
            free(root);
        }
        free(path);
    }
    (*env)->ReleaseIntArrayElements(env, limitArray, codes, JNI_ABORT);
}

static Vault *vaultOf(const char *path)
{
    int v, r, e;

    for (v = 0; v < vaultCount; v++) {
        for (r = 0; r < vaults[v].rootCount; r++) {
            if (startsWith(path, vaults[v].roots[r])) {
                const char *below = path + strlen(vaults[v].roots[r]);
                for (e = 0; e < vaults[v].excludeCount; e++) {
                    if (regexec(&vaults[v].excludes[e], below, 0, NULL, 0) == 0)
                        return NULL;
                }
                return &vaults[v];
            }
        }
    }
    return NULL;
}

/* -1 while file encryption is not enabled; else access limit (code * 2), in-vault bit 0x8 with
 * the vault's migration policy (Disabled 0x80, Write 0x100, Any 0x180), and the status: 0x10 for
 * a missing file, 0x20 for an existing one (this stand-in encrypts nothing). */
JNIEXPORT jint JNICALL Java_com_pelvaro_mdx_lib_MDXTransparentFileEnc_getEncryptionInfo(JNIEnv *env, jclass cls, jstring jpath)
{
    static const int migrationBits[] = { 0x80, 0x100, 0x180 };
    char *path;
    struct stat st;
    Vault *vault;
    int info, i;
    size_t longest = 0;

    if (!tfeEnabled)
        return -1;
    path = copyString(env, jpath);
    info = stat(path, &st) == 0 ? 0x20 : 0x10;
    vault = vaultOf(path);
    if (vault != NULL)
        info |= 0x8 | (vault->migration >= 0 && vault->migration <= 2 ? migrationBits[vault->migration] : 0);
    for (i = 0; i < limitCount; i++) {
        if (startsWith(path, limits[i].path) && strlen(limits[i].path) > longest) {
            longest = strlen(limits[i].path);
            info = (info & ~0x6) | ((limits[i].limit << 1) & 0x6);
        }
    }
    free(path);
    return info;
}

static jboolean fillWithRandom(JNIEnv *env, jbyteArray buffer)
{
    jsize length = (*env)->GetArrayLength(env, buffer);
    unsigned char *bytes = malloc(length > 0 ? length : 1);
    int ok = RAND_bytes(bytes, length) == 1;

    if (ok)
        (*env)->SetByteArrayRegion(env, buffer, 0, length, (const jbyte *) bytes);
    free(bytes);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_com_pelvaro_mdx_lib_MDXTransparentFileEnc_fillWithRandom(JNIEnv *env, jclass cls, jbyteArray buffer)
{
    return fillWithRandom(env, buffer);
}

JNIEXPORT jboolean JNICALL Java_com_pelvaro_mdx_lib_MDXCryptoFunctions_nativeFillWithRandom(JNIEnv *env, jclass cls, jbyteArray buffer)
{
    return fillWithRandom(env, buffer);
}

/* The SHA digest of the given length in bits (160 is SHA-1; 224, 256, 384, 512 are SHA-2);
 * null for any other length. */
JNIEXPORT jbyteArray JNICALL Java_com_pelvaro_mdx_lib_MDXCryptoFunctions_nativePerformHash(JNIEnv *env, jclass cls, jint bits, jbyteArray input)
{
    const EVP_MD *md = bits == 160 ? EVP_sha1() : bits == 224 ? EVP_sha224() : bits == 256 ? EVP_sha256()
            : bits == 384 ? EVP_sha384() : bits == 512 ? EVP_sha512() : NULL;
    unsigned char digest[EVP_MAX_MD_SIZE];
    unsigned int length = 0;
    jbyte *bytes;
    int ok;

    if (md == NULL || input == NULL)
        return NULL;
    bytes = (*env)->GetByteArrayElements(env, input, NULL);
    ok = EVP_Digest(bytes, (*env)->GetArrayLength(env, input), digest, &length, md, NULL);
    (*env)->ReleaseByteArrayElements(env, input, bytes, JNI_ABORT);
    return ok ? toByteArray(env, digest, length) : NULL;
}

/* Password-based encryption: PBKDF2-HMAC-SHA256 over the password (UTF-8) with the salt and
 * iteration count gives an AES-256 key and IV; the data is AES-256-CBC with PKCS#7 padding.
 * Null when the key can't be made or the data doesn't decrypt. */
static jbyteArray passwordCipher(JNIEnv *env, jbyteArray data, jbyteArray salt, jint iterations, jcharArray password, int encrypt)
{
    jsize passwordLength = (*env)->GetArrayLength(env, password);
    jchar *passwordChars = (*env)->GetCharArrayElements(env, password, NULL);
    jstring passwordString = (*env)->NewString(env, passwordChars, passwordLength);
    const char *passwordUtf = (*env)->GetStringUTFChars(env, passwordString, NULL);
    jsize saltLength = (*env)->GetArrayLength(env, salt), dataLength = (*env)->GetArrayLength(env, data);
    jbyte *saltBytes = (*env)->GetByteArrayElements(env, salt, NULL);
    jbyte *dataBytes = (*env)->GetByteArrayElements(env, data, NULL);
    unsigned char keyAndIv[48];
    unsigned char *out = malloc(dataLength + 32);
    int outLength = 0, finalLength = 0, ok;
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    jbyteArray result = NULL;

    ok = iterations > 0
        && PKCS5_PBKDF2_HMAC(passwordUtf, strlen(passwordUtf), (unsigned char *) saltBytes, saltLength,
                             iterations, EVP_sha256(), sizeof keyAndIv, keyAndIv)
        && EVP_CipherInit_ex(ctx, EVP_aes_256_cbc(), NULL, keyAndIv, keyAndIv + 32, encrypt)
        && EVP_CipherUpdate(ctx, out, &outLength, (unsigned char *) dataBytes, dataLength)
        && EVP_CipherFinal_ex(ctx, out + outLength, &finalLength);
    if (ok)
        result = toByteArray(env, out, outLength + finalLength);
    EVP_CIPHER_CTX_free(ctx);
    free(out);
    (*env)->ReleaseByteArrayElements(env, data, dataBytes, JNI_ABORT);
    (*env)->ReleaseByteArrayElements(env, salt, saltBytes, JNI_ABORT);
    (*env)->ReleaseStringUTFChars(env, passwordString, passwordUtf);
    (*env)->ReleaseCharArrayElements(env, password, passwordChars, JNI_ABORT);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_pelvaro_mdx_lib_MDXCryptoFunctions_PBEncryptNative(JNIEnv *env, jclass cls,
        jbyteArray clear, jbyteArray salt, jint iterations, jcharArray password)
{
    return passwordCipher(env, clear, salt, iterations, password, 1);
}

JNIEXPORT jbyteArray JNICALL Java_com_pelvaro_mdx_lib_MDXCryptoFunctions_PBDecryptNative(JNIEnv *env, jclass cls,
        jbyteArray cipher, jbyteArray salt, jint iterations, jcharArray password)
{
    return passwordCipher(env, cipher, salt, iterations, password, 0);
}
