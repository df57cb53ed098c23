/*
 * Turns a policies XML document into a flat map from element name to element text, and offers
 * typed lookups over that map. Either constructor calls initialize, which runs a SAX parse with
 * this object as the handler. During the parse, startElement, characters and endElement share the
 * policiesNodeFound, tempName and tempValue fields to collect each element inside the Policies
 * element. The parse happens once, in the constructor, so the getters only read the finished map
 * and see no later policy changes unless a new instance is built. A missing or unparsable document
 * leaves the map empty or partly filled; it does not throw.
 */
package com.pelvaro.mdx.sdk;

import android.content.Context;
import android.text.TextUtils;

import citrix.android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses the policies XML supplied by the MDX provider into a name/value map.
 */
public class MDXPolicy extends DefaultHandler {
	/**
	 * Log tag used only by getInt when a stored value will not parse as an integer.
	 */
	private static final String TAG			= "MDXProvider";
	
	public static final String POLICY_BLOCK_ROOTED_DEVICES 					= "BlockRootedDevices";
    public static final String POLICY_DISABLE_CAMERA                        = "DisableCamera";
	public static final String POLICY_DISABLE_MICROPHONE 					= "DisableMicrophone";	
	public static final String POLICY_DISABLE_SENSOR 						= "DisableSensor";
	public static final String POLICY_DISABLE_LOCATION 						= "DisableLocation";
	public static final String POLICY_DISABLE_SMS 							= "DisableSms";	 
	public static final String POLICY_DISABLE_SCREEN_CAPTURE 				= "DisableScreenCapture";	
	public static final String POLICY_UPGRADE_GRACE_PERIOD 					= "UpgradeGracePeriod";
	
	// top level policies:
	public static final String POLICY_SECURITY_GROUP                    	= "SecurityGroup";
	public static final String POLICY_AUTHENTICATION                      	= "Authentication";
	public static final String POLICY_DISABLE_ENCRYPTION					= "DisableEncryption";
	public static final String POLICY_REAUTHENTICATION_PERIOD			  	= "ReauthenticationPeriod";
	public static final String POLICY_WIPE_DATA_ON_APP_LOCK				  	= "WipeDataOnAppLock";
	public static final String POLICY_AUTH_FAILURES_BEFORE_LOCK			  	= "AuthFailuresBeforeLock";
	
	public static final String POLICY_MAX_OFFLINE_PERIOD                  	= "MaxOfflinePeriod";
	public static final String POLICY_CUT_AND_COPY                        	= "CutAndCopy";
	
	public static final String POLICY_WIFI_ONLY                        		= "WifiOnly";
	
	public static final String POLICY_ACTIVE_POLL_PERIOD                 	= "ActivePollPeriod";
	
	public static final String POLICY_REQUIRE_DEVICE_PIN_OR_PASSWORD      	= "RequireDevicePinOrPassword";
	public static final String POLICY_REQUIRE_DEVICE_PATTERN              	= "RequireDevicePattern";
	public static final String POLICY_REQUIRE_DEVICE_ENCRYPTION          	= "RequireDeviceEncryption";
	 
	public static final String POLICY_INTERNAL_WIFI_NETWORK     			= "InternalWifiNetworks";
	
	public static final String POLICY_ENCRYPTION_KEYS                   	= "EncryptionKeys";
	 
	public static final String POLICY_REQUIRE_INTERNAL_NETWORK            	= "RequireInternalNetwork";
	
	
	public static final String POLICY_DOCUMENT_EXCHANGE                   	= "DocumentExchange";
	public static final String POLICY_FILE_ENCRYPTION_ENABLE_PUBLIC  		= "PublicFileEncryptionEnum";
	public static final String POLICY_FILE_ENCRYPTION_PUBLIC_EXCLUSION_LIST = "PublicFileEncryptionExcludeList";
	public static final String POLICY_FILE_ENCRYPTION_PUBLIC_MIGRATION		= "PublicFileEncryptionMigrationEnum";
	
	public static final String POLICY_FILE_ENCRYPTION_ENABLE_PRIVATE  		= "EnablePrivateFileEncryption";
	public static final String POLICY_FILE_ENCRYPTION_PRIVATE_EXCLUSION_LIST= "PrivateFileEncryptionExcludeList";
		
