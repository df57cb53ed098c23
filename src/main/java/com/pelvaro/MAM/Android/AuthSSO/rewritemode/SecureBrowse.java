package com.pelvaro.MAM.Android.AuthSSO.rewritemode;

import android.content.Context;

import citrix.android.util.Log;

import com.pelvaro.MAM.Android.AuthSSO.MITM.HttpConstants;

import java.util.concurrent.Callable;

 /**
  * Async task to get the rewriteMode details and cache it.
  *
  */
 public class SecureBrowse implements Callable<Boolean> {
     private Context mContext = null;
     private String mTranslatedUrl = null;
     private String mUseragent = null;

     private static final String TAG = SecureBrowse.class.getName();

     /**
      * Constructor
      * @param translatedUrl
      * @param useragent
      * @param context
      */
     public SecureBrowse(String translatedUrl, String useragent, Context context) {
         mContext = context;
         mTranslatedUrl = translatedUrl;
         mUseragent = useragent;
     }

     @Override
     public Boolean call() {
         String response = null;
         Boolean result = Boolean.FALSE;

         // Get the rewrite mode and extract the secure browse prefix from it
         response = AGRewriteModeUtil.getAGRewriteMode(mTranslatedUrl, mUseragent, mContext);
         // SB_PREFIX is overwritten even with null. SB_PREFIX_URL is then left as it was.
         HttpConstants.SB_PREFIX = AGRewriteModeUtil.getSBPrefix(response);
         if (HttpConstants.SB_PREFIX != null) {
             // A prefix "abc" gives "/abc/".
             HttpConstants.SB_PREFIX_URL =  "/" + HttpConstants.SB_PREFIX + "/";
             result = Boolean.TRUE;
             Log.d(TAG, HttpConstants.SB_PREFIX);
         }
         return result;
     }
 }
