/*
 * Parses a filter string made of brace-delimited bodies into a list of key/value maps, then
 * matches intents or package names against them. The constructor runs getIntents to split out the
 * lowercased bodies, then createIntentFilter to read action, scheme and package pairs from each.
 * contains checks the maps in order and succeeds on the first one whose present keys all match; a
 * missing key matches anything.
 */
package com.pelvaro.APIContainment.helper;

import android.content.Intent;

import citrix.android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OpenInFilter {
    private static String ACTION = "action";
    private static String SCHEME = "scheme";
    private static String PACKAGE = "package";

    /**
     * A list of maps, one per body, built once in the constructor and only read afterwards.
     */
    private List mFilter;

    public OpenInFilter(String filter) {
        mFilter = createIntentFilter(getIntents(filter));
    }

    private List createIntentFilter(List intents) {
        List filters = new ArrayList();
        for (String intentStr : (List<String>) intents) {
            Map filter = new HashMap();
            // Only the three keys are recognised, and a value runs to the next whitespace; for
            // example, "action=android.intent.action.view scheme=http" yields {action:
            // android.intent.action.view, scheme: http}. A repeated key keeps its last value. A
            // body with no pairs yields an empty map, which matches every intent.
            Matcher matcher = Pattern.compile("\\s*(action|scheme|package)\\s*=\\s*(\\S+)").matcher(intentStr);
            while (matcher.find()) {
                filter.put(matcher.group(1), matcher.group(2));
                Log.d("OpenInFilter", matcher.group(1) + "=" + matcher.group(2));
            }

            filters.add(filter);
        }

        return filters;
    }

    private List getIntents(String filter) {
        // The first alternative matches a body followed by another '{', and the second matches the
        // final body before end of input. For "{action=view}{package=com.example.app}", the first
        // find yields group 3 "action=view". The next find starts at the second '{' and falls to
        // the second alternative, giving group 5 "package=com.example.app", and the loop stops.
        // Text before the first '{' is skipped, and input with no braces gives an empty list.
        Pattern bodyPattern = Pattern.compile("((\\{(.*?)\\}\\s*\\{)|(\\{(.*)\\}\\s*$))");
        Matcher matcher = bodyPattern.matcher(filter);
        int start = 0;


        List intents = new ArrayList();
        if (matcher != null) {
            while (matcher.find(start)) {
                // step back so the next match starts at the '{' this match consumed
                start = matcher.end() - 1;

                // Group 2 is set only for the first alternative; the second marks the last body,
                // so the loop ends there.
                if (matcher.group(2) != null) {
                    intents.add(matcher.group(3).toLowerCase());
                } else {
                    intents.add(matcher.group(5).toLowerCase());
                    break;
                }
            }
        }
        return intents;
    }

    public boolean contains(Intent intent) {
        if (mFilter == null || mFilter.isEmpty()) {
            return false;
        }
        for (Map filter : (List<Map>) mFilter) {

            String action = (String) filter.get(ACTION);
            String intentAction = intent.getAction();
            // equalsIgnoreCase returns false for a null intent value, so a filter naming an action
            // never matches an intent that has none.
            if (action != null && !action.equalsIgnoreCase(intentAction)) continue;

            String scheme = (String) filter.get(SCHEME);
            String intentScheme = intent.getScheme();
            if (scheme != null && !scheme.equalsIgnoreCase(intentScheme)) continue;

            String pkg = (String) filter.get(PACKAGE);
            String intentPkg = intent.getPackage();
            // Without an explicit package, the target component's package is compared instead.
            if (intentPkg == null && intent.getComponent() != null) {
                intentPkg = intent.getComponent().getPackageName();
            }

            if (pkg == null || (pkg.equalsIgnoreCase(intentPkg)))
                return true;
        }
        return false;
    }

    public boolean contains(String packageName) {
        if (mFilter == null || mFilter.isEmpty()) {
            return false;
        }

        // The probe intent carries only a package, so any filter that names an action or a scheme
        // fails for it.
        Intent intent = new Intent();
        intent.setPackage(packageName);
        return contains(intent);
    }


}
