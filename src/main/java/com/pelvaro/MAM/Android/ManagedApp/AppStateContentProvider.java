/*
 * Shares one version string and one state blob between callers through a content provider whose
 * authority is the app's package name plus a fixed suffix. pushState writes both values through
 * update, readState reads them back through query as a one-row, two-column cursor, and
 * registerStateObserver watches the authority. The provider keeps the values in static fields, so
 * they last as long as the hosting process and start out as version 0 with an empty blob. onCreate
 * must have registered the appState path before query or update can match anything.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.pelvaro.worx.sdk.CtxLog;

public class AppStateContentProvider extends ContentProvider
{
    private String authority;
    /**
     * Starting at 0 and empty means a read before any update still gets a row, with version "0"
     * and an empty blob, rather than no row.
     */
    private static long      stateVersion = 0L;
    private static String    stateBlob    = "";
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Sends the global state's lastRefreshTime as the version string and its toString() as the
     * blob, and returns the row count from update: 1 when the provider took the values, 0 for an
     * unmatched URI or null values.
     */
    protected static int pushState (Context _context, GlobalState _gState)
    {
        String  packageName;
        String  auth;
        ContentValues values;
        values = new ContentValues();
        values.put("globalVersion", String.valueOf(_gState.lastRefreshTime));
        values.put("globalStateBlob", _gState.toString());

        packageName = _context.getPackageName();
        // For package com.example.app this gives the authority
        // com.example.app.com.pelvaro.managedApp.appState, the same string onCreate registers, so
        // every helper here must keep the suffix identical to it.
        auth = packageName + ".com.pelvaro.managedApp.appState";
        Uri.Builder builder = new Uri.Builder();
        builder.path("appState").authority(auth).scheme("content");

        return(_context.getContentResolver().update(builder.build(), values, null, null));
    }

    protected static void registerStateObserver (Context _context, ContentObserver _observer)
    {
        String  packageName;
        String  auth;
        packageName = _context.getPackageName();
        auth = packageName + ".com.pelvaro.managedApp.appState";
        Uri.Builder builder = new Uri.Builder();
        // No path is set and descendants are included (true), so the observer covers the appState
        // URI under this authority as well.
        builder.authority(auth).scheme("content");
        _context.getContentResolver().registerContentObserver(builder.build(), true, _observer);
    }

    protected static String[] readState (Context _context)
    {
        String[]    retVal = null;
        String  packageName;
        String  auth;
        Cursor  c;
        packageName = _context.getPackageName();
        auth = packageName + ".com.pelvaro.managedApp.appState";
        Uri.Builder builder = new Uri.Builder();
        builder.path("appState").authority(auth).scheme("content");
        c = _context.getContentResolver().query(builder.build(), null, null, null, null);
        if (c != null)
        {
            // Returns {version, blob} only when the cursor exists, has a first row and has exactly
            // two columns; in every other case it returns null, so callers must handle null.
            if (c.moveToFirst() && (c.getColumnCount() == 2))
            {
                retVal = new String[] {
                                         c.getString(c.getColumnIndex("globalVersion")),
                                         c.getString(c.getColumnIndex("globalStateBlob"))
                                     };
            }
            c.close();
        }
        return(retVal);
    }

    protected static void unregisterStateObserver (Context _context, ContentObserver _observer)
    {
        _context.getContentResolver().unregisterContentObserver(_observer);
    }

    @Override
    public int delete (Uri uri, String arg1, String[] arg2)
    {
        int retVal = 0;

        return(retVal);
    }

    @Override
    public String getType (Uri uri)
    {
        return(null);
    }

    @Override
    public Uri insert (Uri uri, ContentValues values)
    {
        return(null);
    }

    @Override
    public boolean onCreate ()
    {
        authority = getContext().getPackageName() + ".com.pelvaro.managedApp.appState";
        uriMatcher.addURI(authority, "appState", 1);
        return(true);
    }

    @Override
    public Cursor query (Uri uri, String[] projection, String selection, String[] selectionArgs,
                         String sortOrder)
    {
        MatrixCursor retCursor = null;
        // An unmatched URI is logged and gets null back, not an empty cursor.
        switch (uriMatcher.match(uri))
        {
          case 1:
            retCursor = new MatrixCursor(new String[] { "globalVersion", "globalStateBlob" });
            retCursor.addRow(new Object[] { String.valueOf(stateVersion), stateBlob });
            break;

          default:
            CtxLog.Error("AppStateContentProvider", "Unknown uri = " + uri.toString());
            break;
        }
        return(retCursor);
    }

    @Override
    public int update (Uri uri, ContentValues arg1, String arg2, String[] arg3)
    {
        int retVal = 0;
        switch (uriMatcher.match(uri))
        {
          case 1:
            if (arg1 != null)
            {
                // getAsLong converts the version string that pushState sent, so "42" becomes 42;
                // query turns it back into the string "42".
                stateVersion = arg1.getAsLong("globalVersion");
                stateBlob = arg1.getAsString("globalStateBlob");
                retVal = 1;
            }
            break;

          default:
            CtxLog.Error("AppStateContentProvider", "Unknown uri = " + uri.toString());
        }
        return(retVal);
    }
}
