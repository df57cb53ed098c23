package com.pelvaro.MAM;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.SharedPreferences;

import com.pelvaro.work.MAM.AuthenticateOffline;
import com.pelvaro.work.MAM.AuthenticateToStore;
import com.pelvaro.work.MAM.MDXProvider;

import com.pelvaro.mdx.lib.PolicyParser2;

import java.io.InputStream;
import java.util.Map;
import java.util.TreeMap;

import org.robolectric.Robolectric;

/**
 * Installs the management agent stand-in (stubs/com/pelvaro/work/MAM) under Robolectric as the
 * agent app would be installed: under the package name the runtime looks for, signed with its own certificate, with its
 * provider and logon activities; its settings are the returned preferences.
 */
public final class Agent {

    public static SharedPreferences install(Context context) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.zenprise";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        ProviderInfo provider = new ProviderInfo();
        provider.name = MDXProvider.class.getName();
        provider.authority = "com.pelvaro.work.MDXProvider";
        provider.packageName = info.packageName;
        provider.applicationInfo = info.applicationInfo;
        info.providers = new ProviderInfo[] { provider };
        info.activities = new ActivityInfo[] { activity(info, AuthenticateToStore.class), activity(info, AuthenticateOffline.class) };
        try (InputStream in = Agent.class.getResourceAsStream("agent-cert.der")) {
            info.signatures = new Signature[] { new Signature(in.readAllBytes()) };
        }
        shadowOf(context.getPackageManager()).installPackage(info);
        Robolectric.buildContentProvider(MDXProvider.class).create(provider);
        return context.getSharedPreferences("mdx_agent", Context.MODE_PRIVATE);
    }

    /** Undoes the SDK's discovery of the agent, for the tests after this one. */
    public static void forget() throws Exception {
        java.lang.reflect.Field discovered = com.pelvaro.mdx.sdk.MDXProvider.class.getDeclaredField("bDiscovered");
        discovered.setAccessible(true);
        discovered.setBoolean(null, false);
    }

    /** A full policies XML, as the agent sends it: the defaults, with the given name/value pairs. */
    @SuppressWarnings("unchecked")
    public static String policiesXml(String... pairs) {
        Map<String, String> policies = new TreeMap<String, String>(new PolicyParser2("").getPolicies());
        for (int i = 0; i < pairs.length; i += 2) {
            policies.put(pairs[i], pairs[i + 1]);
        }
        StringBuilder xml = new StringBuilder("<Policies>");
        for (Map.Entry<String, String> policy : policies.entrySet()) {
            xml.append('<').append(policy.getKey()).append('>').append(policy.getValue()).append("</").append(policy.getKey()).append('>');
        }
        return xml.append("</Policies>").toString();
    }

    private static ActivityInfo activity(PackageInfo info, Class<?> type) {
        ActivityInfo activity = new ActivityInfo();
        activity.name = type.getName();
        activity.packageName = info.packageName;
        activity.applicationInfo = info.applicationInfo;
        activity.exported = true;
        return activity;
    }
}
