/*
 * Sets up transparent database and file encryption for the app and builds the raw key material it
 * uses. initialize turns on the database VFS shim and then file encryption, unless the config says
 * authentication is still needed. getKey picks one of two key recipes. Each recipe concatenates
 * caller bytes with some of: a device id, the package name, a caller string and a per-install
 * random salt. The salt is created once, kept as Base64 in a shared preferences file and reused on
 * later calls.
 */
package com.pelvaro.mdx.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.pelvaro.worx.sdk.CtxLog;

public class MDXEncryption
{
    private static final String EncryptionSaltName = "EncrSalt";
    private static final String LOGTAG = "MDXEncryption";

    /**
     * Runs setup only while at least one of the two layers is still uninitialized, so calls made
     * after both are ready do nothing. If the config bundle has NeedsAuthentication set, neither
     * layer is started here.
     */
    public static void initialize(Context paramContext, ManagedAppConfig paramManagedAppConfig)
    {
    	if ((!DatabaseShim.isInitialized()) || !MDXTransparentFileEnc.isEncryptionInitialized())
	    {
    		Bundle localBundle = paramManagedAppConfig.bundle;
	        if (!localBundle.getBoolean("NeedsAuthentication"))
	        {
	            // The shim is enabled before file encryption is initialized, and file encryption
	            // receives the application context rather than the caller's context.
	            DatabaseShim.enableVfsShim(paramContext);
	            MDXTransparentFileEnc.initialize(paramContext.getApplicationContext(), paramManagedAppConfig);
	        }
	    }
	}


    private static void saveSalt(SharedPreferences paramSharedPreferences, byte[] salt) {
        if (salt == null)
            return;
        
        // Padding is left off, so 128 salt bytes become 171 Base64 characters. loadSalt reads the
        // value back from the same preference key.
        String encoded = Base64.encodeToString(salt, Base64.NO_PADDING);
        SharedPreferences.Editor editor = paramSharedPreferences.edit();
        editor.putString(EncryptionSaltName, encoded);
        editor.apply();
        CtxLog.Info(LOGTAG, "Saved salt of " + salt.length + " bytes.");
    }

    /**
     * True only when the database shim is enabled and file encryption is also initialized.
     */
    public static boolean isEncryptionEnabled() {
        return DatabaseShim.isEnabled() && MDXTransparentFileEnc.isEncryptionInitialized();
    }

    /**
     * Prefers the bytes of the Settings.Secure android_id and falls back to Build.SERIAL only when
     * that is null. Returns null if both are missing. Strings are turned into bytes with the
     * platform default charset.
     */
    static byte[] getDeviceId(Context paramContext)
    {
        byte[] arrayOfByte = null;
        String str1 = Settings.Secure.getString(paramContext.getContentResolver(), "android_id");
        if (str1 != null)
            arrayOfByte = str1.getBytes();

        if (arrayOfByte == null)
        {
            String str2 = Build.SERIAL;
            if (str2 != null)
                arrayOfByte = str2.getBytes();
        }
        return arrayOfByte;
    }

    /**
     * Returns the stored salt, or creates and saves one on first use. If random generation fails,
     * nothing is saved and null is returned, so the next call tries creation again.
     */
    static byte[] getEncryptionSalt(SharedPreferences paramSharedPreferences)
    {
        CtxLog.Info(LOGTAG, "getEncryptionSalt: entry");
        byte[] arrayOfByte = loadSalt(paramSharedPreferences);
        if (arrayOfByte == null)
        {
            CtxLog.Info(LOGTAG, "getEncryptionSalt: loadEncryptionSalt failed; creating");
            arrayOfByte = createSalt();
            saveSalt(paramSharedPreferences, arrayOfByte);
        }
        else
            CtxLog.Info(LOGTAG, "getEncryptionSalt: loadEncryptionSalt succeeded");
        return arrayOfByte;
    }

    /**
     * Type 1 key. With an empty caller string the key is caller bytes + device id + package name +
     * salt, and it is null when no salt can be obtained. Otherwise it is caller bytes + device id
     * + caller string, with no salt. Example: 16 caller bytes, a 16-byte id, a 20-byte package
     * name and a 128-byte salt give a 180-byte key.
     */
    private static byte[] getEncryptionKey(String paramString, byte[] paramArrayOfByte, Context paramContext) {
        byte[] arrayOfByte = null;
        if (TextUtils.isEmpty(paramString)) {
            CtxLog.Info(LOGTAG, "MDXEncryption->getEncryptionKey : application Key");
            byte[] arrayOfByte2 = getEncryptionSalt(paramContext.getSharedPreferences("ctxmdx_preferences", Context.MODE_MULTI_PROCESS));
            Object localObject2 = arrayOfByte2 == null ? "null" : (Object) Integer.valueOf(arrayOfByte2.length);
            CtxLog.Error(LOGTAG, "salt : " + localObject2);
            
            if (arrayOfByte2 != null) {
                byte[] arrayOfByte3 = getDeviceId(paramContext);
                String str4 = paramContext.getPackageName();
                if (str4 == null) {
                    str4 = "";
                }
                byte[] arrayOfByte4 = str4.getBytes();
                arrayOfByte = concat(new byte[][] { paramArrayOfByte, arrayOfByte3, arrayOfByte4, arrayOfByte2 });
            } else 
                CtxLog.Error(LOGTAG,
                             "No salt, not using encryption");
        } else {
            byte[] arrayOfByte1 = concat(new byte[][] { paramArrayOfByte, getDeviceId(paramContext), paramString.getBytes() });
            arrayOfByte = arrayOfByte1;
        }

        return arrayOfByte;
    }

