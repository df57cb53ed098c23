package com.pelvaro.MAM.Android.AuthSSO;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** TEMPORARY until the runtime's agent stand-in lands: the contract proposed in notes/sso.md. */
public class TempAgent extends ContentProvider {
    static final List<String> revoked = new ArrayList<>();
    static int issued;

    @Override public boolean onCreate() { return true; }

    private static byte[] marshall(Bundle b) {
        Parcel p = Parcel.obtain(); p.writeBundle(b); byte[] r = p.marshall(); p.recycle(); return r;
    }

    @Override
    public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
        String gw = System.getProperty("agent.gateway");
        String path = uri.getPath().substring(1);
        Bundle b = new Bundle();
        try {
            switch (path) {
                case "getTransLatedUrl": {
                    b.putString("translatedurl", gw + "/translate?url=" + Uri.encode(uri.getQueryParameter("urltorewrite")));
                    b.putString("USERAGENT", "AgentStandIn/1.0");
                    MatrixCursor c = new MatrixCursor(new String[] {"translatedtoken"});
                    c.addRow(new Object[] {Base64.encodeToString(marshall(b), Base64.NO_WRAP)});
                    return c;
                }
                case "getAGFQDN": {
                    ArrayList<String> l = new ArrayList<>(); l.add(Uri.parse(gw).getHost());
                    b.putStringArrayList("AG_FQDN_LIST", l);
                    MatrixCursor c = new MatrixCursor(new String[] {"AG_FQDN"});
                    c.addRow(new Object[] {Base64.encodeToString(marshall(b), Base64.NO_WRAP)});
                    return c;
                }
                case "revokeAGCert": case "revokeAppCert":
                    revoked.add(uri.getQueryParameter("idOfAGCertToRevoke"));
                    // fall through
                case "getAGCert": case "getAppCert": {
                    b.putString("CertType", "Blob");
                    b.putCharArray("certPassword", System.getProperty("agent.certPassword").toCharArray());
                    b.putByteArray("CertBlob", Files.readAllBytes(Paths.get(System.getProperty("agent.cert"))));
                    b.putString("certID", "cert-" + (path.startsWith("revoke") ? ++issued : issued));
                    MatrixCursor c = new MatrixCursor(new String[] {"cert"});
                    c.addRow(new Object[] {marshall(b)});
                    return c;
                }
            }
        } catch (Exception e) { throw new RuntimeException(e); }
        return null;
    }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues v) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
