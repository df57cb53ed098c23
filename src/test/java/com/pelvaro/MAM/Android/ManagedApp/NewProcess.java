/*
 * Clears the static state a test changed. The flags and policies are reset, and a fresh
 * GlobalState is pushed through AppStateContentProvider so the next test cannot reload the last
 * one's state.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import com.pelvaro.mdx.lib.MDXProvider2;

/**
 * Robolectric keeps static fields from one test to the next, where a device starts each app in a
 * new process: this clears the runtime's process state a test has changed.
 */
public final class NewProcess {

    public static void reset() {
        MDXProvider2.initialized = false;
        ManagedAppBase.policies = new GlobalState();
        GlobalState.policies = null;
        GlobalState.policyRestartRequired = false;
        ManagedAppInfoProvider.setPolicies(null);
        AppStateContentProvider.pushState(ManagedAppBase.appContext, new GlobalState());
    }
}