    /**
     * Chooses the recipe by type: 1 for the current key and 2 for the legacy key. Any other value
     * returns null.
     */
    static byte[] getKey(String paramString, byte[] paramArrayOfByte, Context paramContext, int paramInt)
    {
        byte[] localObject = null;
        switch (paramInt) {
        default: break;
        case 1: 
            localObject = getEncryptionKey(paramString, paramArrayOfByte, paramContext);
            break;
        case 2: 
            localObject = getLegacyKey(paramString, paramArrayOfByte, paramContext);
        }

        return localObject;
    }

    /**
     * Joins the arrays in argument order. A null or empty argument list gives an empty array, and
     * a single non-null argument is returned as is rather than copied. Example: arrays of 3 and 2
     * bytes make a 5-byte result, with the second array copied at offset 3.
     */
    static byte[] concat(byte[]...paramVarArgs) {
    	byte[] arrayOfByte;
        if ((paramVarArgs == null) || (paramVarArgs.length == 0)){
        	
        	arrayOfByte = new byte[0];
        }else if ((paramVarArgs.length == 1) && (paramVarArgs[0] != null)) {
            arrayOfByte = paramVarArgs[0];
            
        }else
        {

        int n = 0;

        for (byte[] arrayOfByte2: paramVarArgs)
            n += arrayOfByte2.length;

         arrayOfByte = new byte[n];

        int i1 = 0;

        for (byte[] arrayOfByte4 : paramVarArgs)
        {

            System.arraycopy(arrayOfByte4, 0, arrayOfByte, i1, arrayOfByte4.length);
            i1 += arrayOfByte4.length;
        }
    }
        return arrayOfByte;
        
    }

    /**
     * Fills 128 bytes from the file-encryption random source. Returns null when filling fails, so
     * saveSalt stores nothing.
     */
    private static byte[] createSalt()
    {
        int SALT_SIZE = 128;
        byte[] arrayOfByte = new byte[SALT_SIZE];

        if (MDXTransparentFileEnc.fillWithRandom(arrayOfByte))
            CtxLog.Info(LOGTAG,
                    "Created salt of " + arrayOfByte.length + " bytes.");
        else
        {
            CtxLog.Error(LOGTAG,
                    "Failed to create salt.");
            arrayOfByte = null;
        }
        return arrayOfByte;
    }

    private static byte[] loadSalt(SharedPreferences paramSharedPreferences) {
        byte[] arrayOfByte = null;

        // A missing entry reads as empty and yields null, which tells getEncryptionSalt to create
        // a new salt.
        String str1 = paramSharedPreferences.getString("EncrSalt", "");
        if (!TextUtils.isEmpty(str1)) {
            arrayOfByte = Base64.decode(str1, 0);
            CtxLog.Info(LOGTAG, "Loaded salt of length "+ arrayOfByte.length);

        }
        return arrayOfByte;
    }

    /**
     * Type 2 key: caller bytes + salt when the caller string is empty, or caller bytes + caller
     * string otherwise. Unlike type 1, it never includes the device id or the package name.
     */
    private static byte[] getLegacyKey(String paramString, byte[] paramArrayOfByte, Context paramContext)
    {
        byte[] arrayOfByte = null;
        if (TextUtils.isEmpty(paramString)) {
            byte[] arrayOfByte2 = getEncryptionSalt(paramContext.getSharedPreferences("ctxmdx_preferences", Context.MODE_MULTI_PROCESS));
        
            Object localObject2 = arrayOfByte2 == null ? "null" : (Object) Integer.valueOf(arrayOfByte2.length);
            CtxLog.Info(LOGTAG, "salt : " + localObject2);
            
            if (arrayOfByte2 != null) {
                arrayOfByte = concat(new byte[][] { paramArrayOfByte, arrayOfByte2 });
            } else
                CtxLog.Error(LOGTAG,
                                   "No salt, not using encryption");
        } else {
            byte[] arrayOfByte1 = concat(new byte[][] { paramArrayOfByte, paramString.getBytes() });
            arrayOfByte = arrayOfByte1;
        }

        return arrayOfByte;
    }
}
