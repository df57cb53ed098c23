/*
 * Callback that takes the cookie string carried by a gateway message and a Context to act with.
 */
package com.pelvaro.MAM.Android.AuthSSO.rewritemode;

import android.content.Context;

/**
 * Told when the gateway reports its session cookie expired.
 */
public interface IParamsStateUpdater {

    void validateCookieAndSendMessage(String messageCookie, Context context);
}
