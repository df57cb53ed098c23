/*
 * Collects policy settings as a map from name to string value, drawn from XML, saved preferences,
 * a base64 wrapper string or a hardcoded default list. The one-argument constructor seeds the
 * defaults and then overlays any parsed XML. The three-argument constructor tries the XML first
 * and saves the result to preferences; failing that, it falls back to the cache, the wrapper
 * string and the defaults in that order, recording which one won in policySource. The object is
 * its own SAX handler, so startElement, characters and endElement share insidePolicies, currentKey
 * and currentText while parseXml runs. Getters then read the finished map, turning values into
 * ints, arrays or booleans on demand.
 */
package com.pelvaro.mdx.lib;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.pelvaro.worx.sdk.CtxLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class PolicyParser2 extends DefaultHandler implements Serializable {
	// Hardcoded policy defaults
	// lists policy name followed by default value
	private String defaultPolicies[] = new String[] { "Authentication", "NotRequired",
			"MaxOfflinePeriod", "72", "ReauthenticationPeriod", "8",
			"BlockRootedDevices", "true", "WifiOnly", "false",
			"RequireInternalNetwork", "false", "RequireDeviceEncryption",
			"false", "RequireDevicePinOrPassword", "false",
			"RequireDevicePattern", "false", "InternalWifiNetworks", "",
			"UpgradeGracePeriod", "168", "AuthFailuresBeforeLock", "5",
			"WipeDataOnAppLock", "false", "ActivePollPeriod", "60",
			"EncryptionKeys", "Offline", "EncryptionVersionEnum", "2",
			"PrivateFileEncryptionEnum", "Disabled",
			"PrivateFileEncryptionExcludeList", "", "PublicFileAccessLimitsList", "",
			"PublicFileEncryptionEnum", "Disabled",
			"PublicFileEncryptionExcludeList",
			"^Alarms/,^DCIM,^Download/,^Movies/,^Music/,^Notifications/,^Pictures/,^Playlists/,^Podcasts/,^Ringtones/",
			"PublicFileEncryptionMigrationEnum", "Write", "SecurityGroup", "",
			"CutAndCopy", "Unrestricted", "DocumentExchange", "Unrestricted",
			"OpenInExclusionList", "", "NetworkAccess", "Unrestricted",
			"DisableCamera", "false", "DisableMicrophone", "false",
			"DisableLocation", "false", "DisableSms", "false",
			"DisableScreenCapture", "false", "DisableSensor", "false",
			"BlockLogs", "false",
			"CertificateLabel", "",
			"AuthSupport", "false", "StepupAuthAddress", "",
			"PreferredVpnMode", "FullTunnel", "ExchangeServer", "", "MailDomain",
			"", "BackgroundServices", "", "BackgroundServicesExpiration",
			"168", "BackgroundServicesGateway", "", "DefaultLoggerLevel",
			Integer.toString(android.util.Log.INFO), "DefaultLoggerOutput",
			"file", "MaxLogFileSize", "2", "MaxLogFiles", "4",
			"RedirectSystemLogs", "false"};
	/**
	 * Keys whose wrapper value is reduced to "Blocked" or an empty string instead of being copied;
	 * they are looked up through securityGroupKeySet.
	 */
	private static final String[] securityGroupKeys = { "CutAndCopy",
			"DocumentExchange" };
	/**
	 * Raw map from policy name to string value; every reader casts entries back to String.
	 */
	private HashMap policies;
	/**
	 * True between the opening and closing Policies tags; only then do child elements become
	 * entries.
	 */
	private boolean insidePolicies = false;
	/**
	 * Text gathered since the most recent start tag.
	 */
	private String currentText = "";
	private String currentKey = "";
	private static final Set securityGroupKeySet = new HashSet(Arrays.asList(securityGroupKeys));
	/**
	 * The one-argument constructor leaves this at POLICIES_FROM_CLASS even when its XML parses;
	 * only loadPolicies changes it.
	 */
	private PolicySource policySource = PolicySource.POLICIES_FROM_CLASS;
	private String policyXml;

	// constructor
	
	public PolicyParser2(String xmlString) {
		policyXml = xmlString;
		policies = new HashMap();
		// load default policies
		for (int i = 0; i < defaultPolicies.length; i += 2) {
			String policyName = defaultPolicies[i];
			String policyValue = defaultPolicies[i + 1];
			policies.put(policyName, policyValue);
		}
		// A null or empty string skips parsing and keeps the defaults alone.
		if (!TextUtils.isEmpty(policyXml)){
			parseXml();
		}
	}

	public PolicyParser2(SharedPreferences prefs, String xmlString, String wrapperPolicies) {
		loadPolicies(prefs, xmlString, wrapperPolicies);
	}

	private void loadPolicies(SharedPreferences prefs, String xmlString, String wrapperPolicies) {
		policyXml = xmlString;
		policies = new HashMap();
		// Unlike the one-argument constructor, no defaults are loaded first, so on success the map
		// holds only names present in the XML. Each of them is then saved to preferences as the
		// cache for a later fallback.
		if (!TextUtils.isEmpty(policyXml) && parseXml()){
			SharedPreferences.Editor edit = prefs.edit();
			Set keys = policies.keySet();
			Iterator it = keys.iterator();
			while (it.hasNext()) {
				String eachKey = (String) it.next();
				String value = (String) policies.get(eachKey);
				edit.putString(eachKey, value);
			}
			// apply updates the in-memory preferences at once and writes to disk in the
			// background.
			edit.apply();
			policySource = PolicySource.POLICIES_FROM_STORE;
		}
		else { // if Store doesnt return good policies, then try Preferences
					// backup copy ..
			CtxLog.Warning("PolicyParser", "Did not receive valid policies from Store --- using backup policies");
			// What a failed parse had stored before its error is not used.
			policies.clear();
			// load locally cached policies..
			boolean bValidPolicies = false;
			if (null != prefs) {
				// Only names from defaultPolicies are read back, and a single stored name is
				// enough to count the cache as valid. Names that were not cached stay absent
				// rather than taking defaults.
				for (int i = 0; i < defaultPolicies.length; i += 2) {
					String policyName = defaultPolicies[i];
					if (prefs.contains(policyName)) {
						String policyValue = prefs
								.getString(policyName, "false");
						policies.put(policyName, policyValue);
						bValidPolicies = true;
					}
				}
			}
			if (bValidPolicies)
				policySource = PolicySource.POLICIES_FROM_CACHE;
			else if (!TextUtils.isEmpty(wrapperPolicies)) { // check for wrapper policies
				parseWrapperPolicies(wrapperPolicies);
				policySource = PolicySource.POLICIES_FROM_WRAPPER;
			} else {// load default security policies
				for (int i = 0; i < defaultPolicies.length; i += 2) {

					String policyName = defaultPolicies[i];
					String policyValue = defaultPolicies[i + 1];
					policies.put(policyName, policyValue);
				}
				policySource = PolicySource.POLICIES_FROM_CLASS;
			}
		}
	}

	// parsing happens here
	private boolean parseXml() {
		// Parse errors are printed and give false; policies then hold whatever was stored before
		// the failure.
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Each call creates a new parser and passes this object as the handler, so the SAX
		// callbacks below fill policies directly.
		SAXParser parser;
		try {

			parser = factory.newSAXParser();
			ByteArrayInputStream bais = new ByteArrayInputStream(
					policyXml.getBytes());
			parser.parse(bais, this);
			// Reached only after the whole document has been parsed without an exception.
			return true;
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	// get Policy source
	public PolicySource getPolicySource() {
		return policySource;
	}

	// parse base64-encoded "name=value;" wrapper policies
	public void parseWrapperPolicies(String wrapperPolicies) {
		// decode the string
		byte[] decodedBytes = Base64.decode(wrapperPolicies.getBytes(),
				Base64.DEFAULT);
		String metaDataDecoded = "";

		try {
			metaDataDecoded = new String(decodedBytes, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// For example, a decoded
		// "CutAndCopy=SecurityGroup;WifiOnly=true;DocumentExchange=Unrestricted" gives CutAndCopy
		// "Blocked", WifiOnly "true" and DocumentExchange "".
		String policyList[] = metaDataDecoded.split(";");

		if (policyList.length > 0) {
			for (String eachPolicy : policyList) {
				// A pair without a value, such as "A=", or with a second "=", such as "A=b=c",
				// does not split into exactly two parts, so its value becomes the empty string.
				String policyPair[] = eachPolicy.split("=");
				// Security group items become "Blocked" when set to "SecurityGroup";
				// other items take the value as sent by the app.
				String policyValue = "";
				if (securityGroupKeySet.contains(policyPair[0])){ // security Group items ...
					if (policyPair.length == 2){
						if (policyPair[1].equalsIgnoreCase("SecurityGroup")){
							policyValue = "Blocked";
						}
					}
				} else {
					if (policyPair.length == 2){
						policyValue = policyPair[1];
					}
				}
				// Entries are added to whatever the map already holds, so a repeated name keeps
				// its last value.
				policies.put(policyPair[0], policyValue);
			}
		}
	}

	/**
	 * Returns null when the policy is missing or empty, and otherwise value.split(delimiter),
	 * where the delimiter is a regular expression. For example, the default
	 * PublicFileEncryptionExcludeList split on "," gives ten patterns.
	 */
	public String[] splitPolicy(String policyName, String delimiter) {
		String value = (String) policies.get(policyName);
		if (null != value && value.length() > 0)
			return value.split(delimiter);
		return null;
	}

	/**
	 * Returns 0 for a missing policy and for a value that is not a decimal integer. For example,
	 * "72" gives 72, but "Offline" logs an error and gives 0, so 0 cannot tell a real zero from a
	 * failure.
	 */
	public int getPolicyInt(String key) {
		String value = (String) policies.get(key);

		if (null != value) {
			try {
				return Integer.valueOf(value.toString());
			} catch (NumberFormatException e) {
				CtxLog.Error("PolicyParser",
						"ERROR : trying to read " + key
								+ " as an integer, value = " + value);
			}
		}
		return 0;
	}

	/**
	 * Hands out the live map, so changes made by the caller alter what every getter here returns.
	 */
	public HashMap getPolicies()
	{
		return policies;
	}

	/**
	 * Null when the name was never loaded from any source.
	 */
	public String getPolicy(String key) {
		return (String) policies.get(key);
	}

	/**
	 * Logs the count, then each name and value in the map's unordered iteration order.
	 */
	public void logPolicies() {
		CtxLog.Debug1("PolicyParser", "Policies found " + policies.size() + ".");
		Set keys = policies.keySet();
		Iterator it = keys.iterator();
		while (it.hasNext()) {
			String eachKey = (String) it.next();
			String value = (String) policies.get(eachKey);
			CtxLog.Debug1("PolicyParser", eachKey + ", " + value);
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// Appends rather than replaces because SAX may split one element's text across several
		// calls.
		currentText += new String(ch, start, length);
	}

	public boolean isTunneledAccess() {
		// Tunneled only when network access is restricted to tunneled mode and
		// either AuthSupport is enabled or SecureBrowse is the preferred VPN mode
		boolean isNetworkAccessRestrictedToTunnel = false;
		if ("NetworkAccessTunneled".equals(getPolicy("NetworkAccess"))) {

			boolean isSPNEGOEnabled = isPolicyEnabled("AuthSupport");

			if ("SecureBrowse".equals(getPolicy("PreferredVpnMode")) || isSPNEGOEnabled)
				isNetworkAccessRestrictedToTunnel = true;
		}

		return isNetworkAccessRestrictedToTunnel;
	}

	/**
	 * Only a case-insensitive "false" counts as disabled. "FALSE" gives false, while "no", an
	 * empty string or a missing policy (null) all give true.
	 */
	public boolean isPolicyEnabled(String policyName) {
		boolean isEnabled = true;
		if (!"false".equalsIgnoreCase((String) policies.get(policyName)))
			isEnabled = true;
		else
			isEnabled = false;

		return isEnabled;
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		// The closing Policies tag clears the flag before the check below, so the Policies element
		// itself is never stored.
		if (qName.equalsIgnoreCase("Policies")) {
			insidePolicies = false;
		}
		if (insidePolicies) {
			// Stores the text gathered since the last start tag, untrimmed, under the last opened
			// name, replacing any default of that name; for example, <WifiOnly>true</WifiOnly>
			// gives WifiOnly "true".
			policies.put(currentKey, currentText);
		}
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) {
		// Reset at every start tag so that text between elements does not leak into the next
		// value.
		currentText = "";
		if (insidePolicies) {
			currentKey = qName;
			currentText = "";
		}
		// Checked after the key assignment, so the Policies tag itself never becomes currentKey;
		// the name comparison ignores case.
		if (qName.equalsIgnoreCase("Policies")) {
			insidePolicies = true;
		}
	}
}
