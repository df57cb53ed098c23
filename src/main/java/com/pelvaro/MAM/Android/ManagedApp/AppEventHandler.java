/*
 * Runs scheduled policy events on the handler's looper. A message is acted on only when the
 * application, scheduler and context are still reachable through EventScheduler's static weak
 * references. It then reloads policies and continues only if the app manager reports a recent
 * check. From there it sets policy flags by message type and brings up CtxAppLocked, either as an
 * error screen or in progress mode. Policy state is persisted after every message that passes
 * those checks, including ones with an unknown type.
 */
package com.pelvaro.MAM.Android.ManagedApp;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.pelvaro.MAM.Android.ManagedAppHelper.Interface.MAMAppInfo;
import com.pelvaro.worx.sdk.CtxLog;

import java.util.Calendar;

/**
 * Built with the default Handler constructor by a static field initializer in EventScheduler, so
 * messages are delivered on the looper of the thread that initializes that class.
 */
final class AppEventHandler extends Handler {
      @Override
      public void handleMessage(Message msg) {

          // All three references are published together by the EventScheduler constructor, and any
          // of them may have been cleared by the garbage collector since then.
          CtxManagedApplication application = (CtxManagedApplication) EventScheduler.applicationRef.get();
          EventScheduler service = (EventScheduler) EventScheduler.selfRef.get();
          Context context = (Context) EventScheduler.contextRef.get();
          
          // If any referent is gone the message is dropped outright: no reload, no action and no
          // persisted state.
          if (application != null && service != null && context != null) {
              
              // reload policies
              CtxManagedApplication.appManager.reloadPolicies(context);
              
              // msg.what holds the MessageType ordinal that the EventScheduler schedule methods
              // put into each message.
              MessageType message = MessageType.fromCode(msg.what);
              
              // Returning here also skips persistState, so nothing is saved for this message.
              if (!CtxManagedApplication.appManager.isRecentlyChecked()) {
                  return;
              }
    
              int extra;
              
              switch (message) {
    
                  case MSG_LOGON_WARNING:
                      ManagedAppBase.policies.credentialWarning = true;
                      // arg1 carries the minutes left (30, 15 or 5) set by scheduleLogonWarning or
                      // scheduleUpgradeWarning, and it becomes the ExtraTime extra of the error
                      // screen.
                      extra = (int) msg.arg1;
                      EventScheduler.startErrorActivity(context, ErrorCode.ERR_LOGON_WARNING, extra);
                      break;
              
                  case MSG_UPGRADE_WARNING:
                      ManagedAppBase.policies.upgradeWarning = true;
                      extra = (int) msg.arg1;
                      EventScheduler.startErrorActivity(context, ErrorCode.ERR_UPGRADE_WARNING, extra);
                      break;
              
                  case MSG_REATHENTICATE:
                      // Logon flags are reset and reauthExpired is set before CtxAppLocked is
                      // launched, so the flags are already in place when that activity starts.
                      ManagedAppBase.policies.resetLogonFlags(false);
                      ManagedAppBase.policies.reauthExpired = true;
                     
                      Intent regularIntent = new Intent(context, com.pelvaro.MAM.Android.ManagedApp.CtxAppLocked.class);

                      // NEW_TASK is needed because the context may not be an Activity, and
                      // starting an activity from a non-Activity context without it fails.
                      regularIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
    
                      regularIntent.setAction ("com.pelvaro.MAM.intent.action.PROGRESS");
                      context.startActivity(regularIntent);
                      break;
              
                  case MSG_FORCE_NETWORK_LOGON:
                      ManagedAppBase.policies.credentialWarning = false;
                      ManagedAppBase.policies.maxOfflineExpired = true;
                      
                      regularIntent = new Intent(context, com.pelvaro.MAM.Android.ManagedApp.CtxAppLocked.class);

                      regularIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
    
                      regularIntent.setAction ("com.pelvaro.MAM.intent.action.PROGRESS");
                      context.startActivity(regularIntent);
                      break;
                                      
                  case MSG_DEVICE_STATE_RECHECK: 
                      // Both states are captured before refreshPolicies so that the lock screen is
                      // shown only when the refresh changes at least one of them.
                      MAMAppInfo.DeviceState lastDeviceState = ManagedAppBase.policies.deviceState;
                      MAMAppInfo.AppState lastAppState = ManagedAppBase.policies.appState;
                      
                      CtxManagedApplication.appManager.refreshPolicies (context,"deviceCheck",false);
                      ManagedAppBase.policies.deviceCheckTime = Calendar.getInstance().getTimeInMillis();
                      if ((lastDeviceState != ManagedAppBase.policies.deviceState) ||
                              (lastAppState != ManagedAppBase.policies.appState)) {
                          regularIntent = new Intent(context, com.pelvaro.MAM.Android.ManagedApp.CtxAppLocked.class);
    
                          regularIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_FROM_BACKGROUND);
    
                          regularIntent.setAction ("com.pelvaro.MAM.intent.action.PROGRESS");
                          context.startActivity(regularIntent);
                      }
                      // tickChecks runs whether or not the device or app state changed.
                      CtxManagedApplication.appManager.tickChecks();
                      break;
                      
                  // Any message type without a case here is only logged, and persistState below
                  // still runs for it.
                  default:
                      CtxLog.Error ("CtxAppEventHandler", "Unknown message passed to UI handler = " + msg.what);
                      break;
              }
              // persist state
              ManagedAppBase.policies.persistState (context);
          }
      }        
  }
