/*
 * Activity that shows the restriction message from its contentText extra in an alert dialog. Back
 * presses and outside touches cannot cancel the dialog, which leaves only its OK button, handled
 * by DismissClickListener.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataContainmentActivity extends Activity
{
  static View containmentView;
  static boolean containmentShown = false;

  public static boolean isShown()
  {
    return(containmentShown);
  }
  
  public void showContainmentDialog(String containmentError)
  {
    Resources res = getResources();
    LayoutInflater inflater = getLayoutInflater();
    containmentView = inflater.inflate(RHelper.ctxmam_datacontainment(), (ViewGroup)getCurrentFocus());
    AlertDialog.Builder alert = new AlertDialog.Builder(this);
    alert.setView(containmentView);
    AlertDialog overlayDialog = alert.create();
    overlayDialog.setTitle(res.getString(RHelper.CITRIX_MAM_FeatureAppRestrictionsTitle()));
    overlayDialog.setMessage(containmentError);
    overlayDialog.setButton(getResources().getString(RHelper.CITRIX_MAM_AlertButtonOK()), new DismissClickListener(this));
    overlayDialog.setCancelable(false);
    overlayDialog.setCanceledOnTouchOutside(false);
    overlayDialog.show();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // A missing extra gives null, and the dialog uses that null as its message.
    String containmentError = getIntent().getStringExtra("contentText");
    // FEATURE_NO_TITLE
    requestWindowFeature(1);
    // FLAG_NOT_TOUCHABLE
    getWindow().setFlags(16, 16);
    // The window feature and flags are applied before the dialog is built, since
    // requestWindowFeature has to come before any content is added.
    showContainmentDialog(containmentError);
  }


}