	public static final String POLICY_FILE_ENCRYPTION_ACCESS_LIMITS       	= "PublicFileAccessLimitsList";
			
	public static final String POLICY_NETWORK_ACCESS                      	= "NetworkAccess";
	
	public static final String POLICY_WORXWEB_PRELOADED_BOOKMARKS		=	"WorxWebPreloadBookmarks";
	public static final String POLICY_WORXWEB_URL_RESTRICTION			=	"WorxWebURLRestrictions";
	public static final String POLICY_WORXWEB_HOMEPAGE					=	"WorxWebHomePageURL";
	public static final String POLICY_WORXWEB_UI_CUSTOMIZATION			=	"WorxWebUICustomization";
	
	public static final String POLICY_WORKMAIL_MAIL_DOMAIN = "MailDomain";
	public static final String POLICY_WORKMAIL_BACKGROUND_SERVICES = "BackgroundServices";
	public static final String POLICY_WORKMAIL_BACKGROUND_SERVICES_GATEWAY = "BackgroundServicesGateway";
	public static final String POLICY_WORKMAIL_BACKGROUND_SERVICES_TICKET_EXPIRATION = "BackgroundServicesTicketExpiration";
	public static final String POLICY_WORKMAIL_EXCHANGE_SERVER = "ExchangeServer";
	
	// policies which are values
	public static final String VALUE_OFFLINE                              	= "Offline";
	public static final String VALUE_ONLINE                               	= "Online";
	
	public static final String VALUE_BLOCKED                              	= "Blocked";
	public static final String VALUE_UNRESTRICTED                         	= "Unrestricted";
	
	public static final String VALUE_NETWORK_ACCESS_TUNNELED              	= "NetworkAccessTunneled";
	public static final String VALUE_NETWORK_ACCESS_BLOCKED               	= "NetworkAccessBlocked";
	
	public static final String VALUE_NOT_REQUIRED                         	= "NotRequired";
	
	public static final String VALUE_FALSE                                	= "false";
	public static final String VALUE_TRUE                                 	= "true";
	
	public static final String VALUE_ENTERPRISE_LOGON_REQUIRED            	= "EnterpriseLogonRequired";
	
	public static final String VALUE_PRIVATE							  	= "Private";
	public static final String VALUE_ENABLED							  	= "Enabled";
	public static final String VALUE_DISABLED							  	= "Disabled";
		
	public static final String VALUE_SECURITY_GROUP                     = "SecurityGroup";
		
	public static final String VALUE_OFFLINE_ACCESS_ONLY 	= "OfflineAccessOnly";
	public static final String VALUE_OFFLINE_ACCESS_PERMITTED = "OfflineAccessPermitted";
	
	public static final String VALUE_UI_CUSTOMIZATION_HIDE_ALL = "WWUX_HideAllControls";
	public static final String VALUE_UI_CUSTOMIZATION_HIDE_ADDRESS = "WWUX_HideAddressBar";
	public static final String VALUE_UI_CUSTOMIZATION_READ_ONLY_ADDRESS = "WWUX_ReadOnlyAddressBar";
	public static final String VALUE_UI_CUSTOMIZATION_ALL_VISIBLE = "WWUX_AllControlsVisible";
	
	/**
	 * Keys are element qNames exactly as written in the XML, so lookups with the POLICY_ constants
	 * are case-sensitive even though the Policies tag match is not. A name that appears twice
	 * keeps the value written by its last closing tag.
	 */
	private HashMap<String, String> mPolicyStringHash;

	/**
	 * True only between the opening and closing Policies tags; elements outside that span, and the
	 * Policies element itself, are never stored.
	 */
	private boolean policiesNodeFound = false;
	/**
	 * Text gathered since the latest start tag. characters appends to it, so it has to be cleared
	 * at every start tag.
	 */
	private String tempValue = "";
	private String tempName = "";
	
