/*
 * Gives fixed-size pools: at most threads tasks run at once, and the rest wait in an unbounded
 * queue.
 */
package com.pelvaro.MAM.Android.AuthSSO.MITM;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes the thread pools that run the proxy's tasks and connection workers.
 */
public class ExecutorFactory {

    public static ExecutorService createExecutor(int threads) {
        return Executors.newFixedThreadPool(threads);
    }
}
