package com.google.android.maps;

import android.app.Activity;

/**
 * Stand-in for the maps add-on's MapActivity (a device add-on library, not served by any
 * registry): a plain Activity with the three members its wrapper calls. No map is drawn; a
 * subclass says whether it shows a route.
 */
public abstract class MapActivity extends Activity {

    protected abstract boolean isRouteDisplayed();

    // No location overlay is shown.
    protected boolean isLocationDisplayed() {
        return false;
    }

    // No map data source is in use.
    protected int onGetMapDataSource() {
        return -1;
    }
}
