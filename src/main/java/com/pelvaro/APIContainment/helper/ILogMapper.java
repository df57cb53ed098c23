/*
 * Declares the replacement for the platform log API, with one method per Log overload.
 */
package com.pelvaro.APIContainment.helper;

/**
 * Takes over the platform log calls of the wrapped app once installed with
 * PolicyManager.setLogMapper.
 */
public interface ILogMapper {

    /**
     * Each method returns an int, which LoggingAspect boxes and returns as the log call's result.
     */
    int v(String tag, String msg);

    int v(String tag, String msg, Throwable tr);

    int d(String tag, String msg);

    int d(String tag, String msg, Throwable tr);

    int i(String tag, String msg);

    int i(String tag, String msg, Throwable tr);

    int w(String tag, String msg);

    int w(String tag, String msg, Throwable tr);

    /**
     * Throwable-only overloads exist for w and wtf alone, matching the overloads LoggingAspect
     * advises.
     */
    int w(String tag, Throwable tr);

    int e(String tag, String msg);

    int e(String tag, String msg, Throwable tr);

    int wtf(String tag, String msg);

    int wtf(String tag, String msg, Throwable tr);

    int wtf(String tag, Throwable tr);

    int println(int priority, String tag, String msg);
}
