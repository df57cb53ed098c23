/*
 * Holds the active URL allow and deny rules in static state: parse replaces them from a policy
 * string and isAllowed checks a URL against them in list order, the first matching rule deciding.
 * parse must run before isAllowed, since it also loads the block page URL that isAllowed compares
 * against.
 */
package com.pelvaro.worxweb.policies;

import android.content.Context;
import android.text.TextUtils;

import citrix.android.util.Log;

import com.pelvaro.worxweb.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Check for whitelist and blacklist
 * URLs that match no pattern are allowed
 */
public class UrlRestriction {
    /**
     * Null means no rules, so every URL is allowed; parse leaves it null for an empty list or any
     * failure.
     */
    private static List<PatternList> sPatternList = null;
    private static String sBlockPage;
    private static final String TAG = citrix.java.lang.Class.getName(UrlRestriction.class);
    
    static class PatternList {
        char allow;
        Pattern pattern;
    }
    
    /**
     * Parsing rules
     * ; is not valid.. Always use a , and no space 
     * @param list
     */
    static public boolean parse(String list, Context context) {
        boolean ret = true;
        sBlockPage = citrix.android.content.Context.getString(context,R.string.blocked_page_url);
        try {
            if(!TextUtils.isEmpty(list)) {
                // Replaces * with .* and splits the list
                List<String> split = Arrays.asList(list.replaceAll("\\*", ".*").split(","));
                if(!split.isEmpty()) {
                    sPatternList = new ArrayList<PatternList>();
                    for(String s : split) {
                        if(s.isEmpty() || (s.charAt(0) != '+' && s.charAt(0) != '-')) {
                            Log.d(TAG, "Invalid expression: " + s);
                            ret = false;
                            // Stops at the first bad entry; the finally block then drops the rules
                            // already added.
                            break;
                        }
                        
                        PatternList patternList = new PatternList();
                        patternList.allow = s.charAt(0);
                        patternList.pattern = Pattern.compile(s.substring(1) + ".*");
                        
                        sPatternList.add(patternList);
                    }
                }
            } else {
                sPatternList = null;
            }
        }
        catch(PatternSyntaxException e) {
            ret = false;
            e.printStackTrace();
        } catch(NullPointerException e) {
            ret = false;
            e.printStackTrace();
        } finally {
            if(!ret)
                sPatternList = null;
        }
        return ret;
    }
    
    static public boolean isAllowed(String url) {
        boolean ret = true;
        // Empty URLs and the block page itself are always allowed, so navigating to the block page
        // is never refused.
        if (!TextUtils.isEmpty(url) && !sBlockPage.equals(url) && sPatternList != null) {
            for (PatternList pat : sPatternList) {
                Matcher mat = pat.pattern.matcher(url);
                if (mat.matches()) {
                    ret = (pat.allow == '+') ? true : false;
                    break;
                }
            }
        }
        Log.d(TAG, url + " " + ret);
        return ret;
    }
}