	/**
	 * Gets the XML from MDXProvider.getPoliciesXML, which returns an empty string when no provider
	 * is found; that gives an empty map, so every getter returns its default.
	 */
	public MDXPolicy(Context context) {
		String xml = MDXProvider.getPoliciesXML(context);
		initialize(xml);
	}
	
	public MDXPolicy(String xml) {
		initialize(xml);
	}
	
	/**
	 * Allocates a fresh map before anything else, so an empty or failing document leaves the
	 * getters working on an empty map instead of null.
	 */
	private void initialize(String xml)
	{
		mPolicyStringHash = new HashMap<String, String>();			
		
		if(!TextUtils.isEmpty(xml))
		{
			// The features below are set on the factory before newSAXParser, because a parser
			// takes its features from the factory at the moment it is created.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser;
			try {
				// do not resolve external entities from the supplied XML
				spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				parser = spf.newSAXParser();
				// getBytes encodes the string with the platform default charset before the parser
				// decodes it again.
				InputStream xmlIn = new ByteArrayInputStream(xml.getBytes());
				// The parse is synchronous: when it returns or throws, every element closed so far
				// is already in the map.
				parser.parse(xmlIn, this);
			} catch (SAXException se) {
				// Parse, configuration and read errors are only printed, so a document that breaks
				// partway through keeps the entries stored before the error.
				se.printStackTrace();
			} catch (ParserConfigurationException pe) {
				pe.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}			
		}
	}
		
    public void startElement(String uri, String localName, String qName, 
            Attributes attributes) throws SAXException {  
    	// Clearing at every start tag discards any text that comes before a child element; only
    	// text after the most recent start tag reaches the map.
    	this.tempValue = ""; 
    	if (policiesNodeFound) {
    		tempName = qName;
    		tempValue = "";    		
    	}
    	// The flag is set after the name capture above, so the Policies tag itself never becomes
    	// tempName.
    	if (qName.equalsIgnoreCase("Policies"))
    		policiesNodeFound = true;
    }   

    public void characters(char[] ch, int start, int length) throws SAXException {
    	// SAX may deliver one text node in several chunks, so the pieces are concatenated rather
    	// than replaced; whitespace between tags is collected as well.
    	tempValue += new String(ch, start, length);
    }
          
    public void endElement(String uri, String localName,
		String qName) throws SAXException {
    	// Clearing the flag before the check below stops the Policies closing tag from writing an
    	// entry.
    	if (qName.equalsIgnoreCase("Policies"))
    		policiesNodeFound = false;
    	if (policiesNodeFound) {
    		// Stores the text under the most recently started element name; for a Policies element
    		// that contains WifiOnly with the text true, this maps WifiOnly to true.
    		mPolicyStringHash.put(tempName, tempValue);
    	}
    }
    
	/**
	 * A missing key reaches Integer.valueOf as null, which throws NumberFormatException. Absent,
	 * blank, non-numeric or out-of-range values are therefore logged and yield 0. For example,
	 * "30" gives 30, but " 30" with surrounding whitespace or "3000000000" gives 0.
	 */
	public int getInt(String pName) {
		int ival = 0;
		String val = mPolicyStringHash.get(pName);
		try {
			ival = Integer.valueOf(val);
		} catch (NumberFormatException e) {
			Log.e(TAG, "ERROR : trying to read "+pName+" as an integer, value = "+val);
		}
		return ival;
	}

	public String getString(String pName) {
		// Returns null for a name that was never stored; otherwise it returns the raw text,
		// including any surrounding whitespace.
		return mPolicyStringHash.get(pName);
	}

	public boolean getBoolean(String pName) {
		// only an explicitly stored false counts as false; missing or other values count as true
		return !VALUE_FALSE.equalsIgnoreCase(mPolicyStringHash.get(pName));
	}
	
	/**
	 * Returns null, not an empty array, when the value is missing or empty. separator is a regular
	 * expression passed to String.split: "a,b" with "," gives two items, but characters such as
	 * "." or "|" need escaping. Trailing empty items are dropped, so "a,b," also gives two items.
	 */
	public String[] getList(String pName, String separator) {
		String[] items=null;
		String val = mPolicyStringHash.get(pName);
		if (val!=null && val.length()>0)
			items = val.split(separator);
		return items;
	}


}
