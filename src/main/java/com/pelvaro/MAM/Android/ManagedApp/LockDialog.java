/*
 * Builds the alert dialogs shown by the locked screen. The constructors set the content: a message
 * from a resource or a string, an optional title, or an inflated layout with a "don't ask again"
 * checkbox. The add...Button methods each attach a new listener that keeps a reference back to
 * this dialog, which it uses to reach the manager, the activity and the checkbox. Buttons fill the
 * positive, neutral and negative slots in call order, so the order of add calls decides placement.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelvaro.worx.sdk.CtxLog;

import java.lang.ref.WeakReference;

public class LockDialog extends AlertDialog {

    /**
     * Set only by the checkbox constructor and null otherwise, which is why the opt-out listener
     * checks it for null before reading it.
     */
    public CheckBox dontAskAgainBox = null;
    /**
     * The locked screen that created this dialog. Listeners call its authentication, policy-result
     * and finish methods, and most button labels come from its lockedApp resources.
     */
    final CtxLockedScreen manager;
    /**
     * Counts every addButton call, including calls made after all three slots are full.
     */
    int buttonCount = 0;
    /**
     * Held weakly so an open dialog and its listeners do not keep the activity alive, which means
     * every reader must handle get() returning null.
     */
    final WeakReference activityRef;

    /**
     * Dialogs with only a message are not cancelable (see setupMessage), so the user has to pick a
     * button to close them.
     */
    LockDialog(CtxLockedScreen owner, Activity context, int resMessage){
        super(context);
        manager = owner;
        setupMessage(context.getResources().getString(resMessage));
        activityRef = new WeakReference(context);
    }

    LockDialog(CtxLockedScreen owner, Activity context, int resTitle, int resMessage){
        this(owner, context, resMessage);
        // A title resource of 0 means no title is set.
        if(resTitle != 0) {
            super.setTitle(resTitle);
        }
    }

    LockDialog(CtxLockedScreen owner, Activity context, String message){
        super(context);
        manager = owner;
        setupMessage(message);
        activityRef = new WeakReference(context);
    }

    LockDialog(CtxLockedScreen owner, Activity context, String title, String message){
        this(owner, context, message);
        super.setTitle(title);

    }

    /**
     * Unlike the message constructors, this one is cancelable and shows an inflated layout whose
     * checkbox starts unchecked. The layout must contain both ids looked up below; if one is
     * missing, findViewById returns null and the next call throws.
     */
    LockDialog(CtxLockedScreen owner, Activity context, String title, String message, int checkBoxResourceID){
        super(context);
        manager = owner;
        activityRef = new WeakReference(context);
        super.setTitle(title);
        setCancelable(true);

        LayoutInflater inflater = getLayoutInflater();
        View checkboxLayout = inflater.inflate(checkBoxResourceID, null);
        dontAskAgainBox = (CheckBox)checkboxLayout.findViewById(RHelper.ctxmam_dontaskagain_checkBox());
        dontAskAgainBox.setChecked(false);
        TextView messageView = (TextView)checkboxLayout.findViewById(RHelper.ctxmam_dontaskagain_message());
        messageView.setText(message);

        setView(checkboxLayout);

    }

    // Fills the positive, neutral and negative slots in that order
    private void addButton(String text, DialogInterface.OnClickListener listener){
        // For example, calling addRetryButton and then addQuitButton puts Retry in the positive
        // slot and Quit in the neutral slot. A fourth call only logs an error, and that button
        // never appears.
        switch(buttonCount){
            case 0: setButton(DialogInterface.BUTTON_POSITIVE, text, listener); break;
            case 1: setButton(DialogInterface.BUTTON_NEUTRAL, text, listener); break;
            case 2: setButton(DialogInterface.BUTTON_NEGATIVE, text, listener); break;
            default: CtxLog.Error("CtxLocked", "No more buttons can be added to the Dialog Box"); break;
        }
        buttonCount++;
    }

    /**
     * Used by the message constructors; setting the dialog non-cancelable means the back key does
     * not dismiss it.
     */
    private void setupMessage(String message) {
        setMessage(message);
        setCancelable(false);
    }

    final void addRetryButton() {
        RetryClickListener listener = new RetryClickListener(this);
        // The label comes from the locked app's resources rather than from the weakly held
        // activity, so this method does not depend on that activity still existing.
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonRETRY()), listener);
    }

    public void addCheckButton() {
        DeviceCheckClickListener listener = new DeviceCheckClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonCHECK()), listener);
    }

    /**
     * Here the label is read from the weakly held activity. If the activity is gone, no button is
     * added and buttonCount stays unchanged, so the next added button takes this slot instead.
     */
    public void addIntentButton(int textRes, Intent intent) {
        StartActivityClickListener listener = new StartActivityClickListener(this, intent);
        Activity parent = (Activity)activityRef.get();
        if(parent != null) {
            addButton(parent.getResources().getString(textRes), listener);
        }

    }

    public void addSettingsButton(String action) {
        // Opens the screen that handles the given intent action, under the settings label.
        addIntentButton(RHelper.CITRIX_MAM_AlertButtonSETTINGS(), new Intent(action));
    }

    public void addWipeOkButton() {
        WipeOkClickListener listener = new WipeOkClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonOK()), listener);
    }

    public void addPendingOkButton() {
        PendingOkClickListener listener = new PendingOkClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonOK()), listener);
    }

    public void addOptInButton() {
        OptInClickListener listener = new OptInClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonOPTIN()), listener);
    }

    public void addOptOutButton() {
        OptOutClickListener listener = new OptOutClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonOPTOUT()), listener);
    }

    public void addOkButton() {
        PolicyFailureClickListener listener = new PolicyFailureClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonOK()), listener);
    }

    public void addQuitButton() {
        QuitClickListener listener = new QuitClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonQUIT()), listener);
    }

    /**
     * Uses the same QUIT label as addQuitButton, but its listener also disables the proxy provider
     * after quitting.
     */
    public void addQuitAndWipeButton() {
        QuitAndWipeClickListener listener = new QuitAndWipeClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonQUIT()), listener);
    }

    public void addLogonButton() {
        LogonClickListener listener = new LogonClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonLOGON()), listener);
    }

    public void addTryAgainButton() {
        TryAgainClickListener listener = new TryAgainClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonTRYAGAIN()), listener);
    }

    /**
     * Uses the same LOGON label as addLogonButton, but its listener also sets logonRequired and
     * retry before starting authentication.
     */
    public void addLogonResetButton() {
        LogonResetClickListener listener = new LogonResetClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonLOGON()), listener);
    }

    public void addUpdateNowButton() {
        UpdateNowClickListener listener = new UpdateNowClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonUPDATENOW()), listener);
    }

    public void addLaterButton() {
        LaterClickListener listener = new LaterClickListener(this);
        addButton(manager.lockedApp.getResources().getString(RHelper.CITRIX_MAM_AlertButtonLATER()), listener);
    }
}
