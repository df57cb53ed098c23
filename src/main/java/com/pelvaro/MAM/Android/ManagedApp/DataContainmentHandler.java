/*
 * Handler that turns each message into a launch of DataContainmentActivity, copying the message
 * bundle's "feature" string into the "contentText" extra.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 *
 * Starts the data containment activity for the feature named in the message.
 *
 */
public class DataContainmentHandler extends Handler {

  protected DataContainmentHandler() {
    super();
  }

  @Override
  public void handleMessage(Message msg) {
    Bundle data = msg.getData();
    // appContext must already have been set by ManagedAppBase.attachApplication.
    Intent dataDialogIntent = new Intent(ManagedAppBase.appContext,
        DataContainmentActivity.class);
    // NEW_TASK is required to start an activity from the application context rather than from an
    // activity; SINGLE_TOP reuses an instance already on top.
    dataDialogIntent
    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    dataDialogIntent.putExtra("contentText", data.getString("feature"));
    ManagedAppBase.appContext.startActivity(dataDialogIntent);
  }
}
