/*
 * Checks that the browser obeys the managed-app policies stored for it, reading the results from
 * its title, address bar and buttons. Each test writes a policies document into the preferences
 * that Agent.install returns, then starts the browser through Browser. The policies reach the
 * browser in three ways: they are read at start from the stored document, pushed through
 * GlobalState.notifyPolicyChanges while the browser runs, and fetched again on resume after an
 * application-restrictions broadcast. Browser.reset runs after every test.
 */
package com.pelvaro.worxweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.pelvaro.MAM.Agent;
import com.pelvaro.MAM.Android.ManagedApp.GlobalState;
import com.pelvaro.mdx.lib.PolicyParser2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class PoliciesTest {

    @After
    public void newProcess() throws InterruptedException {
        Browser.reset();
    }

    /**
     * Installs the agent's preferences for the app and records the account type in them. The tests
     * pair the MDX type with the PoliciesXML key and MDM with MdmPoliciesXML. commit() writes
     * synchronously, so the value is stored before the browser starts and reads it.
     */
    static SharedPreferences agent(String accountType) throws Exception {
        SharedPreferences agent = Agent.install(RuntimeEnvironment.getApplication());
        agent.edit().putString("AccountType", accountType).commit();
        return agent;
    }

    // Started from the launcher, the browser opens the home page that the policy names; an
    // address the policy's URL restrictions refuse shows the blocked page instead.
    @Test
    public void homePageAndBlockedAddressesFromThePolicy() throws Exception {
        // The home page policy names /Home. The restriction list holds one entry of the form
        // -prefix*, and the test expects it to refuse every address that begins with site +
        // /Blocked.
        agent("MDX").edit().putString("PoliciesXML", Agent.policiesXml("WorxWebHomePageURL", Browser.site + "/Home",
                "WorxWebURLRestrictions", "-" + Browser.site + "/Blocked*")).commit();
        // A null URL starts the browser as a launch with no address, so the page it opens can only
        // come from the policy.
        Browser browser = Browser.start(null);
        assertEquals("Home", browser.title());

        browser.type(Browser.site + "/Blocked");
        assertEquals("Blocked", browser.title());
        // The address the WebView reports is the app's own blocked page, not the refused address.
        assertEquals(browser.activity.getString(R.string.blocked_page_url), browser.activity.m_webView.getUrl());
        // Browser.hits is keyed by path, so /Blocked being absent means the refused address was
        // never requested from the site.
        assertFalse(Browser.hits.containsKey("/Blocked"));
    }

    // A stray comma in the URL restrictions gives an empty entry, which makes the list invalid;
    // the browser still opens the page.
    @Test
    public void urlRestrictionsWithAnEmptyEntry() throws Exception {
        // The ",," between the two entries leaves an empty entry in the list. The test only
        // requires that this bad list does not keep /Page, which matches neither prefix, from
        // opening.
        agent("MDX").edit().putString("PoliciesXML", Agent.policiesXml("WorxWebURLRestrictions",
                "-" + Browser.site + "/Blocked*,,-" + Browser.site + "/Other*")).commit();
        Browser browser = Browser.start(Browser.site + "/Page");
        assertEquals("Page", browser.title());
    }

    // While the browser runs, the runtime tells it of changed policies: new URL restrictions
    // apply to the next address, a UI customization hides the address bar.
    @Test
    public void policyChangesApplyWhileRunning() throws Exception {
        // Starts with an empty policies document, so /Open opens freely before the change.
        agent("MDX").edit().putString("PoliciesXML", Agent.policiesXml()).commit();
        Browser browser = Browser.start(Browser.site + "/Open");

        // notifyPolicyChanges takes the previous and the new parsed policies. The old one is built
        // from the same empty document that was stored, so the only differences are the new
        // restriction and the UI customization.
        PolicyParser2 old = new PolicyParser2(Agent.policiesXml());
        PolicyParser2 changed = new PolicyParser2(Agent.policiesXml("WorxWebURLRestrictions", "-" + Browser.site + "/Open*",
                "WorxWebUICustomization", "WWUX_HideAddressBar"));
        ReflectionHelpers.callStaticMethod(GlobalState.class, "notifyPolicyChanges",
                ClassParameter.from(PolicyParser2.class, old), ClassParameter.from(PolicyParser2.class, changed));
        // Browser.settle lets the work the notification posted on the main thread run before the
        // checks.
        Browser.settle();

        // sUrlText is static, so it is the address bar of the running WebViewActivity.
        assertEquals(View.GONE, WebViewActivity.sUrlText.getVisibility());
        // /Open was allowed at start; the next load of it goes through the new restriction and is
        // refused.
        browser.activity.loadAddress(Browser.site + "/Open", true);
        Browser.settle();
        assertEquals("Blocked", browser.title());
    }

    // An MDM policy change is broadcast; the browser fetches the policies again when it comes
    // back to the screen.
    @Test
    public void mdmPolicyChangeIsFetchedOnResume() throws Exception {
        // With an MDM account the policies come from MdmPoliciesXML, which is empty here, so the
        // address bar shows at start.
        SharedPreferences agent = agent("MDM");
        Browser browser = Browser.start(Browser.site + "/Page");
        assertEquals(View.VISIBLE, WebViewActivity.sUrlText.getVisibility());

        // Writing the new document is followed by the broadcast of changed application
        // restrictions, which is what the browser notes; the test expects the fetch itself to wait
        // until the activity comes back.
        agent.edit().putString("MdmPoliciesXML", Agent.policiesXml("WorxWebUICustomization", "WWUX_HideAllControls")).commit();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
        Browser.settle();
        // pause() then resume() takes the activity off screen and back, which is when the changed
        // policies are fetched; settling lets that fetch finish.
        browser.controller.pause().resume();
        Browser.settle();

        // WWUX_HideAllControls hides the refresh button as well as the address bar.
        assertEquals(View.GONE, WebViewActivity.sUrlText.getVisibility());
        assertEquals(View.GONE, browser.activity.m_refreshButton.getVisibility());
    }
}
