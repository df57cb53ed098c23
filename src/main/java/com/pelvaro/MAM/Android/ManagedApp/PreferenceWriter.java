/*
 * Static helpers that write, remove and test keys in the ctxmdx_preferences file, opened in
 * multi-process mode. Each method does nothing, or returns false, when the context is null. Writes
 * use commit, so each call blocks until its changes are saved.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceWriter {

	/**
	 * value must be a Boolean, Long or String, because every other type goes to the String cast;
	 * Integer is handled by the other writers but not here.
	 */
	protected static void putValue(Context context, String name, Object value) {
		if (context != null) {
			SharedPreferences prefs = context.getSharedPreferences("ctxmdx_preferences", Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor editor = prefs.edit();

			if (value instanceof Boolean)
				editor.putBoolean(name, (Boolean) value);
			else if (value instanceof Long)
				editor.putLong(name, ((Long) value).longValue());
			else
				editor.putString(name, (String) value);

			editor.commit();
		}
	}

	// items holds alternating name/value pairs
	protected static void putValues(Context context, Object[] items) {
		// All pairs go through one editor and a single commit, so they are saved together. items
		// must have even length, since each step reads index + 1; for example {"a", true, "b", 5}
		// stores boolean a and int b.
		if (context != null) {
			SharedPreferences prefs = context.getSharedPreferences("ctxmdx_preferences", Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor editor = prefs.edit();
			int index = 0;

			while (index < items.length) {
				String name = (String) items[index];
				Object value = items[index + 1];

				if (value instanceof Boolean) {
					editor.putBoolean(name, (Boolean) value);
				} else if (value instanceof Integer) {
					editor.putInt(name, ((Integer) value).intValue());
				} else if (value instanceof Long) {
					editor.putLong(name, ((Long) value).longValue());
				} else {
					editor.putString(name, (String) value);
				}

				index += 2;
			}

			editor.commit();
		}
	}

	/**
	 * Removes every named key in one commit; an empty array still commits, with no change.
	 */
	protected static void removeValues(Context context, String[] names) {
		if (context != null) {
			SharedPreferences prefs = context.getSharedPreferences("ctxmdx_preferences", Context.MODE_MULTI_PROCESS);
			SharedPreferences.Editor editor = prefs.edit();
			String[] keys;
			int i = (keys = names).length;

			for (int j = 0; j < i; j++) {
				String name = keys[j];
				editor.remove(name);
			}

			editor.commit();
		}
	}

	protected static boolean hasValue(Context context, String name) {

		if (context != null) {
			SharedPreferences prefs = context.getSharedPreferences("ctxmdx_preferences", Context.MODE_MULTI_PROCESS);
			return prefs.contains(name);
		} else {
			return false;
		}
	}

	/**
	 * An existing value is left untouched whatever its stored type, and nothing is committed in
	 * that case.
	 */
	protected static void putValueIfAbsent(Context context, String name, Object value) {
		if (context != null) {
			SharedPreferences prefs = context.getSharedPreferences("ctxmdx_preferences", Context.MODE_MULTI_PROCESS);
			if (!prefs.contains(name)) {
				SharedPreferences.Editor editor = prefs.edit();
				if (value instanceof Boolean)
					editor.putBoolean(name, (Boolean) value);
				else if (value instanceof Integer)
					editor.putInt(name, ((Integer) value).intValue());
				else if (value instanceof Long)
					editor.putLong(name, ((Long) value).longValue());
				else
					editor.putString(name, (String) value);

				editor.commit();
			}
		}
	}
}
