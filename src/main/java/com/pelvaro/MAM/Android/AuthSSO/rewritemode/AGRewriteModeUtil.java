/*
 * Helpers around the gateway's rewrite mode: one asks through an AGRewriteMode built per call, and
 * the other turns the raw answer into a prefix.
 */
package com.pelvaro.MAM.Android.AuthSSO.rewritemode;

import android.content.Context;
import android.text.TextUtils;

public class AGRewriteModeUtil {

    /**
     * Asks the gateway for its rewrite mode; null when it cannot be had.
     */
    public static String getAGRewriteMode(String translatedUrl, String useragent, Context context) {
        return new AGRewriteMode(translatedUrl, useragent, context).getRewriteMode();
    }

    /**
     * The gateway's rewrite-mode answer is the secure browse prefix; null when there is none.
     */
    public static String getSBPrefix(String response) {
        // Example: "  /sb/  " gives "/sb/", while "", "   " or null give null.
        return TextUtils.isEmpty(response) || TextUtils.isEmpty(response.trim()) ? null : response.trim();
    }
}
