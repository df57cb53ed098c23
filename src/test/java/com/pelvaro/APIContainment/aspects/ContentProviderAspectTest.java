package com.pelvaro.APIContainment.aspects;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.pelvaro.APIContainment.policies.Policies;
import com.pelvaro.MAM.Agent;

import draleVel.android.content.ContentProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class ContentProviderAspectTest {

    public static class Notes extends ContentProvider {
        @Override
        public boolean ctx_onCreate() {
            return true;
        }

        @Override
        public Cursor ctx_query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return new MatrixCursor(new String[] { "note" });
        }
    }

    @After
    public void clearPolicies() throws Exception {
        Agent.forget();
        ShadowBinder.reset();
        Policies.clear();
    }

    // Another app reaches the provider only while the open-in policy lets data leave the app.
    @Test
    public void foreignCallersAreCheckedAgainstTheOpenInPolicy() {
        Policies.set("<DocumentExchange>Blocked</DocumentExchange>");
        Notes notes = Robolectric.setupContentProvider(Notes.class);
        Uri uri = Uri.parse("content://notes/all");
        assertNotNull(notes.query(uri, null, null, null, null));

        shadowOf(notes.getContext().getPackageManager()).setPackagesForUid(12345, "com.foreign.app");
        ShadowBinder.setCallingUid(12345);
        assertNull(notes.query(uri, null, null, null, null));

        Policies.set("<DocumentExchange>Unrestricted</DocumentExchange>");
        assertNotNull(notes.query(uri, null, null, null, null));
    }

    // Restricted to the security group: another app gets in when the management agent lists it
    // among the group's managed apps.
    @Test
    public void restrictedProvidersLetInTheGroupsManagedApps() throws Exception {
        Notes notes = Robolectric.setupContentProvider(Notes.class);
        Agent.install(notes.getContext()).edit().putString("ManagedApps.g1", "com.managed.app").commit();
        shadowOf(notes.getContext().getPackageManager()).setPackagesForUid(12345, "com.managed.app");
        shadowOf(notes.getContext().getPackageManager()).setPackagesForUid(23456, "com.foreign.app");
        Policies.set("<DocumentExchange>SecurityGroup</DocumentExchange><SecurityGroup>g1</SecurityGroup>");
        Uri uri = Uri.parse("content://notes/all");

        ShadowBinder.setCallingUid(12345);
        assertNotNull(notes.query(uri, null, null, null, null));
        ShadowBinder.setCallingUid(23456);
        assertNull(notes.query(uri, null, null, null, null));
    }
}
