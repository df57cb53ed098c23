package com.pelvaro.MAM.Android.AuthSSO.MITM;

import java.util.concurrent.Callable;

/**
 * A task that serves one proxied connection on a pooled thread.
 */
public abstract class SocketUsingTask implements Callable<Object> {
}
