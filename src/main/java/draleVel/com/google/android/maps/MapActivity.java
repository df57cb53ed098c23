/*
 * Routes nearly every Activity and Context method of the maps MapActivity superclass through a
 * two-step chain: a public override passes its arguments to a ctx_ method of the same name, and
 * that method calls the inherited implementation through super. A parallel set of public
 * super_ctx_ methods calls the inherited implementations directly and skips both steps. onCreate
 * alone runs through AspectJ advice from ActivityAspect: a join point is built from a static part
 * prepared once at class initialization, around advice receives a closure, and after advice is
 * applied in a finally block. The class also implements ObjectContext through three public fields
 * that the constructor fills through the Plugin aspect, and its handler and context methods are
 * delegated to that aspect. Calls whose inherited signatures declare checked exceptions catch
 * every Throwable and rethrow the same object through rethrow$.
 */
package draleVel.com.google.android.maps;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import citrix.CtxPluginAnnotation;

import com.pelvaro.APIContainment.aspects.ActivityAspect;
import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Tags the class with a plugin class given as a fully qualified name string; nothing in this class
 * reads the annotation, so its effect depends entirely on whatever code inspects it at run time.
 */
@CtxPluginAnnotation(plugin = "com.pelvaro.MAM.Android.ManagedApp.CtxActivityMonitor")
public class MapActivity extends com.google.android.maps.MapActivity implements ObjectContext
{
    /**
     * Each override in this run passes its arguments unchanged to the ctx_ method of the same name
     * and returns whatever that method returns, so the inherited behavior is kept. Because the
     * call goes through a non-final instance method, a subclass that overrides a ctx_ method
     * changes the result for every caller, framework callbacks included. Renaming or deleting a
     * ctx_ method breaks compilation of its override here.
     */
    @Override
    public void addContentView(View view, ViewGroup.LayoutParams layoutParams)
    {
        ctx_addContentView(view, layoutParams); 
    }

    /**
     * The Configuration reaches the superclass exactly as passed, null included, since neither
     * step checks or copies it; any rule the inherited method has about when it may be called
     * therefore applies to callers of this override unchanged.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration)
    {
        ctx_applyOverrideConfiguration(overrideConfiguration); 
    }

    /**
     * Declared public although the inherited method is protected, so any code holding this
     * activity can call it; the target ctx_attachBaseContext stays protected, while
     * super_ctx_attachBaseContext further down is public and reaches the inherited method
     * directly.
     */
    @Override
    public void attachBaseContext(Context newBase)
    {
        ctx_attachBaseContext(newBase);
    }

    /**
     * The inherited bindService result is returned as is, so a false for a failed bind reaches the
     * caller; the matching unbindService call goes through the same two-step chain further down.
     */
    @Override
    public boolean bindService(Intent service, ServiceConnection conn, int flags)
    {
        return ctx_bindService(service, conn, flags); 
    }

    /**
     * Returns the inherited result unchanged, so callers compare it against
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED exactly as they would without this
     * layer.
     */
    @Override
    public int checkCallingOrSelfPermission(String permission)
    {
        return ctx_checkCallingOrSelfPermission(permission); 
    }

    @Override
    public int checkCallingOrSelfUriPermission(Uri uri, int modeFlags)
    {
        return ctx_checkCallingOrSelfUriPermission(uri, modeFlags); 
    }

    @Override
    public int checkCallingPermission(String permission)
    {
        return ctx_checkCallingPermission(permission); 
    }

    /**
     * The Calling and CallingOrSelf variants differ only inside the inherited code; both steps
     * here pass uri and modeFlags through without reading them, so every flag bit the caller set
     * arrives intact.
     */
    @Override
    public int checkCallingUriPermission(Uri uri, int modeFlags)
    {
        return ctx_checkCallingUriPermission(uri, modeFlags); 
    }

    /**
     * pid and uid are handed on as plain ints with no validation in either step, so any range or
     * existence check is left to the inherited implementation.
     */
    @Override
    public int checkPermission(String permission, int pid, int uid)
    {
        return ctx_checkPermission(permission, pid, uid); 
    }

    @Override
    public int checkUriPermission(Uri uri, int pid, int uid, int modeFlags)
    {
        return ctx_checkUriPermission(uri, pid, uid, modeFlags); 
    }

    /**
     * This overload and the four-argument one share the name ctx_checkUriPermission and are told
     * apart only by parameter list, so adding another ctx_ overload with the same parameter types
     * would clash and fail to compile.
     */
    @Override
    public int checkUriPermission(Uri uri, String readPermission, String writePermission, int pid, int uid, int modeFlags)
    {
        return ctx_checkUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags); 
    }

    /**
     * The inherited method declares IOException but this override declares nothing;
     * ctx_clearWallpaper lets any such exception out unchanged, so callers typed as this class see
     * no checked exception at compile time yet can still receive one at run time and must catch
     * Exception or Throwable to handle it.
     */
    @Override
    public void clearWallpaper()
    {
        ctx_clearWallpaper();      
    }

    /**
     * Void forwarders like this one keep no state of their own, so calling them when no menu is
     * open, or twice in a row, has exactly the inherited effect each time.
     */
    @Override
    public void closeContextMenu()
    {
        ctx_closeContextMenu();
    }

    @Override
    public void closeOptionsMenu()
    {
        ctx_closeOptionsMenu();
    }

    /**
     * The returned Context comes from the inherited implementation and is not wrapped here, so
     * calls made on it do not pass through this class's forwarding methods.
     */
    @Override
    public Context createConfigurationContext(Configuration overrideConfiguration)
    {
        return ctx_createConfigurationContext(overrideConfiguration); 
    }

    /**
     * The Display is handed on unchanged; as with createConfigurationContext, the new context
     * returned is the inherited one and its methods do not route through this class.
     */
    @Override
    public Context createDisplayContext(Display display)
    {
        return ctx_createDisplayContext(display); 
    }

    /**
     * The inherited call declares PackageManager.NameNotFoundException, which this override does
     * not; ctx_createPackageContext rethrows it untouched, so an unknown package still surfaces as
     * that exception even though the compiler does not require callers of this class to handle it.
     */
    @Override
    public Context createPackageContext(String packageName, int flags)
    {
        return ctx_createPackageContext(packageName, flags); 
    }

    /**
     * requestCode, data and flags pass through in the same order; the PendingIntent that comes
     * back is returned without inspection, and the result it later delivers arrives through the
     * onActivityResult override.
     */
    @Override
    public PendingIntent createPendingResult(int requestCode, Intent data, int flags)
    {
        return ctx_createPendingResult(requestCode, data, flags); 
    }

    /**
     * This layer makes no copy of the array from the inherited databaseList, so the caller
     * receives whatever array that method produced.
     */
    @Override
    public String[] databaseList()
    {
        return ctx_databaseList(); 
    }

    /**
     * Returns the inherited boolean, which the caller must check; a false result for a missing
     * database is not turned into an exception here.
     */
    @Override
    public boolean deleteDatabase(String name)
    {
        return ctx_deleteDatabase(name);
    }

    /**
     * name refers to a file in the app's private files directory; a false return for a missing
     * file is passed on rather than raised.
     */
    @Override
    public boolean deleteFile(String name)
    {
        return ctx_deleteFile(name); 
    }

    /**
     * The dispatch methods in this run return whether the event was consumed; returning the
     * inherited value unchanged keeps the activity's generic motion, key, touch and trackball
     * routing exactly as the superclass decides it.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent ev)
    {
        return ctx_dispatchGenericMotionEvent(ev); 
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Key events reach the window and its views through the inherited dispatch, so a
        // replacement of ctx_dispatchKeyEvent that returns true without calling further would
        // swallow every key for this activity.
        return ctx_dispatchKeyEvent(event); 
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event)
    {
        return ctx_dispatchKeyShortcutEvent(event); 
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event)
    {
        return ctx_dispatchPopulateAccessibilityEvent(event); 
    }

    /**
     * The inherited dispatchTouchEvent is what calls onTouchEvent when no view consumes the event,
     * so onTouchEvent below is reached only while the ctx_ step still calls into the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        return ctx_dispatchTouchEvent(ev); 
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent ev)
    {
        return ctx_dispatchTrackballEvent(ev); 
    }

    /**
     * Output goes to the writer the caller supplies; prefix and args are handed on unchanged, and
     * nothing of this class's own fields is added to the dump.
     */
    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args)
    {
        ctx_dump(prefix, fd, writer, args); 
    }

    /**
     * The enforce methods signal a missing permission by throwing from the inherited code; neither
     * this override nor ctx_enforceCallingOrSelfPermission catches anything, so that
     * SecurityException reaches the caller unchanged.
     */
    @Override
    public void enforceCallingOrSelfPermission(String permission, String message)
    {
        ctx_enforceCallingOrSelfPermission(permission, message); 
    }

    @Override
    public void enforceCallingOrSelfUriPermission(Uri uri, int modeFlags, String message)
    {
        ctx_enforceCallingOrSelfUriPermission(uri, modeFlags, message); 
    }

    @Override
    public void enforceCallingPermission(String permission, String message)
    {
        ctx_enforceCallingPermission(permission, message); 
    }

    /**
     * Like the other enforce forwarders, this one returns normally only when the inherited check
     * passes; message is passed on to become the exception text.
     */
    @Override
    public void enforceCallingUriPermission(Uri uri, int modeFlags, String message)
    {
       ctx_enforceCallingUriPermission(uri, modeFlags, message); 
    }

    @Override
    public void enforcePermission(String permission, int pid, int uid,String message)
    {
        ctx_enforcePermission(permission, pid, uid, message); 
    }

    @Override
    public void enforceUriPermission(Uri uri, int pid, int uid, int modeFlags, String message)
    {
        ctx_enforceUriPermission(uri, pid, uid, modeFlags, message); 
    }

    /**
     * The seven-argument overload is matched to the seven-argument ctx_ method; swapping
     * readPermission and writePermission in either step would still compile, since both are
     * Strings, and would silently change which permission is checked.
     */
    @Override
    public void enforceUriPermission(Uri uri, String readPermission, String writePermission, int pid, int uid, int modeFlags, String message)
    {
       ctx_enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message); 
    }

    @Override
    public String[] fileList()
    {
        return ctx_fileList(); 
    }

    /**
     * The lookup runs in the activity's content view through the inherited call, which yields null
     * when no view carries the id, so callers keep their null checks.
     */
    @Override
    public View findViewById(int id)
    {
        return ctx_findViewById(id); 
    }

    /**
     * Finishing only requests the end of the activity; the lifecycle callbacks that follow arrive
     * at this class through their own overrides, each with its own ctx_ step.
     */
    @Override
    public void finish()
    {
        ctx_finish(); 
    }

    @Override
    public void finishActivity(int requestCode)
    {
        ctx_finishActivity(requestCode); 
    }

    /**
     * child and requestCode pass straight through; this class keeps no bookkeeping of its own for
     * child activities.
     */
    @Override
    public void finishActivityFromChild(Activity child, int requestCode)
    {
        ctx_finishActivityFromChild(child, requestCode); 
    }

    /**
     * Which activities below this one in the task are finished is decided by the inherited method;
     * each finishing instance of this class then receives its callbacks through its own overrides.
     */
    @Override
    public void finishAffinity()
    {
        ctx_finishAffinity(); 
    }

    @Override
    public void finishFromChild(Activity child)
    {
        ctx_finishFromChild(child); 
    }

    /**
     * The action bar may be absent for the window's features, in which case the inherited method
     * returns null and this override returns it as is.
     */
    @Override
    public ActionBar getActionBar()
    {
        return ctx_getActionBar(); 
    }

    /**
     * The application context is a different object from this activity, so calls made on it bypass
     * every forwarding method in this class.
     */
    @Override
    public Context getApplicationContext()
    {
        return ctx_getApplicationContext();
    }

    @Override
    public ApplicationInfo getApplicationInfo()
    {
        return ctx_getApplicationInfo(); 
    }

    @Override
    public AssetManager getAssets()
    {
        return ctx_getAssets(); 
    }

    /**
     * Returns the context set by attachBaseContext through ctx_attachBaseContext; before that call
     * has run, the inherited wrapper has no base and returns null.
     */
    @Override
    public Context getBaseContext()
    {
        return ctx_getBaseContext(); 
    }

    /**
     * Directory lookups in this run return the inherited File objects; this layer neither creates
     * nor checks the directories.
     */
    @Override
    public File getCacheDir()
    {
        return ctx_getCacheDir();
    }

    @Override
    public ComponentName getCallingActivity()
    {
        return ctx_getCallingActivity();
    }

    @Override
    public String getCallingPackage()
    {
        return ctx_getCallingPackage(); 
    }

    @Override
    public int getChangingConfigurations()
    {
        return ctx_getChangingConfigurations(); 
    }

    @Override
    public ClassLoader getClassLoader()
    {
        return ctx_getClassLoader(); 
    }

    @Override
    public ComponentName getComponentName()
    {
        return ctx_getComponentName(); 
    }

    @Override
    public ContentResolver getContentResolver()
    {
        return ctx_getContentResolver();
    }

    @Override
    public View getCurrentFocus()
    {
        return ctx_getCurrentFocus(); 
    }

    @Override
    public File getDatabasePath(String name)
    {
        return ctx_getDatabasePath(name);
    }

    @Override
    public File getDir(String name, int mode)
    {
        return ctx_getDir(name, mode); 
    }

    /**
     * Can be null when external storage is unavailable, a result this override passes on without
     * any fallback.
     */
    @Override
    public File getExternalCacheDir()
    {
        return ctx_getExternalCacheDir();
    }

    @Override
    public File getExternalFilesDir(String type)
    {
        return ctx_getExternalFilesDir(type); 
    }

    @Override
    public File getFileStreamPath(String name)
    {
        return ctx_getFileStreamPath(name); 
    }

    @Override
    public File getFilesDir()
    {
        return ctx_getFilesDir(); 
    }

    @Override
    public FragmentManager getFragmentManager()
    {
        return ctx_getFragmentManager(); 
    }

    /**
     * Returns the intent that started the activity, or the one last passed to setIntent;
     * onNewIntent by itself does not change it.
     */
    @Override
    public Intent getIntent()
    {
        return ctx_getIntent(); 
    }

    /**
     * Pairs with onRetainNonConfigurationInstance further down: the object returned there before a
     * configuration change is what this returns in the next instance, both passed through the
     * forwarding layer untouched.
     */
    @Override
    public Object getLastNonConfigurationInstance()
    {
        return ctx_getLastNonConfigurationInstance();
    }

    @Override
    public LayoutInflater getLayoutInflater()
    {
        return ctx_getLayoutInflater(); 
    }

    @Override
    public LoaderManager getLoaderManager()
    {
        return ctx_getLoaderManager(); 
    }

    @Override
    public String getLocalClassName()
    {
        return ctx_getLocalClassName(); 
    }

    @Override
    public Looper getMainLooper()
    {
        return ctx_getMainLooper(); 
    }

    @Override
    public MenuInflater getMenuInflater()
    {
        return ctx_getMenuInflater(); 
    }

    @Override
    public File getObbDir()
    {
        return ctx_getObbDir(); 
    }

    @Override
    public String getPackageCodePath()
    {
        return ctx_getPackageCodePath(); 
    }

    @Override
    public PackageManager getPackageManager()
    {
        return ctx_getPackageManager(); 
    }

    @Override
    public String getPackageName()
    {
        return ctx_getPackageName(); 
    }

    @Override
    public String getPackageResourcePath()
    {
        return ctx_getPackageResourcePath(); 
    }

    @Override
    public Intent getParentActivityIntent()
    {
        return ctx_getParentActivityIntent(); 
    }

    /**
     * mode is passed on unchanged; the inherited implementation keys these preferences by the
     * activity's local class name, so they are private to this activity class.
     */
    @Override
    public SharedPreferences getPreferences(int mode)
    {
        return ctx_getPreferences(mode); 
    }

    @Override
    public int getRequestedOrientation()
    {
        return ctx_getRequestedOrientation();
    }

    /**
     * Java calls are virtual, so inherited code that calls getResources on this object lands in
     * this override too; a change made in ctx_getResources therefore also reaches the superclass's
     * own callers.
     */
    @Override
    public Resources getResources()
    {
        return ctx_getResources(); 
    }

    /**
     * name and mode go through unchanged; in the inherited implementation the same name gives
     * preferences backed by the same file.
     */
    @Override
    public SharedPreferences getSharedPreferences(String name, int mode)
    {
        return ctx_getSharedPreferences(name, mode);
    }

    /**
     * Service names are the Context constants; an unknown name gives null from the inherited code
     * and null is returned here without substitution.
     */
    @Override
    public Object getSystemService(String name)
    {
        return ctx_getSystemService(name); 
    }

    @Override
    public int getTaskId()
    {
        return ctx_getTaskId(); 
    }

    @Override
    public Resources.Theme getTheme()
    {
        return ctx_getTheme(); 
    }

    @Override
    public Drawable getWallpaper()
    {
        return ctx_getWallpaper(); 
    }

    @Override
    public int getWallpaperDesiredMinimumHeight()
    {
        return ctx_getWallpaperDesiredMinimumHeight(); 
    }

    @Override
    public int getWallpaperDesiredMinimumWidth()
    {
        return ctx_getWallpaperDesiredMinimumWidth(); 
    }

    /**
     * Returns the window the platform created for this activity; it is null only before the
     * activity has been attached.
     */
    @Override
    public Window getWindow()
    {
        return ctx_getWindow(); 
    }

    @Override
    public WindowManager getWindowManager()
    {
        return ctx_getWindowManager(); 
    }

    @Override
    public void grantUriPermission(String toPackage, Uri uri, int modeFlags)
    {
        ctx_grantUriPermission(toPackage, uri, modeFlags);
    }

    @Override
    public boolean hasWindowFocus()
    {
        return ctx_hasWindowFocus(); 
    }

    /**
     * Leads the inherited code to rebuild the options menu, which calls onCreateOptionsMenu and
     * onPrepareOptionsMenu on this object again, each through its own forwarding pair.
     */
    @Override
    public void invalidateOptionsMenu()
    {
        ctx_invalidateOptionsMenu();
    }

    @Override
    public boolean isChangingConfigurations()
    {
        return ctx_isChangingConfigurations(); 
    }

    @Override
    public boolean isDestroyed()
    {
        return ctx_isDestroyed(); 
    }

    @Override
    public boolean isFinishing()
    {
        return ctx_isFinishing(); 
    }

    /**
     * The public override calls ctx_isLocationDisplayed, which is protected, while
     * super_ctx_isLocationDisplayed further down exposes the inherited answer publicly.
     */
    @Override
    public boolean isLocationDisplayed()
    {
        return ctx_isLocationDisplayed();
    }

    @Override
    public boolean isRestricted()
    {
        return ctx_isRestricted(); 
    }

    @Override
    public boolean isTaskRoot()
    {
        return ctx_isTaskRoot(); 
    }

    /**
     * With nonRoot false the move happens only when this activity is the root of its task; the
     * inherited method returns whether the task actually moved.
     */
    @Override
    public boolean moveTaskToBack(boolean nonRoot)
    {
        return ctx_moveTaskToBack(nonRoot); 
    }

    @Override
    public boolean navigateUpTo(Intent upIntent)
    {
        return  ctx_navigateUpTo(upIntent); 
    }

    @Override
    public boolean navigateUpToFromChild(Activity child, Intent upIntent)
    {
        return ctx_navigateUpToFromChild(child, upIntent); 
    }

    @Override
    public void onActionModeFinished(ActionMode mode)
    {
        ctx_onActionModeFinished(mode); 
    }

    @Override
    public void onActionModeStarted(ActionMode mode)
    {
        ctx_onActionModeStarted(mode); 
    }

    @Override
    public void onAttachFragment(Fragment fragment)
    {
        ctx_onAttachFragment(fragment); 
    }

    @Override
    public void onAttachedToWindow()
    {
        ctx_onAttachedToWindow(); 
    }

    /**
     * The inherited handling of the back key finishes the activity, so a replacement of
     * ctx_onBackPressed that never reaches the superclass keeps the activity open.
     */
    @Override
    public void onBackPressed()
    {
        ctx_onBackPressed();
    }

    /**
     * Called only for changes the activity declares it handles itself; the new Configuration is
     * passed on without being read.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        ctx_onConfigurationChanged(newConfig); 
    }

    @Override
    public void onContentChanged()
    {
        ctx_onContentChanged(); 
    }

    /**
     * A false result lets the platform keep looking for a handler for the item; returning the
     * inherited value leaves that search unchanged.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item)
    {
        return ctx_onContextItemSelected(item); 
    }

    @Override
    public void onContextMenuClosed(Menu menu)
    {
        ctx_onContextMenuClosed(menu); 
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        ctx_onCreateContextMenu(menu, v, menuInfo); 
    }

    @Override
    public CharSequence onCreateDescription()
    {
        return ctx_onCreateDescription(); 
    }

    @Override
    public void onCreateNavigateUpTaskStack(TaskStackBuilder builder)
    {
        ctx_onCreateNavigateUpTaskStack(builder);
    }

    /**
     * The returned boolean tells the platform whether to show the menu; returning the inherited
     * value leaves that choice with the superclass unless ctx_onCreateOptionsMenu is replaced.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        return ctx_onCreateOptionsMenu(menu); 
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu)
    {
        return ctx_onCreatePanelMenu(featureId, menu); 
    }

    @Override
    public View onCreatePanelView(int featureId)
    {
        return ctx_onCreatePanelView(featureId);
    }

    @Override
    public boolean onCreateThumbnail(Bitmap outBitmap, Canvas canvas)
    {
        return ctx_onCreateThumbnail(outBitmap, canvas); 
    }

    /**
     * Two onCreateView overloads reach two ctx_ overloads; the layout inflater calls this factory
     * for each tag it inflates, and a null return lets the inflater build the view itself.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs)
    {
        return ctx_onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs)
    {
        return ctx_onCreateView(name, context, attrs); 
    }

    /**
     * Declared public though the inherited callback is protected, and ctx_onDestroy is protected
     * again. The platform checks after the callback that the superclass method ran, so any
     * replacement of ctx_onDestroy must still reach it.
     */
    @Override
    public void onDestroy()
    {
        ctx_onDestroy(); 
    }

    @Override
    public void onDetachedFromWindow()
    {
        ctx_onDetachedFromWindow(); 
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event)
    {
        return ctx_onGenericMotionEvent(event); 
    }

    /**
     * Returns the inherited int unchanged; the value's meaning belongs to the maps superclass and
     * is not interpreted by either step.
     */
    @Override
    public int onGetMapDataSource()
    {
        return ctx_onGetMapDataSource(); 
    }

    /**
     * true marks the key as handled and stops further processing in the inherited dispatch; the
     * result is passed back without change.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return ctx_onKeyDown(keyCode, event); 
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event)
    {
        return ctx_onKeyLongPress(keyCode, event); 
    }

    /**
     * repeatCount is the number of repeated key actions the event reports; it reaches the
     * superclass unaltered.
     */
    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event)
    {
        return ctx_onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event)
    {
        return ctx_onKeyShortcut(keyCode, event); 
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        return ctx_onKeyUp(keyCode, event); 
    }

    /**
     * Memory callbacks pass through without releasing anything in this class; any freeing has to
     * happen in the inherited code or in a replacement of the ctx_ method.
     */
    @Override
    public void onLowMemory()
    {
        ctx_onLowMemory();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item)
    {
        return ctx_onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu)
    {
        return ctx_onMenuOpened(featureId, menu); 
    }

    @Override
    public boolean onNavigateUp()
    {
        return ctx_onNavigateUp(); 
    }

    @Override
    public boolean onNavigateUpFromChild(Activity child)
    {
        return ctx_onNavigateUpFromChild(child);
    }

    /**
     * The platform does not update getIntent when this callback runs; only a call to setIntent,
     * which also forwards, changes what getIntent returns afterwards.
     */
    @Override
    public void onNewIntent(Intent intent)
    {
        ctx_onNewIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return ctx_onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu)
    {
        ctx_onOptionsMenuClosed(menu); 
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu)
    {
        ctx_onPanelClosed(featureId, menu); 
    }

    @Override
    public void onPrepareNavigateUpTaskStack(TaskStackBuilder builder)
    {
        ctx_onPrepareNavigateUpTaskStack(builder);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        return ctx_onPrepareOptionsMenu(menu); 
    }

    @Override
    public boolean onPreparePanel(int featureId, View v, Menu menu)
    {
        return ctx_onPreparePanel(featureId, v, menu); 
    }

    /**
     * The object returned here is what getLastNonConfigurationInstance yields in the next instance
     * after a configuration change; the inherited value is returned unchanged.
     */
    @Override
    public Object onRetainNonConfigurationInstance()
    {
        return ctx_onRetainNonConfigurationInstance(); 
    }

    @Override
    public boolean onSearchRequested()
    {
        return ctx_onSearchRequested(); 
    }

    /**
     * Reached from the inherited dispatchTouchEvent when no view consumes the event; the returned
     * boolean reports whether this activity handled it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return ctx_onTouchEvent(event); 
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event)
    {
        return ctx_onTrackballEvent(event); 
    }

    /**
     * level is one of the platform's trim-memory constants and is forwarded unread by both steps.
     */
    @Override
    public void onTrimMemory(int level)
    {
       ctx_onTrimMemory(level); 
    }

    @Override
    public void onUserInteraction()
    {
        ctx_onUserInteraction(); 
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params)
    {
        ctx_onWindowAttributesChanged(params); 
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        ctx_onWindowFocusChanged(hasFocus); 
    }

    /**
     * A null from the inherited call lets the platform build its default action mode; the value is
     * returned here without change.
     */
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback)
    {
        return ctx_onWindowStartingActionMode(callback); 
    }

    @Override
    public void openContextMenu(View view)
    {
        ctx_openContextMenu(view); 
    }

    /**
     * A missing file raises FileNotFoundException in the inherited method; ctx_openFileInput lets
     * it out as the same instance even though this override declares no checked exception.
     */
    @Override
    public FileInputStream openFileInput(String name)
    {
        return ctx_openFileInput(name);
    }

    /**
     * mode selects among the inherited method's file-creation options such as append;
     * FileNotFoundException raised there leaves through ctx_openFileOutput unchanged.
     */
    @Override
    public FileOutputStream openFileOutput(String name, int mode)
    {
        return ctx_openFileOutput(name, mode); 
    }

    @Override
    public void openOptionsMenu()
    {
        ctx_openOptionsMenu(); 
    }

    /**
     * The two openOrCreateDatabase overloads map to two ctx_ overloads by parameter count; factory
     * may be null to use the default cursor factory.
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory)
    {
        return ctx_openOrCreateDatabase(name, mode, factory); 
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler)
    {
        return ctx_openOrCreateDatabase(name, mode, factory, errorHandler);
    }

    /**
     * The inherited method takes effect only when called right after startActivity or finish;
     * forwarding adds no delay, so the order the caller uses is kept.
     */
    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim)
    {
        ctx_overridePendingTransition(enterAnim, exitAnim); 
    }

    @Override
    public Drawable peekWallpaper()
    {
        return ctx_peekWallpaper(); 
    }

    /**
     * Recreating builds a new instance whose own constructor sets up the ObjectContext fields
     * afresh; no field of this instance is carried over by the code here.
     */
    @Override
    public void recreate()
    {
        ctx_recreate(); 
    }

    /**
     * The callback is registered by the inherited code; unregisterComponentCallbacks further down
     * takes the same path, so both must be given the same object to match.
     */
    @Override
    public void registerComponentCallbacks(ComponentCallbacks callback)
    {
        ctx_registerComponentCallbacks(callback);
    }

    @Override
    public void registerForContextMenu(View view)
    {
        ctx_registerForContextMenu(view); 
    }

    /**
     * Returns the first sticky Intent matching the filter, or null, as the inherited method yields
     * it; the receiver must later be passed to unregisterReceiver.
     */
    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter)
    {
        return ctx_registerReceiver(receiver, filter);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler)
    {
        return ctx_registerReceiver(receiver, filter, broadcastPermission, scheduler); 
    }

    /**
     * Sticky broadcasts stay stored after sending in the inherited implementation; removal goes
     * through the same two steps as sending.
     */
    @Override
    public void removeStickyBroadcast(Intent intent)
    {
        ctx_removeStickyBroadcast(intent); 
    }

    @Override
    public void removeStickyBroadcastAsUser(Intent intent, UserHandle user)
    {
        ctx_removeStickyBroadcastAsUser(intent, user);
    }

    @Override
    public void revokeUriPermission(Uri uri, int modeFlags)
    {
        ctx_revokeUriPermission(uri, modeFlags); 
    }

    /**
     * The inherited send is asynchronous, so this forwarder returns before any receiver runs.
     */
    @Override
    public void sendBroadcast(Intent intent)
    {
        ctx_sendBroadcast(intent);
    }

    @Override
    public void sendBroadcast(Intent intent, String receiverPermission)
    {
        ctx_sendBroadcast(intent, receiverPermission); 
    }

    @Override
    public void sendBroadcastAsUser(Intent intent, UserHandle user)
    {
        ctx_sendBroadcastAsUser(intent, user);
    }

    @Override
    public void sendBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission)
    {
        ctx_sendBroadcastAsUser(intent, user, receiverPermission);
    }

    @Override
    public void sendOrderedBroadcast(Intent intent, String receiverPermission)
    {
        ctx_sendOrderedBroadcast(intent, receiverPermission); 
    }

    /**
     * initialCode, initialData and initialExtras seed the result that each receiver in turn may
     * change, and resultReceiver gets the final values; all seven arguments keep their positions
     * through both steps.
     */
    @Override
    public void sendOrderedBroadcast(Intent intent, String receiverPermission, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras)
    {
        ctx_sendOrderedBroadcast(intent, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @Override
    public void sendOrderedBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras)
    {
        ctx_sendOrderedBroadcastAsUser(intent, user, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @Override
    public void sendStickyBroadcast(Intent intent)
    {
        ctx_sendStickyBroadcast(intent);
    }

    @Override
    public void sendStickyBroadcastAsUser(Intent intent, UserHandle user)
    {
        ctx_sendStickyBroadcastAsUser(intent, user); 
    }

    @Override
    public void sendStickyOrderedBroadcast(Intent intent, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras)
    {
        ctx_sendStickyOrderedBroadcast(intent, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    @Override
    public void sendStickyOrderedBroadcastAsUser(Intent intent, UserHandle user, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras)
    {
        ctx_sendStickyOrderedBroadcastAsUser(intent, user, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    /**
     * Inflates the layout with this resource id through the inherited code; findViewById only
     * finds its views after this call returns.
     */
    @Override
    public void setContentView(int layoutResID)
    {
        ctx_setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view)
    {
        ctx_setContentView(view); 
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        ctx_setContentView(view, params); 
    }

    @Override
    public void setFinishOnTouchOutside(boolean finish)
    {
        ctx_setFinishOnTouchOutside(finish); 
    }

    /**
     * The new Intent is stored by the inherited code, so later getIntent calls return it, or null
     * if null was passed.
     */
    @Override
    public void setIntent(Intent newIntent)
    {
        ctx_setIntent(newIntent); 
    }

    /**
     * The orientation constants pass through unchanged; a change may lead the platform to recreate
     * the activity unless it handles configuration changes itself.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation)
    {
        ctx_setRequestedOrientation(requestedOrientation);
    }

    /**
     * The theme must be set before setContentView for the views to pick it up; the two forwarding
     * chains keep whatever order the caller uses.
     */
    @Override
    public void setTheme(int resid)
    {
        ctx_setTheme(resid);
    }

    @Override
    public void setTitle(int titleId)
    {
        ctx_setTitle(titleId); 
    }

    /**
     * The inherited setTitle paths end in onTitleChanged, which this class also overrides, so a
     * title set through either setTitle overload reaches that callback with its color.
     */
    @Override
    public void setTitle(CharSequence title)
    {
        ctx_setTitle(title); 
    }

    @Override
    public void setTitleColor(int textColor)
    {
        ctx_setTitleColor(textColor); 
    }

    @Override
    public void setVisible(boolean visible)
    {
        ctx_setVisible(visible); 
    }

    /**
     * The inherited method declares IOException; ctx_setWallpaper tunnels it out unchanged, so
     * callers of this class must catch Exception or Throwable to handle it.
     */
    @Override
    public void setWallpaper(Bitmap bitmap)
    {
       ctx_setWallpaper(bitmap); 
    }

    /**
     * The stream is read by the inherited code and is not closed by this layer, so the caller
     * keeps ownership and must close it.
     */
    @Override
    public void setWallpaper(InputStream data)
    {
       ctx_setWallpaper(data); 
    }

    @Override
    public boolean shouldUpRecreateTask(Intent targetIntent)
    {
        return ctx_shouldUpRecreateTask(targetIntent);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback)
    {
        return ctx_startActionMode(callback); 
    }

    /**
     * The intents array is handed on as is; the inherited method starts them as a back stack with
     * the last intent on top.
     */
    @Override
    public void startActivities(Intent[] intents)
    {
        ctx_startActivities(intents); 
    }

    @Override
    public void startActivities(Intent[] intents, Bundle options)
    {
        ctx_startActivities(intents, options);
    }

    /**
     * Both startActivity overloads forward separately, so a subclass that wants to see every
     * launch must replace both ctx_startActivity methods and the startActivityForResult ones too,
     * since the inherited startActivity may itself call startActivityForResult on this object,
     * which lands in this class's override.
     */
    @Override
    public void startActivity(Intent intent)
    {
        ctx_startActivity(intent); 
    }

    @Override
    public void startActivity(Intent intent, Bundle options)
    {
        ctx_startActivity(intent, options); 
    }

    /**
     * A requestCode below 0 asks for no result; a value of 0 or more is later handed to
     * onActivityResult, which also forwards.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode)
    {
        ctx_startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options)
    {
        ctx_startActivityForResult(intent, requestCode, options); 
    }

    @Override
    public void startActivityFromChild(Activity child, Intent intent, int requestCode)
    {
        ctx_startActivityFromChild(child, intent, requestCode); 
    }

    @Override
    public void startActivityFromChild(Activity child, Intent intent, int requestCode, Bundle options)
    {
        ctx_startActivityFromChild(child, intent, requestCode, options); 
    }

    /**
     * Fragments that start activities reach this override; fragment, intent and requestCode keep
     * their positions through both steps.
     */
    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode)
    {
        ctx_startActivityFromFragment(fragment, intent, requestCode); 
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options)
    {
        ctx_startActivityFromFragment(fragment, intent, requestCode, options); 
    }

    /**
     * true means a new activity was started; false means this activity is the only match and the
     * caller should handle the intent itself.
     */
    @Override
    public boolean startActivityIfNeeded(Intent intent, int requestCode)
    {
        return ctx_startActivityIfNeeded(intent, requestCode); 
    }

    @Override
    public boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options)
    {
        return ctx_startActivityIfNeeded(intent, requestCode, options);
    }

    @Override
    public boolean startInstrumentation(ComponentName className, String profileFile, Bundle arguments)
    {
        return ctx_startInstrumentation(className, profileFile, arguments); 
    }

    /**
     * The inherited method declares IntentSender.SendIntentException; ctx_startIntentSender
     * tunnels it out unchanged, so it can reach callers even though no signature in this class
     * declares it.
     */
    @Override
    public void startIntentSender(IntentSender intent, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags)
    {
        ctx_startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    @Override
    public void startIntentSender(IntentSender intent, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
    {
        ctx_startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags, options); 
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags)
    {
        ctx_startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    @Override
    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
    {
        ctx_startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options); 
    }

    @Override
    public void startIntentSenderFromChild(Activity child, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags)
    {
        ctx_startIntentSenderFromChild(child, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags); 
    }

    @Override
    public void startIntentSenderFromChild(Activity child, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
    {
        ctx_startIntentSenderFromChild(child, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options); 
    }

    /**
     * Hands the cursor's lifecycle to the inherited code until stopManagingCursor, which forwards
     * the same way, is called with the same cursor.
     */
    @Override
    public void startManagingCursor(Cursor c)
    {
        ctx_startManagingCursor(c); 
    }

    @Override
    public boolean startNextMatchingActivity(Intent intent)
    {
        return ctx_startNextMatchingActivity(intent); 
    }

    @Override
    public boolean startNextMatchingActivity(Intent intent, Bundle options)
    {
        return ctx_startNextMatchingActivity(intent, options);
    }

    @Override
    public void startSearch(String initialQuery, boolean selectInitialQuery, Bundle appSearchData, boolean globalSearch)
    {
        ctx_startSearch(initialQuery, selectInitialQuery, appSearchData, globalSearch); 
    }

    /**
     * Returns the ComponentName of the started service, or null when none matches, exactly as the
     * inherited method decides.
     */
    @Override
    public ComponentName startService(Intent service)
    {
        return ctx_startService(service); 
    }

    @Override
    public void stopManagingCursor(Cursor c)
    {
        ctx_stopManagingCursor(c); 
    }

    @Override
    public boolean stopService(Intent service)
    {
        return ctx_stopService(service); 
    }

    @Override
    public void takeKeyEvents(boolean get)
    {
        ctx_takeKeyEvents(get); 
    }

    @Override
    public void triggerSearch(String query, Bundle appSearchData)
    {
        ctx_triggerSearch(query, appSearchData); 
    }

    /**
     * conn must be the same ServiceConnection given to bindService; the inherited method rejects
     * an unknown one with an exception that passes through both steps.
     */
    @Override
    public void unbindService(ServiceConnection conn)
    {
        ctx_unbindService(conn); 
    }

    @Override
    public void unregisterComponentCallbacks(ComponentCallbacks callback)
    {
        ctx_unregisterComponentCallbacks(callback); 
    }

    @Override
    public void unregisterForContextMenu(View view)
    {
        ctx_unregisterForContextMenu(view); 
    }

    /**
     * The receiver must be one registered through registerReceiver above; the inherited method
     * throws for an unknown one and that exception passes through unchanged.
     */
    @Override
    public void unregisterReceiver(BroadcastReceiver receiver)
    {
        ctx_unregisterReceiver(receiver); 
    }

	@Override
	public boolean isRouteDisplayed() 
	{
		return ctx_isRouteDisplayed();
	}

	/**
	 * Widened to public like the other lifecycle overrides in this run, while their ctx_ targets
	 * stay protected; the super_ctx_ counterparts further down are public.
	 */
	@Override
	public void onChildTitleChanged(Activity childActivity,  CharSequence title)
	{
		ctx_onChildTitleChanged(childActivity, title);
	}

	/**
	 * Runs after onCreate and onRestoreInstanceState in the platform's order; the public override
	 * reaches the protected ctx_onPostCreate.
	 */
	@Override
	public void onPostCreate(Bundle savedInstanceState) 
	{
		ctx_onPostCreate(savedInstanceState);
	}

	/**
	 * The next activity does not resume until onPause returns, so anything added to ctx_onPause
	 * delays that switch; here only the two forwarding calls precede the inherited pause.
	 */
	@Override
	public void onPause() 
	{
		ctx_onPause();
	}

	/**
	 * The one- and two-argument forms stay separate; the inherited two-argument form calls the
	 * one-argument form, which comes back into this class's override through virtual dispatch.
	 */
	@Override
	public Dialog onCreateDialog(int id, Bundle args)
	{
		return ctx_onCreateDialog(id, args);
	}

	@Override
	public Dialog onCreateDialog(int id) 
	{
		return ctx_onCreateDialog(id);
	}

	/**
	 * Same pairing as onCreateDialog: the inherited three-argument form calls the two-argument
	 * one, which returns into this class's override through virtual dispatch.
	 */
	@Override
	public void onPrepareDialog(int id, Dialog dialog, Bundle args)
	{
		ctx_onPrepareDialog(id, dialog, args);

	}

	@Override
	public void onPrepareDialog(int id, Dialog dialog) 
	{
		ctx_onPrepareDialog(id, dialog);

	}

	@Override
	public void onPostResume() 
	{
		ctx_onPostResume();
	}

	/**
	 * first is true the first time a theme is applied to this activity; theme and resid pass on
	 * unchanged.
	 */
	@Override
	public void onApplyThemeResource(Resources.Theme theme,  int resid,
			boolean first)
	{
		ctx_onApplyThemeResource(theme, resid, first);
	}

	/**
	 * Receives the requestCode given to startActivityForResult; resultCode and data come from the
	 * finished activity, and data may be null.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		ctx_onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onResume() 
	{
		ctx_onResume();
	}

	@Override
	public void onTitleChanged(CharSequence title, int color)
	{
		ctx_onTitleChanged(title, color);

	}

	/**
	 * outState is filled by the inherited code, including view hierarchy state, so a replacement
	 * of ctx_onSaveInstanceState that skips the superclass would lose that state on restore.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		ctx_onSaveInstanceState(outState);

	}

	@Override
	public void onUserLeaveHint() 
	{
		ctx_onUserLeaveHint();
	}

	/**
	 * Called between onStart and onPostCreate with the bundle saved by onSaveInstanceState, and
	 * only when there is state to restore.
	 */
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		ctx_onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * onRestart, onStart and onStop all use protected ctx_ targets; each must still reach the
	 * superclass, or the platform reports that super was not called.
	 */
	@Override
	public void onRestart() 
	{
		ctx_onRestart();
	}

	@Override
	public void onStart()
	{
		ctx_onStart();
	}

	@Override
	public void onStop() 
	{
		ctx_onStop();
	}

	/**
	 * Holds the static description of onCreate's execution; it is set once by initJoinPoints
	 * during class initialization and shared by every instance and every onCreate call.
	 */
	private static JoinPoint.StaticPart onCreateJoinPoint = null;

	/**
	 * Static initializers run in textual order, so the null assignment above runs first and
	 * initJoinPoints then replaces it; moving this block above the field declaration would reset
	 * the field to null and make every join point built in onCreate carry no static part.
	 */
	static
	{
		initJoinPoints();
	}

	/**
	 * The implicit superclass constructor runs before these lines, so during superclass
	 * construction handler, obj and ctxLock are still null; each Plugin initializer receives this
	 * and sets one field.
	 */
	public MapActivity()
	{
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
	}

	/**
	 * Overrides the protected callback as public and does not call super.onCreate itself; within
	 * this class the inherited onCreate is reached through onCreate_aroundBody0 and ctx_onCreate,
	 * or through super_ctx_onCreate.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Builds a per-call join point from the shared static part, with this as both the
		// executing and the target object and savedInstanceState, possibly null, as the single
		// argument.
		JoinPoint joinPoint = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
		// The try pairs with the finally below so the after advice is applied even when the around
		// advice throws; the exception itself is not caught and still propagates to the platform.
		try
		{
			// The local is scoped to the try block, which is why the finally block calls aspectOf
			// again instead of reusing it.
			ActivityAspect aspect = ActivityAspect.aspectOf();
			// The order this, savedInstanceState, joinPoint matches the parameter order of
			// onCreate_aroundBody0; reordering the array without changing that method would
			// mismatch the values.
			Object[] closureArgs = { this, savedInstanceState, joinPoint };
			// Hands the closure and the join point to the around advice; whether and when the body
			// runs is decided inside that advice, not here.
			aspect.ajc$around$com_pelvaro_APIContainment_aspects_ActivityAspect$1$119b79fc(new MapActivity$AjcClosure1(closureArgs), joinPoint);
		}
		finally
		{
            // Runs on every exit from onCreate, normal or exceptional, and receives the same join
            // point object the around advice saw.
            ActivityAspect.aspectOf().ajc$after$com_pelvaro_APIContainment_aspects_ActivityAspect$2$119b79fc(joinPoint);
		}
	}

	/** Creates the static join point describing the execution of onCreate. */
	private static void initJoinPoints()
	{
		// The Factory records the placeholder string as the source file name and this class as the
		// type the signatures belong to.
		Factory factory = new Factory("<Unknown>", MapActivity.class);
		// Describes a method-execution join point for public void onCreate(android.os.Bundle): the
		// modifiers string 1 is the public flag, the single parameter is named arg0, no exceptions
		// are declared, and the trailing 0 is the recorded line; the declaring type string must
		// match this class's name if it moves.
		onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "draleVel.com.google.android.maps.MapActivity", "android.os.Bundle", "arg0", "", "void"), 0);
	}

	/** Body of onCreate, invoked by the around advice through its closure. */
	static final void onCreate_aroundBody0(MapActivity activity, Bundle savedInstanceState, JoinPoint joinPoint)
	{
		// Static, with the activity as an explicit parameter; it reaches the superclass through
		// ctx_onCreate rather than super, so a subclass replacement of ctx_onCreate is honored on
		// the advised path too.
		activity.ctx_onCreate(savedInstanceState);
	}

    /**
     * From here each ctx_ method is the second step: super binds statically to the inherited
     * method, so the call cannot loop back into this class's override of the same name, although
     * inherited code may still call other overridden methods.
     */
    public void ctx_addContentView(View view, ViewGroup.LayoutParams layoutParams)
    {
        super.addContentView(view, layoutParams);
    }

    public void ctx_applyOverrideConfiguration(Configuration overrideConfiguration)
    {
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /**
     * Protected, unlike the public override above it, so code outside this class and its
     * subclasses cannot call this step directly.
     */
    protected void ctx_attachBaseContext(Context newBase)
    {
        super.attachBaseContext(newBase);
    }

    /**
     * The boolean from the inherited bindService is returned unchanged, so the override above
     * receives exactly what the superclass reported.
     */
    public boolean ctx_bindService(Intent service, ServiceConnection conn, int flags)
    {
        return super.bindService(service, conn, flags);
    }

    public int ctx_checkCallingOrSelfPermission(String permission)
    {
        return super.checkCallingOrSelfPermission(permission);
    }

    public int ctx_checkCallingOrSelfUriPermission(Uri uri, int modeFlags)
    {
        return super.checkCallingOrSelfUriPermission(uri, modeFlags);
    }

    public int ctx_checkCallingPermission(String permission)
    {
        return super.checkCallingPermission(permission);
    }

    public int ctx_checkCallingUriPermission(Uri uri, int modeFlags)
    {
        return super.checkCallingUriPermission(uri, modeFlags);
    }

    public int ctx_checkPermission(String permission, int pid, int uid)
    {
        return super.checkPermission(permission, pid, uid);
    }

    public int ctx_checkUriPermission(Uri uri, int pid, int uid, int modeFlags)
    {
        return super.checkUriPermission(uri, pid, uid, modeFlags);
    }

    public int ctx_checkUriPermission(Uri uri, String readPermission, String writePermission, int pid, int uid, int modeFlags)
    {
        return super.checkUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags);
    }

    /**
     * clearWallpaper's inherited signature declares IOException; catching Throwable lets the call
     * compile without a throws clause, and rethrow$ throws the same object, so its type and stack
     * trace are kept.
     */
    public void ctx_clearWallpaper()
    {
        try
        {
            super.clearWallpaper();
        }
        catch (Throwable undeclared$)
        {
            // The outer throw tells the compiler this path ends; rethrow$ never returns normally,
            // so that throw itself is never reached.
            throw rethrow$(undeclared$);
        }
    }

    public void ctx_closeContextMenu()
    {
        super.closeContextMenu();
    }

    public void ctx_closeOptionsMenu()
    {
        super.closeOptionsMenu();
    }

    public Context ctx_createConfigurationContext(Configuration overrideConfiguration)
    {
        return super.createConfigurationContext(overrideConfiguration);
    }

    public Context ctx_createDisplayContext(Display display)
    {
        return super.createDisplayContext(display);
    }

    /**
     * On success the try returns directly; on failure the catch leaves only through rethrow$, so
     * no return statement is needed after the catch.
     */
    public Context ctx_createPackageContext(String packageName, int flags)
    {
        try
        {
            return super.createPackageContext(packageName, flags);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public PendingIntent ctx_createPendingResult(int requestCode, Intent data, int flags)
    {
        return super.createPendingResult(requestCode, data, flags);
    }

    public String[] ctx_databaseList()
    {
        return super.databaseList();
    }

    public boolean ctx_deleteDatabase(String name)
    {
        return super.deleteDatabase(name);
    }

    public boolean ctx_deleteFile(String name)
    {
        return super.deleteFile(name);
    }

    public boolean ctx_dispatchGenericMotionEvent(MotionEvent ev)
    {
        return super.dispatchGenericMotionEvent(ev);
    }

    public boolean ctx_dispatchKeyEvent(KeyEvent event)
    {
        return super.dispatchKeyEvent(event);
    }

    public boolean ctx_dispatchKeyShortcutEvent(KeyEvent event)
    {
        return super.dispatchKeyShortcutEvent(event);
    }

    public boolean ctx_dispatchPopulateAccessibilityEvent(AccessibilityEvent event)
    {
        return super.dispatchPopulateAccessibilityEvent(event);
    }

    public boolean ctx_dispatchTouchEvent(MotionEvent ev)
    {
        return super.dispatchTouchEvent(ev);
    }

    public boolean ctx_dispatchTrackballEvent(MotionEvent ev)
    {
        return super.dispatchTrackballEvent(ev);
    }

    public void ctx_dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args)
    {
        super.dump(prefix, fd, writer, args);
    }

    public void ctx_enforceCallingOrSelfPermission(String permission, String message)
    {
        super.enforceCallingOrSelfPermission(permission, message);
    }

    public void ctx_enforceCallingOrSelfUriPermission(Uri uri, int modeFlags, String message)
    {
        super.enforceCallingOrSelfUriPermission(uri, modeFlags, message);
    }

    public void ctx_enforceCallingPermission(String permission, String message)
    {
        super.enforceCallingPermission(permission, message);
    }

    public void ctx_enforceCallingUriPermission(Uri uri, int modeFlags, String message)
    {
        super.enforceCallingUriPermission(uri, modeFlags, message);
    }

    public void ctx_enforcePermission(String permission, int pid, int uid, String message)
    {
        super.enforcePermission(permission, pid, uid, message);
    }

    public void ctx_enforceUriPermission(Uri uri, int pid, int uid, int modeFlags, String message)
    {
        super.enforceUriPermission(uri, pid, uid, modeFlags, message);
    }

    public void ctx_enforceUriPermission(Uri uri, String readPermission, String writePermission, int pid, int uid, int modeFlags, String message)
    {
        super.enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message);
    }

    public String[] ctx_fileList()
    {
        return super.fileList();
    }

    /**
     * Null from the inherited lookup, for an id with no view, is returned without substitution.
     */
    public View ctx_findViewById(int id)
    {
        return super.findViewById(id);
    }

    public void ctx_finish()
    {
        super.finish();
    }

    public void ctx_finishActivity(int requestCode)
    {
        super.finishActivity(requestCode);
    }

    public void ctx_finishActivityFromChild(Activity child, int requestCode)
    {
        super.finishActivityFromChild(child, requestCode);
    }

    public void ctx_finishAffinity()
    {
        super.finishAffinity();
    }

    public void ctx_finishFromChild(Activity child)
    {
        super.finishFromChild(child);
    }

    public ActionBar ctx_getActionBar()
    {
        return super.getActionBar();
    }

    public Context ctx_getApplicationContext()
    {
        return super.getApplicationContext();
    }

    public ApplicationInfo ctx_getApplicationInfo()
    {
        return super.getApplicationInfo();
    }

    public AssetManager ctx_getAssets()
    {
        return super.getAssets();
    }

    public Context ctx_getBaseContext()
    {
        return super.getBaseContext();
    }

    public File ctx_getCacheDir()
    {
        return super.getCacheDir();
    }

    public ComponentName ctx_getCallingActivity()
    {
        return super.getCallingActivity();
    }

    public String ctx_getCallingPackage()
    {
        return super.getCallingPackage();
    }

    public int ctx_getChangingConfigurations()
    {
        return super.getChangingConfigurations();
    }

    public ClassLoader ctx_getClassLoader()
    {
        return super.getClassLoader();
    }

    public ComponentName ctx_getComponentName()
    {
        return super.getComponentName();
    }

    public ContentResolver ctx_getContentResolver()
    {
        return super.getContentResolver();
    }

    public View ctx_getCurrentFocus()
    {
        return super.getCurrentFocus();
    }

    public File ctx_getDatabasePath(String name)
    {
        return super.getDatabasePath(name);
    }

    public File ctx_getDir(String name, int mode)
    {
        return super.getDir(name, mode);
    }

    public File ctx_getExternalCacheDir()
    {
        return super.getExternalCacheDir();
    }

    public File ctx_getExternalFilesDir(String type)
    {
        return super.getExternalFilesDir(type);
    }

    public File ctx_getFileStreamPath(String name)
    {
        return super.getFileStreamPath(name);
    }

    public File ctx_getFilesDir()
    {
        return super.getFilesDir();
    }

    public FragmentManager ctx_getFragmentManager()
    {
        return super.getFragmentManager();
    }

    public Intent ctx_getIntent()
    {
        return super.getIntent();
    }

    public Object ctx_getLastNonConfigurationInstance()
    {
        return super.getLastNonConfigurationInstance();
    }

    public LayoutInflater ctx_getLayoutInflater()
    {
        return super.getLayoutInflater();
    }

    public LoaderManager ctx_getLoaderManager()
    {
        return super.getLoaderManager();
    }

    public String ctx_getLocalClassName()
    {
        return super.getLocalClassName();
    }

    public Looper ctx_getMainLooper()
    {
        return super.getMainLooper();
    }

    public MenuInflater ctx_getMenuInflater()
    {
        return super.getMenuInflater();
    }

    public File ctx_getObbDir()
    {
        return super.getObbDir();
    }

    public String ctx_getPackageCodePath()
    {
        return super.getPackageCodePath();
    }

    public PackageManager ctx_getPackageManager()
    {
        return super.getPackageManager();
    }

    public String ctx_getPackageName()
    {
        return super.getPackageName();
    }

    public String ctx_getPackageResourcePath()
    {
        return super.getPackageResourcePath();
    }

    public Intent ctx_getParentActivityIntent()
    {
        return super.getParentActivityIntent();
    }

    public SharedPreferences ctx_getPreferences(int mode)
    {
        return super.getPreferences(mode);
    }

    public int ctx_getRequestedOrientation()
    {
        return super.getRequestedOrientation();
    }

    public Resources ctx_getResources()
    {
        return super.getResources();
    }

    public SharedPreferences ctx_getSharedPreferences(String name, int mode)
    {
        return super.getSharedPreferences(name, mode);
    }

    /**
     * The inherited lookup's result, or null for an unknown service name, is returned without
     * wrapping.
     */
    public Object ctx_getSystemService(String name)
    {
        return super.getSystemService(name);
    }

    public int ctx_getTaskId()
    {
        return super.getTaskId();
    }

    public Resources.Theme ctx_getTheme()
    {
        return super.getTheme();
    }

    public Drawable ctx_getWallpaper()
    {
        return super.getWallpaper();
    }

    public int ctx_getWallpaperDesiredMinimumHeight()
    {
        return super.getWallpaperDesiredMinimumHeight();
    }

    public int ctx_getWallpaperDesiredMinimumWidth()
    {
        return super.getWallpaperDesiredMinimumWidth();
    }

    public Window ctx_getWindow()
    {
        return super.getWindow();
    }

    public WindowManager ctx_getWindowManager()
    {
        return super.getWindowManager();
    }

    public void ctx_grantUriPermission(String toPackage, Uri uri, int modeFlags)
    {
        super.grantUriPermission(toPackage, uri, modeFlags);
    }

    public boolean ctx_hasWindowFocus()
    {
        return super.hasWindowFocus();
    }

    public void ctx_invalidateOptionsMenu()
    {
        super.invalidateOptionsMenu();
    }

    public boolean ctx_isChangingConfigurations()
    {
        return super.isChangingConfigurations();
    }

    public boolean ctx_isDestroyed()
    {
        return super.isDestroyed();
    }

    public boolean ctx_isFinishing()
    {
        return super.isFinishing();
    }

    /**
     * Protected, so only this class, its subclasses and its package can call it;
     * super_ctx_isLocationDisplayed is the public route to the same inherited answer.
     */
    protected boolean ctx_isLocationDisplayed()
    {
        return super.isLocationDisplayed();
    }

    public boolean ctx_isRestricted()
    {
        return super.isRestricted();
    }

    protected boolean ctx_isRouteDisplayed()
    {
        throw new RuntimeException("Stub!");
    }

    public boolean ctx_isTaskRoot()
    {
        return super.isTaskRoot();
    }

    public boolean ctx_moveTaskToBack(boolean nonRoot)
    {
        return super.moveTaskToBack(nonRoot);
    }

    public boolean ctx_navigateUpTo(Intent upIntent)
    {
        return super.navigateUpTo(upIntent);
    }

    public boolean ctx_navigateUpToFromChild(Activity child, Intent upIntent)
    {
        return super.navigateUpToFromChild(child, upIntent);
    }

    public void ctx_onActionModeFinished(ActionMode mode)
    {
        super.onActionModeFinished(mode);
    }

    public void ctx_onActionModeStarted(ActionMode mode)
    {
        super.onActionModeStarted(mode);
    }

    /**
     * Protected while the onActivityResult override is public; super_ctx_onActivityResult further
     * down is the public direct route.
     */
    protected void ctx_onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void ctx_onApplyThemeResource(Resources.Theme theme, int resid, boolean first)
    {
        super.onApplyThemeResource(theme, resid, first);
    }

    public void ctx_onAttachFragment(Fragment fragment)
    {
        super.onAttachFragment(fragment);
    }

    public void ctx_onAttachedToWindow()
    {
        super.onAttachedToWindow();
    }

    public void ctx_onBackPressed()
    {
        super.onBackPressed();
    }

    protected void ctx_onChildTitleChanged(Activity childActivity, CharSequence title)
    {
        super.onChildTitleChanged(childActivity, title);
    }

    public void ctx_onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    }

    public void ctx_onContentChanged()
    {
        super.onContentChanged();
    }

    public boolean ctx_onContextItemSelected(MenuItem item)
    {
        return super.onContextItemSelected(item);
    }

    public void ctx_onContextMenuClosed(Menu menu)
    {
        super.onContextMenuClosed(menu);
    }

    /**
     * Protected, so outside code cannot call it; it is the last step before the inherited
     * onCreate, and the platform's check that super.onCreate ran depends on this call being made.
     */
    protected void ctx_onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    public void ctx_onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    public CharSequence ctx_onCreateDescription()
    {
        return super.onCreateDescription();
    }

    /**
     * The inherited one-argument form is reached here with id unchanged; the two-argument form
     * below may call back into the public one-argument override.
     */
    protected Dialog ctx_onCreateDialog(int id)
    {
        return super.onCreateDialog(id);
    }

    protected Dialog ctx_onCreateDialog(int id, Bundle args)
    {
        return super.onCreateDialog(id, args);
    }

    public void ctx_onCreateNavigateUpTaskStack(TaskStackBuilder builder)
    {
        super.onCreateNavigateUpTaskStack(builder);
    }

    public boolean ctx_onCreateOptionsMenu(Menu menu)
    {
        return super.onCreateOptionsMenu(menu);
    }

    public boolean ctx_onCreatePanelMenu(int featureId, Menu menu)
    {
        return super.onCreatePanelMenu(featureId, menu);
    }

    public View ctx_onCreatePanelView(int featureId)
    {
        return super.onCreatePanelView(featureId);
    }

    public boolean ctx_onCreateThumbnail(Bitmap outBitmap, Canvas canvas)
    {
        return super.onCreateThumbnail(outBitmap, canvas);
    }

    public View ctx_onCreateView(View parent, String name, Context context, AttributeSet attrs)
    {
        return super.onCreateView(parent, name, context, attrs);
    }

    public View ctx_onCreateView(String name, Context context, AttributeSet attrs)
    {
        return super.onCreateView(name, context, attrs);
    }

    /**
     * The inherited onDestroy must be reached on every destroy, so a replacement of this method
     * has to keep the super call.
     */
    protected void ctx_onDestroy()
    {
        super.onDestroy();
    }

    public void ctx_onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    public boolean ctx_onGenericMotionEvent(MotionEvent event)
    {
        return super.onGenericMotionEvent(event);
    }

    /**
     * Protected like the other map-specific step; super_ctx_onGetMapDataSource exposes the
     * inherited value publicly.
     */
    protected int ctx_onGetMapDataSource()
    {
        return super.onGetMapDataSource();
    }

    public boolean ctx_onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }

    public boolean ctx_onKeyLongPress(int keyCode, KeyEvent event)
    {
        return super.onKeyLongPress(keyCode, event);
    }

    public boolean ctx_onKeyMultiple(int keyCode, int repeatCount, KeyEvent event)
    {
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }

    public boolean ctx_onKeyShortcut(int keyCode, KeyEvent event)
    {
        return super.onKeyShortcut(keyCode, event);
    }

    public boolean ctx_onKeyUp(int keyCode, KeyEvent event)
    {
        return super.onKeyUp(keyCode, event);
    }

    public void ctx_onLowMemory()
    {
        super.onLowMemory();
    }

    public boolean ctx_onMenuItemSelected(int featureId, MenuItem item)
    {
        return super.onMenuItemSelected(featureId, item);
    }

    public boolean ctx_onMenuOpened(int featureId, Menu menu)
    {
        return super.onMenuOpened(featureId, menu);
    }

    public boolean ctx_onNavigateUp()
    {
        return super.onNavigateUp();
    }

    public boolean ctx_onNavigateUpFromChild(Activity child)
    {
        return super.onNavigateUpFromChild(child);
    }

    public void ctx_onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
    }

    public boolean ctx_onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    public void ctx_onOptionsMenuClosed(Menu menu)
    {
        super.onOptionsMenuClosed(menu);
    }

    public void ctx_onPanelClosed(int featureId, Menu menu)
    {
        super.onPanelClosed(featureId, menu);
    }

    /**
     * Protected; the platform checks that the inherited onPause ran, so this call must stay in any
     * replacement.
     */
    protected void ctx_onPause()
    {
        super.onPause();
    }

    protected void ctx_onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
    }

    protected void ctx_onPostResume()
    {
        super.onPostResume();
    }

    protected void ctx_onPrepareDialog(int id, Dialog dialog)
    {
        super.onPrepareDialog(id, dialog);
    }

    protected void ctx_onPrepareDialog(int id, Dialog dialog, Bundle args)
    {
        super.onPrepareDialog(id, dialog, args);
    }

    public void ctx_onPrepareNavigateUpTaskStack(TaskStackBuilder builder)
    {
        super.onPrepareNavigateUpTaskStack(builder);
    }

    public boolean ctx_onPrepareOptionsMenu(Menu menu)
    {
        return super.onPrepareOptionsMenu(menu);
    }

    public boolean ctx_onPreparePanel(int featureId, View view, Menu menu)
    {
        return super.onPreparePanel(featureId, view, menu);
    }

    protected void ctx_onRestart()
    {
        super.onRestart();
    }

    protected void ctx_onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
    }

    protected void ctx_onResume()
    {
        super.onResume();
    }

    public Object ctx_onRetainNonConfigurationInstance()
    {
        return super.onRetainNonConfigurationInstance();
    }

    /**
     * The inherited code stores view hierarchy state into outState here; dropping this call would
     * lose it across recreation.
     */
    protected void ctx_onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    public boolean ctx_onSearchRequested()
    {
        return super.onSearchRequested();
    }

    protected void ctx_onStart()
    {
        super.onStart();
    }

    protected void ctx_onStop()
    {
        super.onStop();
    }

    protected void ctx_onTitleChanged(CharSequence title, int color)
    {
        super.onTitleChanged(title, color);
    }

    public boolean ctx_onTouchEvent(MotionEvent event)
    {
        return super.onTouchEvent(event);
    }

    public boolean ctx_onTrackballEvent(MotionEvent event)
    {
        return super.onTrackballEvent(event);
    }

    public void ctx_onTrimMemory(int level)
    {
        super.onTrimMemory(level);
    }

    public void ctx_onUserInteraction()
    {
        super.onUserInteraction();
    }

    protected void ctx_onUserLeaveHint()
    {
        super.onUserLeaveHint();
    }

    public void ctx_onWindowAttributesChanged(WindowManager.LayoutParams params)
    {
        super.onWindowAttributesChanged(params);
    }

    public void ctx_onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
    }

    public ActionMode ctx_onWindowStartingActionMode(ActionMode.Callback callback)
    {
        return super.onWindowStartingActionMode(callback);
    }

    public void ctx_openContextMenu(View view)
    {
        super.openContextMenu(view);
    }

    /**
     * FileNotFoundException for a missing file leaves through rethrow$ as the same instance, so
     * callers holding a Context reference can still catch it by that type.
     */
    public FileInputStream ctx_openFileInput(String name)
    {
        try
        {
            return super.openFileInput(name);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same tunneling as ctx_openFileInput: a checked exception from the inherited openFileOutput
     * is rethrown as the same object without any declaration.
     */
    public FileOutputStream ctx_openFileOutput(String name, int mode)
    {
        try
        {
            return super.openFileOutput(name, mode);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public void ctx_openOptionsMenu()
    {
        super.openOptionsMenu();
    }

    public SQLiteDatabase ctx_openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory)
    {
        return super.openOrCreateDatabase(name, mode, factory);
    }

    public SQLiteDatabase ctx_openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler)
    {
        return super.openOrCreateDatabase(name, mode, factory, errorHandler);
    }

    public void ctx_overridePendingTransition(int enterAnim, int exitAnim)
    {
        super.overridePendingTransition(enterAnim, exitAnim);
    }

    public Drawable ctx_peekWallpaper()
    {
        return super.peekWallpaper();
    }

    public void ctx_recreate()
    {
        super.recreate();
    }

    public void ctx_registerComponentCallbacks(ComponentCallbacks callback)
    {
        super.registerComponentCallbacks(callback);
    }

    public void ctx_registerForContextMenu(View view)
    {
        super.registerForContextMenu(view);
    }

    public Intent ctx_registerReceiver(BroadcastReceiver receiver, IntentFilter filter)
    {
        return super.registerReceiver(receiver, filter);
    }

    public Intent ctx_registerReceiver(BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler)
    {
        return super.registerReceiver(receiver, filter, broadcastPermission, scheduler);
    }

    public void ctx_removeStickyBroadcast(Intent intent)
    {
        super.removeStickyBroadcast(intent);
    }

    public void ctx_removeStickyBroadcastAsUser(Intent intent, UserHandle user)
    {
        super.removeStickyBroadcastAsUser(intent, user);
    }

    public void ctx_revokeUriPermission(Uri uri, int modeFlags)
    {
        super.revokeUriPermission(uri, modeFlags);
    }

    public void ctx_sendBroadcast(Intent intent)
    {
        super.sendBroadcast(intent);
    }

    public void ctx_sendBroadcast(Intent intent, String receiverPermission)
    {
        super.sendBroadcast(intent, receiverPermission);
    }

    public void ctx_sendBroadcastAsUser(Intent intent, UserHandle user)
    {
        super.sendBroadcastAsUser(intent, user);
    }

    public void ctx_sendBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission)
    {
        super.sendBroadcastAsUser(intent, user, receiverPermission);
    }

    public void ctx_sendOrderedBroadcast(Intent intent, String receiverPermission)
    {
        super.sendOrderedBroadcast(intent, receiverPermission);
    }

    public void ctx_sendOrderedBroadcast(Intent intent, String receiverPermission, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras)
    {
        super.sendOrderedBroadcast(intent, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    public void ctx_sendOrderedBroadcastAsUser(Intent intent, UserHandle user, String receiverPermission, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras)
    {
        super.sendOrderedBroadcastAsUser(intent, user, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    public void ctx_sendStickyBroadcast(Intent intent)
    {
        super.sendStickyBroadcast(intent);
    }

    public void ctx_sendStickyBroadcastAsUser(Intent intent, UserHandle user)
    {
        super.sendStickyBroadcastAsUser(intent, user);
    }

    public void ctx_sendStickyOrderedBroadcast(Intent intent, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras)
    {
        super.sendStickyOrderedBroadcast(intent, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    public void ctx_sendStickyOrderedBroadcastAsUser(Intent intent, UserHandle user, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras)
    {
        super.sendStickyOrderedBroadcastAsUser(intent, user, resultReceiver, scheduler, initialCode, initialData, initialExtras);
    }

    public void ctx_setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
    }

    public void ctx_setContentView(View view)
    {
        super.setContentView(view);
    }

    public void ctx_setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
    }

    public void ctx_setFinishOnTouchOutside(boolean finish)
    {
        super.setFinishOnTouchOutside(finish);
    }

    public void ctx_setIntent(Intent newIntent)
    {
        super.setIntent(newIntent);
    }

    public void ctx_setRequestedOrientation(int requestedOrientation)
    {
        super.setRequestedOrientation(requestedOrientation);
    }

    public void ctx_setTheme(int resid)
    {
        super.setTheme(resid);
    }

    public void ctx_setTitle(int titleId)
    {
        super.setTitle(titleId);
    }

    public void ctx_setTitle(CharSequence title)
    {
        super.setTitle(title);
    }

    public void ctx_setTitleColor(int textColor)
    {
        super.setTitleColor(textColor);
    }

    public void ctx_setVisible(boolean visible)
    {
        super.setVisible(visible);
    }

    /**
     * The inherited IOException is caught as a Throwable and rethrown as is; no wallpaper state is
     * touched when it fails.
     */
    public void ctx_setWallpaper(Bitmap bitmap)
    {
        try
        {
            super.setWallpaper(bitmap);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The InputStream is passed to the inherited method as given; on failure its exception is
     * rethrown unchanged and the stream stays open for the caller to close.
     */
    public void ctx_setWallpaper(InputStream data)
    {
        try
        {
            super.setWallpaper(data);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public boolean ctx_shouldUpRecreateTask(Intent targetIntent)
    {
        return super.shouldUpRecreateTask(targetIntent);
    }

    public ActionMode ctx_startActionMode(ActionMode.Callback callback)
    {
        return super.startActionMode(callback);
    }

    public void ctx_startActivities(Intent[] intents)
    {
        super.startActivities(intents);
    }

    public void ctx_startActivities(Intent[] intents, Bundle options)
    {
        super.startActivities(intents, options);
    }

    public void ctx_startActivity(Intent intent)
    {
        super.startActivity(intent);
    }

    public void ctx_startActivity(Intent intent, Bundle options)
    {
        super.startActivity(intent, options);
    }

    public void ctx_startActivityForResult(Intent intent, int requestCode)
    {
        super.startActivityForResult(intent, requestCode);
    }

    public void ctx_startActivityForResult(Intent intent, int requestCode, Bundle options)
    {
        super.startActivityForResult(intent, requestCode, options);
    }

    public void ctx_startActivityFromChild(Activity child, Intent intent, int requestCode)
    {
        super.startActivityFromChild(child, intent, requestCode);
    }

    public void ctx_startActivityFromChild(Activity child, Intent intent, int requestCode, Bundle options)
    {
        super.startActivityFromChild(child, intent, requestCode, options);
    }

    public void ctx_startActivityFromFragment(Fragment fragment, Intent intent, int requestCode)
    {
        super.startActivityFromFragment(fragment, intent, requestCode);
    }

    public void ctx_startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options)
    {
        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    public boolean ctx_startActivityIfNeeded(Intent intent, int requestCode)
    {
        return super.startActivityIfNeeded(intent, requestCode);
    }

    public boolean ctx_startActivityIfNeeded(Intent intent, int requestCode, Bundle options)
    {
        return super.startActivityIfNeeded(intent, requestCode, options);
    }

    public boolean ctx_startInstrumentation(ComponentName className, String profileFile, Bundle arguments)
    {
        return super.startInstrumentation(className, profileFile, arguments);
    }

    /**
     * IntentSender.SendIntentException declared by the inherited method is tunneled the same way,
     * so it reaches callers of startIntentSender even though no signature in this class declares
     * it.
     */
    public void ctx_startIntentSender(IntentSender intent, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags)
    {
        try
        {
            super.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public void ctx_startIntentSender(IntentSender intent, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
    {
        try
        {
            super.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The result of the started sender is delivered later through onActivityResult with this
     * requestCode; a send failure leaves through rethrow$ unchanged.
     */
    public void ctx_startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags)
    {
        try
        {
            super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public void ctx_startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
    {
        try
        {
            super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * child is passed before the sender, matching the inherited parameter order; a send failure is
     * rethrown as the same object.
     */
    public void ctx_startIntentSenderFromChild(Activity child, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags)
    {
        try
        {
            super.startIntentSenderFromChild(child, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public void ctx_startIntentSenderFromChild(Activity child, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options)
    {
        try
        {
            super.startIntentSenderFromChild(child, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public void ctx_startManagingCursor(Cursor c)
    {
        super.startManagingCursor(c);
    }

    public boolean ctx_startNextMatchingActivity(Intent intent)
    {
        return super.startNextMatchingActivity(intent);
    }

    public boolean ctx_startNextMatchingActivity(Intent intent, Bundle options)
    {
        return super.startNextMatchingActivity(intent, options);
    }

    public void ctx_startSearch(String initialQuery, boolean selectInitialQuery, Bundle appSearchData, boolean globalSearch)
    {
        super.startSearch(initialQuery, selectInitialQuery, appSearchData, globalSearch);
    }

    public ComponentName ctx_startService(Intent service)
    {
        return super.startService(service);
    }

    public void ctx_stopManagingCursor(Cursor c)
    {
        super.stopManagingCursor(c);
    }

    public boolean ctx_stopService(Intent service)
    {
        return super.stopService(service);
    }

    public void ctx_takeKeyEvents(boolean get)
    {
        super.takeKeyEvents(get);
    }

    public void ctx_triggerSearch(String query, Bundle appSearchData)
    {
        super.triggerSearch(query, appSearchData);
    }

    public void ctx_unbindService(ServiceConnection conn)
    {
        super.unbindService(conn);
    }

    public void ctx_unregisterComponentCallbacks(ComponentCallbacks callback)
    {
        super.unregisterComponentCallbacks(callback);
    }

    public void ctx_unregisterForContextMenu(View view)
    {
        super.unregisterForContextMenu(view);
    }

    public void ctx_unregisterReceiver(BroadcastReceiver receiver)
    {
        super.unregisterReceiver(receiver);
    }

	/**
	 * From here each super_ctx_ method is public and calls the inherited implementation directly,
	 * skipping both the override and the ctx_ step, so a subclass that replaced a ctx_ method can
	 * still reach the unmodified behavior, and outside code can reach protected callbacks'
	 * inherited bodies.
	 */
	public ActionBar super_ctx_getActionBar()
	{
	    return super.getActionBar(); 
	}

	public LoaderManager super_ctx_getLoaderManager()
	{
	    return super.getLoaderManager(); 
	}

	public FragmentManager super_ctx_getFragmentManager()
	{
	    return super.getFragmentManager(); 
	}

	public void super_ctx_onAttachFragment(Fragment fragment)
	{
		super.onAttachFragment(fragment); 
	}

	public Window super_ctx_getWindow()
	{
	    return super.getWindow(); 
	}

	public void super_ctx_onAttachedToWindow()
	{
	   super.onAttachedToWindow(); 
	}

	public boolean super_ctx_isDestroyed()
	{
		return super.isDestroyed(); 
	}

	public void super_ctx_onActionModeFinished(ActionMode mode)
	{
		super.onActionModeFinished(mode); 
	}

	public ActionMode super_ctx_onWindowStartingActionMode(ActionMode.Callback callback)
	{
		return super.onWindowStartingActionMode(callback); 
	}

	public void super_ctx_onActionModeStarted(ActionMode mode)
	{
		super.onActionModeStarted(mode); 
	}

	public SQLiteDatabase super_ctx_openOrCreateDatabase(String name, int mode,SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler)
	{
		return super.openOrCreateDatabase(name, mode, factory, errorHandler); 
	}

	public void super_ctx_setTitleColor(int textColor)
	{
		super.setTitleColor(textColor); 
	}

	public Context super_ctx_createDisplayContext(Display display)
	{
		return super.createDisplayContext(display); 
	}

	public void super_ctx_openContextMenu(View view)
	{
		super.openContextMenu(view); 
	}

	public void super_ctx_recreate()
	{
		super.recreate(); 
	}

	public void super_ctx_setTheme(int resid)
	{
		super.setTheme(resid); 
	}

	public void super_ctx_onTitleChanged(CharSequence title, int color)
	{
		super.onTitleChanged(title,color); 
	}

	public void super_ctx_onActivityResult(int requestCode, int resultCode,Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data); 
	}

	public void super_ctx_onBackPressed()
	{
		super.onBackPressed(); 
	}

	/**
	 * Reaches the inherited method without passing through applyOverrideConfiguration's override,
	 * so a replacement of ctx_applyOverrideConfiguration does not see calls made here.
	 */
	public void super_ctx_applyOverrideConfiguration(Configuration overrideConfig)
	{
		super.applyOverrideConfiguration(overrideConfig); 
				
	}

	public boolean super_ctx_isRestricted()
	{
		return super.isRestricted(); 	
	}

	public void super_ctx_removeStickyBroadcastAsUser(Intent intent,UserHandle user)
	{
		super.removeStickyBroadcastAsUser(intent, user); 
	}

	public void super_ctx_registerComponentCallbacks(ComponentCallbacks callback)
	{
		super.registerComponentCallbacks(callback); 
	}

	public void super_ctx_unregisterComponentCallbacks(ComponentCallbacks callback)
	{
		super.unregisterComponentCallbacks(callback); 
	}

	public void super_ctx_sendStickyBroadcastAsUser(Intent intent,UserHandle user)
	{
		super.sendStickyBroadcastAsUser(intent, user); 
	}

	public void super_ctx_sendStickyOrderedBroadcastAsUser(Intent intent,UserHandle user, BroadcastReceiver resultReceiver, Handler scheduler, int initialCode, String initialData, Bundle initialExtras)
	{
		super.sendStickyOrderedBroadcastAsUser(intent, user, resultReceiver, scheduler, initialCode, initialData, initialExtras); 
	}

	public void super_ctx_onTrimMemory(int level)
	{
		super.onTrimMemory(level); 
	}

	public int super_ctx_getTaskId()
	{
	   return super.getTaskId(); 
	}

	public WindowManager super_ctx_getWindowManager()
	{
		return super.getWindowManager(); 
	}

	public void super_ctx_setIntent(Intent newIntent)
	{
		super.setIntent(newIntent); 
	}

	public void super_ctx_startManagingCursor(Cursor c)
	{
		super.startManagingCursor(c); 
	}

	public boolean super_ctx_startNextMatchingActivity(Intent intent,Bundle options)
	{
		return super.startNextMatchingActivity(intent, options);
	}

	public void super_ctx_setFinishOnTouchOutside(boolean finish)
	{
		super.setFinishOnTouchOutside(finish); 
	}

	/**
	 * Same tunneling as the ctx_ versions: SendIntentException declared by the inherited call
	 * leaves through rethrow$, so this public method declares no checked exception.
	 */
	public void super_ctx_startIntentSender(IntentSender intent,Intent fillInIntent, int flagsMask, int flagsValues,int extraFlags,Bundle options)
	{
		try
		{
			super.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags,options); 
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The eight arguments keep the inherited order with child first; a failure is rethrown as the
	 * same object.
	 */
	public void super_ctx_startIntentSenderFromChild(Activity child,IntentSender intent, int requestCode, Intent fillInIntent,int flagsMask, int flagsValues, int extraFlags,Bundle options)
	{
		try
		{
			super.startIntentSenderFromChild(child, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags,options); 
		}
		catch (Throwable undeclared$)
		{
			throw rethrow$(undeclared$);
		}
	}

	public void super_ctx_onRestart()
	{
		super.onRestart(); 
	}

	public int super_ctx_getChangingConfigurations() 
	{
		return super.getChangingConfigurations(); 
	}

	public boolean super_ctx_onCreateOptionsMenu(Menu menu)
	{
		return super.onCreateOptionsMenu(menu); 
	}

	public void super_ctx_onPostResume()
	{
		super.onPostResume(); 
	}

	public void super_ctx_sendBroadcastAsUser(Intent intent, UserHandle user)
	{
		super.sendBroadcastAsUser(intent, user);
	}

	public void super_ctx_sendBroadcastAsUser(Intent intent, UserHandle user,String receiverPermission)
	{				  
		super.sendBroadcastAsUser(intent, user,receiverPermission);		
	}

	public void super_ctx_onCreateNavigateUpTaskStack(TaskStackBuilder builder)
	{
		super.onCreateNavigateUpTaskStack(builder); 
	}

	public void super_ctx_setTitle(int titleId)
	{
		super.setTitle(titleId); 
	}

	public void super_ctx_setTitle(CharSequence title)
	{
		super.setTitle(title); 
	}

	public Context super_ctx_getApplicationContext()
	{
		return super.getApplicationContext();
	}

	public void super_ctx_onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	public void super_ctx_onLowMemory()
	{
		super.onLowMemory(); 
	}

	public void super_ctx_closeOptionsMenu()
	{
		super.closeOptionsMenu(); 
	}

	public int super_ctx_checkCallingUriPermission(Uri uri, int modeFlags)
	{
		return super.checkCallingUriPermission(uri, modeFlags);
	}

	public void super_ctx_startActivityForResult(Intent intent,int requestCode, Bundle options)
	{
		super.startActivityForResult(intent, requestCode, options); 
		
	}

	public void super_ctx_closeContextMenu()
	{
		super.closeContextMenu(); 
	}

	public Resources super_ctx_getResources()
	{
	    return super.getResources(); 
	}

	public void super_ctx_registerForContextMenu(View view) 
	{
		super.registerForContextMenu(view);
	}

	public int super_ctx_checkUriPermission(Uri uri, int pid, int uid,int modeFlags) 
	{
		return super.checkUriPermission(uri, pid, uid, modeFlags);
	}

	public void super_ctx_overridePendingTransition(int enterAnim,int exitAnim) 
	{
		 super.overridePendingTransition(enterAnim, exitAnim); 
	}

	public void super_ctx_enforceCallingUriPermission(Uri uri, int modeFlags,String message)
	{
		super.enforceCallingUriPermission(uri, modeFlags, message); 
	}

	public void super_ctx_addContentView(View view,ViewGroup.LayoutParams layoutParams)
	{
	    super.addContentView(view, layoutParams); 
	}

	public void super_ctx_setContentView(View view,ViewGroup.LayoutParams layoutParams)
	{
	    super.setContentView(view, layoutParams); 
		
	}

	public void super_ctx_startActivity(Intent intent, Bundle options) 
	{
		super.startActivity(intent, options);	
	}

	public void super_ctx_startActivityFromChild(Activity child, Intent intent,int requestCode, Bundle options)
	{
		super.startActivityFromChild(child, intent, requestCode, options); 
	}

	public void super_ctx_startActivityFromFragment(Fragment fragment,Intent intent, int requestCode, Bundle options)
	{
		super.startActivityFromFragment(fragment, intent, requestCode, options); 
	}

	public boolean super_ctx_isRouteDisplayed() {
		
		throw new RuntimeException("Stub!");
	}

	public void super_ctx_onChildTitleChanged(Activity childActivity,CharSequence title) {
		
		super.onChildTitleChanged(childActivity, title); 
	}

	public void super_ctx_onPostCreate(Bundle savedInstanceState) {
		
		super.onPostCreate(savedInstanceState); 
	}

	public void super_ctx_onPause() {
		
		 super.onPause(); 
	}

	public Dialog super_ctx_onCreateDialog(int id, Bundle args) {
		
		return super.onCreateDialog(id, args); 
	}

	public Dialog super_ctx_onCreateDialog(int id) {
		
		return super.onCreateDialog(id); 
	}

	public void super_ctx_onPrepareDialog(int id, Dialog dialog, Bundle args) {
		
		super.onPrepareDialog(id, dialog, args); 
		
	}

	public void super_ctx_onPrepareDialog(int id, Dialog dialog) {
		
		super.onPrepareDialog(id, dialog); 
	}

	public void super_ctx_onApplyThemeResource(Resources.Theme theme, int resid,
			boolean first) {
		
		super.onApplyThemeResource(theme, resid, first); 
	}

	/**
	 * Calls the inherited onDestroy directly, so any replacement of ctx_onDestroy is bypassed on
	 * this path.
	 */
	public void super_ctx_onDestroy() {
		
		super.onDestroy(); 
	}

	public void super_ctx_onNewIntent(Intent intent) {
		
		 super.onNewIntent(intent); 
	}

	public void super_ctx_onResume() {
		
		super.onResume(); 
	}

	public void super_ctx_onSaveInstanceState(Bundle outState) {
		
		super.onSaveInstanceState(outState); 
	}

	public void super_ctx_onUserLeaveHint() {
		
		super.onUserLeaveHint(); 
	}

	public void super_ctx_onRestoreInstanceState(Bundle savedInstanceState) {
		
		super.onRestoreInstanceState(savedInstanceState); 
	}

	public void super_ctx_onStart() {
		
		super.onStart(); 
	}

	public void super_ctx_onStop() {
		
		super.onStop(); 
	}

	/**
	 * Calls the inherited onCreate directly, so neither the join point built in onCreate nor the
	 * around and after advice apply on this path.
	 */
	public void super_ctx_onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState); 
	}

	public View super_ctx_onCreateView(View parent, String name,
			Context context, AttributeSet attrs) {
		
		return super.onCreateView(parent, name, context, attrs); 
	}

	public View super_ctx_onCreateView(String name, Context context,
			AttributeSet attrs) {
		
		return super.onCreateView(name, context, attrs); 
	}

	public CharSequence super_ctx_onCreateDescription() {
		
		return super.onCreateDescription(); 
	}

	public Object super_ctx_onRetainNonConfigurationInstance() {
		
		return super.onRetainNonConfigurationInstance(); 
	}

	public boolean super_ctx_onSearchRequested() {
		
		return super.onSearchRequested(); 
	}

	public Resources.Theme super_ctx_getTheme() {
		
		return super.getTheme(); 
	}

	public File super_ctx_getExternalFilesDir(String type) {
		
		return super.getExternalFilesDir(type); 
	}

	public File super_ctx_getObbDir() {
		
		return super.getObbDir(); 
	}

	public Intent super_ctx_getParentActivityIntent() {
		
		return super.getParentActivityIntent(); 
	}

	public boolean super_ctx_shouldUpRecreateTask(Intent targetIntent) {
		
		return super.shouldUpRecreateTask(targetIntent); 
	}

	public boolean super_ctx_navigateUpTo(Intent upIntent) {
		
		return super.navigateUpTo(upIntent); 
	}

	public boolean super_ctx_onNavigateUpFromChild(Activity child) {
		
		return super.onNavigateUpFromChild(child); 
	}

	public void super_ctx_onPrepareNavigateUpTaskStack(TaskStackBuilder builder) {
		
		super.onPrepareNavigateUpTaskStack(builder); 
	}

	public boolean super_ctx_onNavigateUp() {
		
		return super.onNavigateUp(); 
	}

	public Drawable super_ctx_getWallpaper() {
		
		return super.getWallpaper(); 
	}

	public Drawable super_ctx_peekWallpaper() {
		
		return super.peekWallpaper(); 
	}

	public int super_ctx_getWallpaperDesiredMinimumWidth() {
		
		return super.getWallpaperDesiredMinimumWidth(); 
	}

	public int super_ctx_getWallpaperDesiredMinimumHeight() {
		
		return super.getWallpaperDesiredMinimumHeight(); 
	}

	/**
	 * Same tunneling as ctx_setWallpaper: the inherited IOException is rethrown unchanged without
	 * any declaration.
	 */
	public void super_ctx_setWallpaper(InputStream data) {
		
		try {
			super.setWallpaper(data); 
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void super_ctx_setWallpaper(Bitmap bitmap) {
		
		try {
			super.setWallpaper(bitmap); 
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * IOException from the inherited clearWallpaper is rethrown as is through rethrow$.
	 */
	public void super_ctx_clearWallpaper() {
		
		try {
			super.clearWallpaper(); 
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void super_ctx_startActivity(Intent intent) {
		
		super.startActivity(intent); 
		
	}

	public void super_ctx_startActivities(Intent[] intents) {
		
		super.startActivities(intents); 
	}

	public void super_ctx_startActivities(Intent[] intents, Bundle options) {
		
		super.startActivities(intents, options); 
	}

	public void super_ctx_startActivityForResult(Intent intent, int requestCode) {
		
		super.startActivityForResult(intent, requestCode); 
	}

	public void super_ctx_startActivityFromChild(Activity child, Intent intent,
			int requestCode) {
		
		super.startActivityFromChild(child, intent, requestCode); 
	}

	public void super_ctx_startActivityFromFragment(Fragment fragment,
			Intent intent, int requestCode) {
		
		super.startActivityFromFragment(fragment, intent, requestCode); 
	}

	public boolean super_ctx_startActivityIfNeeded(Intent intent,
			int requestCode) {
		
		return super.startActivityIfNeeded(intent, requestCode); 
	}

	public boolean super_ctx_startActivityIfNeeded(Intent intent,
			int requestCode, Bundle options) {
		 
		return super.startActivityIfNeeded(intent, requestCode, options); 
	}

	public ComponentName super_ctx_startService(Intent service) {
		
		return super.startService(service); 
	}

	public boolean super_ctx_stopService(Intent name) {
		
		return super.stopService(name); 
	}

	public boolean super_ctx_bindService(Intent service, ServiceConnection conn,
			int flags) {
		
		return super.bindService(service, conn, flags); 
	}

	public void super_ctx_unbindService(ServiceConnection conn) {
		
		super.unbindService(conn); 
	}

	public void super_ctx_sendBroadcast(Intent intent) {
		
		super.sendBroadcast(intent); 
	}

	public void super_ctx_sendBroadcast(Intent intent, String receiverPermission) {
		
		super.sendBroadcast(intent, receiverPermission); 
	}

	public void super_ctx_sendOrderedBroadcast(Intent intent,
			String receiverPermission) {
		
		super.sendOrderedBroadcast(intent, receiverPermission); 
	}

	public void super_ctx_sendOrderedBroadcast(Intent intent,
			String receiverPermission, BroadcastReceiver resultReceiver,
			Handler scheduler, int initialCode, String initialData,
			Bundle initialExtras) {
		
		super.sendOrderedBroadcast(intent, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras); 
	}

	public void super_ctx_sendOrderedBroadcastAsUser(Intent intent,
			UserHandle user, String receiverPermission,
			BroadcastReceiver resultReceiver, Handler scheduler,
			int initialCode, String initialData, Bundle initialExtras) {
		
		super.sendOrderedBroadcastAsUser(intent, user, receiverPermission, resultReceiver, scheduler, initialCode, initialData, initialExtras); 
	}

	public void super_ctx_sendStickyBroadcast(Intent intent) {
		
		super.sendStickyBroadcast(intent); 
	}

	public void super_ctx_sendStickyOrderedBroadcast(Intent intent,
			BroadcastReceiver resultReceiver, Handler scheduler,
			int initialCode, String initialData, Bundle initialExtras) {
		
		super.sendStickyOrderedBroadcast(intent, resultReceiver, scheduler, initialCode, initialData, initialExtras); 
	}

	public void super_ctx_removeStickyBroadcast(Intent intent) {
		
		super.removeStickyBroadcast(intent); 
	}

	public Intent super_ctx_registerReceiver(BroadcastReceiver receiver,
			IntentFilter filter) {
		
		return super.registerReceiver(receiver, filter); 
	}

	public Intent super_ctx_registerReceiver(BroadcastReceiver receiver,
			IntentFilter filter, String broadcastPermission, Handler scheduler) {
		
		return super.registerReceiver(receiver, filter, broadcastPermission, scheduler); 
	}

	public void super_ctx_unregisterReceiver(BroadcastReceiver receiver) {
		
		super.unregisterReceiver(receiver); 
	}

	public ComponentName super_ctx_getCallingActivity() {
		
		return super.getCallingActivity(); 
	}

	public String super_ctx_getCallingPackage() {
		
		return super.getCallingPackage(); 
	}

	public void super_ctx_setRequestedOrientation(int requestedOrientation) {
		
		super.setRequestedOrientation(requestedOrientation); 
		
	}

	public int super_ctx_getRequestedOrientation() {
		
		return super.getRequestedOrientation(); 
	}

	public String super_ctx_getPackageName() {
		
		return super.getPackageName(); 
	}

	public ApplicationInfo super_ctx_getApplicationInfo() {
		
		return super.getApplicationInfo(); 
	}

	public String super_ctx_getPackageResourcePath() {
		
		return super.getPackageResourcePath(); 
	}

	public String super_ctx_getPackageCodePath() {
		
		return super.getPackageCodePath(); 
	}

	public SharedPreferences super_ctx_getSharedPreferences(String name,
			int mode) {
		
		return super.getSharedPreferences(name, mode); 
	}

	/**
	 * FileNotFoundException from the inherited openFileInput leaves through rethrow$ as the same
	 * instance.
	 */
	public FileInputStream super_ctx_openFileInput(String name) {
		
		try {
			return super.openFileInput(name); 
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public FileOutputStream super_ctx_openFileOutput(String name, int mode) {
		
		try {
			return super.openFileOutput(name, mode); 
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean super_ctx_deleteFile(String name) {
		
		return super.deleteFile(name); 
	}

	public File super_ctx_getFileStreamPath(String name) {
		
		return super.getFileStreamPath(name); 
	}

	public File super_ctx_getFilesDir() {
		
		return super.getFilesDir(); 
	}

	public File super_ctx_getCacheDir() {
		
		return super.getCacheDir(); 
	}

	public File super_ctx_getExternalCacheDir() {
		
		return super.getExternalCacheDir(); 
	}

	public File super_ctx_getDir(String name, int mode) {
		
		return super.getDir(name, mode); 
	}

	public SQLiteDatabase super_ctx_openOrCreateDatabase(String name,
			int mode, SQLiteDatabase.CursorFactory factory) {
		
		return super.openOrCreateDatabase(name, mode, factory); 
	}

	public boolean super_ctx_deleteDatabase(String name) {
		
		return super.deleteDatabase(name); 
	}

	public File super_ctx_getDatabasePath(String name) {
		
		return super.getDatabasePath(name); 
	}

	public String[] super_ctx_databaseList() {
		
		return super.databaseList(); 
	}

	public Object super_ctx_getSystemService(String name) {
		
		return super.getSystemService(name); 
	}

	public boolean super_ctx_onKeyDown(int keyCode, KeyEvent event) {
		
		return super.onKeyDown(keyCode, event); 
	}

	public boolean super_ctx_onKeyLongPress(int keyCode, KeyEvent event) {
		
		return super.onKeyLongPress(keyCode, event); 
	}

	public boolean super_ctx_onKeyUp(int keyCode, KeyEvent event) {
		
		return super.onKeyUp(keyCode, event); 
	}

	public boolean super_ctx_onKeyMultiple(int keyCode, int repeatCount,
			KeyEvent event) {
		
		return super.onKeyMultiple(keyCode, repeatCount, event); 
	}

	public boolean super_ctx_onKeyShortcut(int keyCode, KeyEvent event) {
		
		return super.onKeyShortcut(keyCode, event); 
	}

	public boolean super_ctx_onTouchEvent(MotionEvent event) {
		
		return super.onTouchEvent(event); 
	}

	public boolean super_ctx_onTrackballEvent(MotionEvent event) {
		
		return super.onTrackballEvent(event); 
	}

	public boolean super_ctx_onGenericMotionEvent(MotionEvent event) {
		
		return super.onGenericMotionEvent(event); 
	}

	public void super_ctx_onUserInteraction() {
		
		super.onUserInteraction(); 
	}

	public void super_ctx_onWindowAttributesChanged(
			WindowManager.LayoutParams params) {
		
		super.onWindowAttributesChanged(params); 
	}

	public void super_ctx_onContentChanged() {
		
		super.onContentChanged(); 
	}

	public void super_ctx_onWindowFocusChanged(boolean hasFocus) {
		
		super.onWindowFocusChanged(hasFocus); 
	}

	public void super_ctx_onDetachedFromWindow() {
		
		super.onDetachedFromWindow(); 
	}

	public boolean super_ctx_hasWindowFocus() {
		
		return super.hasWindowFocus(); 
	}

	public boolean super_ctx_dispatchGenericMotionEvent(MotionEvent ev) {
		
		return super.dispatchGenericMotionEvent(ev); 
	}

	public boolean super_ctx_dispatchPopulateAccessibilityEvent(
			AccessibilityEvent event) {
		
		return super.dispatchPopulateAccessibilityEvent(event); 
	}

	public View super_ctx_onCreatePanelView(int featureId) {
		
		return super.onCreatePanelView(featureId); 
	}

	public boolean super_ctx_onCreatePanelMenu(int featureId, Menu menu) {
		
		return super.onCreatePanelMenu(featureId, menu); 
	}

	public boolean super_ctx_onPreparePanel(int featureId, View view, Menu menu) {
		
		return super.onPreparePanel(featureId, view, menu); 
	}

	public boolean super_ctx_onMenuOpened(int featureId, Menu menu) {
		
		return super.onMenuOpened(featureId, menu); 
	}

	public boolean super_ctx_onMenuItemSelected(int featureId, MenuItem item) {
		
		return super.onMenuItemSelected(featureId, item); 
	}

	public void super_ctx_onPanelClosed(int featureId, Menu menu) {
		
		super.onPanelClosed(featureId, menu); 
	}

	public void super_ctx_invalidateOptionsMenu() {
		
		super.invalidateOptionsMenu(); 
	}

	public boolean super_ctx_onPrepareOptionsMenu(Menu menu) {
		
		return super.onPrepareOptionsMenu(menu); 
	}

	public boolean super_ctx_onOptionsItemSelected(MenuItem item) {
		
		return super.onOptionsItemSelected(item); 
	}

	public void super_ctx_onCreateContextMenu(ContextMenu menu, View v,
			android.view.ContextMenu.ContextMenuInfo menuInfo) {
		
		super.onCreateContextMenu(menu, v, menuInfo); 
	}

	public void super_ctx_unregisterForContextMenu(View view) {
		
		super.unregisterForContextMenu(view); 
	}

	public void super_ctx_openOptionsMenu() {
		
		super.openOptionsMenu(); 
	}

	public boolean super_ctx_onContextItemSelected(MenuItem item) {
		
		return super.onContextItemSelected(item); 
	}

	public void super_ctx_onContextMenuClosed(Menu menu) {
		
		super.onContextMenuClosed(menu); 
	}

	public void super_ctx_attachBaseContext(Context newBase) {
		
		super.attachBaseContext(newBase); 
	}

	public int super_ctx_checkCallingOrSelfPermission(String permission) {
		
		return super.checkCallingOrSelfPermission(permission); 
	}

	public int super_ctx_checkCallingOrSelfUriPermission(Uri uri, int modeFlags) {
		
		return super.checkCallingOrSelfUriPermission(uri, modeFlags); 
	}

	public int super_ctx_checkCallingPermission(String permission) {
		
		return super.checkCallingPermission(permission); 
	}

	public int super_ctx_checkPermission(String permission, int pid, int uid) {
		
		return super.checkPermission(permission, pid, uid); 
	}

	public int super_ctx_checkUriPermission(Uri uri, String readPermission,
			String writePermission, int pid, int uid, int modeFlags) {
		
		return super.checkUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags); 
	}

	public Context super_ctx_createConfigurationContext(Configuration overrideConfiguration) {
		
		return super.createConfigurationContext(overrideConfiguration); 
	}

	/**
	 * NameNotFoundException from the inherited call is rethrown unchanged; on success the new
	 * package context is returned directly from inside the try.
	 */
	public Context super_ctx_createPackageContext(String packageName, int flags) {
		
		try {
			return super.createPackageContext(packageName, flags); 
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public PendingIntent super_ctx_createPendingResult(int requestCode, Intent data, int flags) {
		
		return super.createPendingResult(requestCode, data, flags); 
	}

	public boolean super_ctx_dispatchKeyEvent(KeyEvent event) {
		
		return super.dispatchKeyEvent(event); 
	}

	public boolean super_ctx_dispatchKeyShortcutEvent(KeyEvent event) {
		
		return super.dispatchKeyShortcutEvent(event); 
	}

	public boolean super_ctx_dispatchTouchEvent(MotionEvent ev) {
		
		return super.dispatchTouchEvent(ev); 
	}

	public boolean super_ctx_dispatchTrackballEvent(MotionEvent ev) {
		
		return super.dispatchTrackballEvent(ev); 
	}

	public void super_ctx_dump(String prefix, FileDescriptor fd, PrintWriter writer,
			String[] args) {
		
		super.dump(prefix, fd, writer, args); 
	}

	public void super_ctx_enforceCallingOrSelfPermission(String permission, String message) {
		
		super.enforceCallingOrSelfPermission(permission, message); 
	}

	public void super_ctx_enforceCallingOrSelfUriPermission(Uri uri, int modeFlags,
			String message) {
		
		super.enforceCallingOrSelfUriPermission(uri, modeFlags, message); 
	}

	public void super_ctx_enforceCallingPermission(String permission, String message) {
		
		super.enforceCallingPermission(permission, message); 
	}

	public void super_ctx_enforcePermission(String permission, int pid, int uid,
			String message) {
		
		super.enforcePermission(permission, pid, uid, message); 
	}

	public void super_ctx_enforceUriPermission(Uri uri, int pid, int uid,
			int modeFlags, String message) {
		
		super.enforceUriPermission(uri, pid, uid, modeFlags, message); 
	}

	public void super_ctx_enforceUriPermission(Uri uri, String readPermission,
			String writePermission, int pid, int uid, int modeFlags, String message) {
		
		super.enforceUriPermission(uri, readPermission, writePermission, pid, uid, modeFlags, message); 
	}

	public String[] super_ctx_fileList() {
		
		return super.fileList(); 
	}

	public View super_ctx_findViewById(int id) {
		
		return super.findViewById(id); 
	}

	public void super_ctx_finish() {
		
		super.finish(); 
	}

	public void super_ctx_finishActivity(int requestCode) {
		
		super.finishActivity(requestCode); 
	}

	public void super_ctx_finishActivityFromChild(Activity child, int requestCode) {
		
		super.finishActivityFromChild(child, requestCode); 
	}

	public void super_ctx_finishAffinity() {
		
		super.finishAffinity(); 
	}

	public void super_ctx_finishFromChild(Activity child) {
		
		super.finishFromChild(child); 
	}

	public AssetManager super_ctx_getAssets() {
		
		return super.getAssets(); 
	}

	public Context super_ctx_getBaseContext() {
		
		return super.getBaseContext(); 
	}

	public ClassLoader super_ctx_getClassLoader() {
		
		return super.getClassLoader(); 
	}

	public ComponentName super_ctx_getComponentName() {
		
		return super.getComponentName(); 
	}

	public ContentResolver super_ctx_getContentResolver() {
		
		return super.getContentResolver(); 
	}

	public View super_ctx_getCurrentFocus() {
		
		return super.getCurrentFocus(); 
	}

	public Intent super_ctx_getIntent() {
		
		return super.getIntent(); 
	}

	public Object super_ctx_getLastNonConfigurationInstance() {
		
		return super.getLastNonConfigurationInstance(); 
	}

	public LayoutInflater super_ctx_getLayoutInflater() {
		
		return super.getLayoutInflater(); 
	}

	public String super_ctx_getLocalClassName() {
		
		return super.getLocalClassName(); 
	}

	public Looper super_ctx_getMainLooper() {
		
		return super.getMainLooper(); 
	}

	public MenuInflater super_ctx_getMenuInflater() {
		
		return super.getMenuInflater(); 
	}

	public PackageManager super_ctx_getPackageManager() {
		
		return super.getPackageManager(); 
	}

	public SharedPreferences super_ctx_getPreferences(int mode) {
		
		return super.getPreferences(mode); 
	}

	public void super_ctx_grantUriPermission(String toPackage, Uri uri, int modeFlags) {
		
		super.grantUriPermission(toPackage, uri, modeFlags); 
	}

	public boolean super_ctx_isChangingConfigurations() {
		
		return super.isChangingConfigurations(); 
	}

	public boolean super_ctx_isFinishing() {
		
		return super.isFinishing(); 
	}

	/**
	 * Public route to the inherited answer, bypassing the protected ctx_isLocationDisplayed and
	 * any replacement of it.
	 */
	public boolean super_ctx_isLocationDisplayed() {
		
		return super.isLocationDisplayed(); 
	}

	public boolean super_ctx_isTaskRoot() {
		
		return super.isTaskRoot(); 
	}

	public boolean super_ctx_moveTaskToBack(boolean nonRoot) {
		
		return super.moveTaskToBack(nonRoot); 
	}

	public boolean super_ctx_navigateUpToFromChild(Activity child, Intent upIntent) {
		
		return super.navigateUpToFromChild(child, upIntent); 
	}

	public boolean super_ctx_onCreateThumbnail(Bitmap outBitmap, Canvas canvas) {
		
		return super.onCreateThumbnail(outBitmap, canvas); 
	}

	/**
	 * Returns the inherited int directly, bypassing ctx_onGetMapDataSource and any replacement of
	 * it.
	 */
	public int super_ctx_onGetMapDataSource() {
		
		return super.onGetMapDataSource(); 
	}

	public void super_ctx_onOptionsMenuClosed(Menu menu) {
		
		super.onOptionsMenuClosed(menu); 
	}

	public void super_ctx_revokeUriPermission(Uri uri, int modeFlags) {
		
		super.revokeUriPermission(uri, modeFlags); 
	}

	public void super_ctx_setContentView(int layoutResID) {
		
		super.setContentView(layoutResID); 
	}

	public void super_ctx_setContentView(View view) {
		
		super.setContentView(view); 
	}

	public void super_ctx_setVisible(boolean visible) {
		
		super.setVisible(visible); 
	}

	public ActionMode super_ctx_startActionMode(ActionMode.Callback callback) {
		
		return super.startActionMode(callback); 
	}

	public boolean super_ctx_startInstrumentation(ComponentName className,
			String profileFile, Bundle arguments) {
		
		return super.startInstrumentation(className, profileFile, arguments); 
	}

	/**
	 * SendIntentException from the five-argument inherited call is rethrown unchanged through
	 * rethrow$.
	 */
	public void super_ctx_startIntentSender(IntentSender intent, Intent fillInIntent,
			int flagsMask, int flagsValues, int extraFlags) {
		
		try {
			super.startIntentSender(intent, fillInIntent, flagsMask, flagsValues, extraFlags); 
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void super_ctx_startIntentSenderForResult(IntentSender intent, int requestCode,
			Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) {
		
		try {
			super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags); 
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public void super_ctx_startIntentSenderForResult(IntentSender intent, int requestCode,
			Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) {
		
		try {
			super.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options); 
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The seven-argument form without options; a send failure leaves through rethrow$ as the same
	 * object.
	 */
	public void super_ctx_startIntentSenderFromChild(Activity child, IntentSender intent,
			int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags) {
		
		try {
			super.startIntentSenderFromChild(child, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags); 
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public boolean super_ctx_startNextMatchingActivity(Intent intent) {
		
		return super.startNextMatchingActivity(intent); 
	}

	public void super_ctx_startSearch(String initialQuery, boolean selectInitialQuery,
			Bundle appSearchData, boolean globalSearch) {
		
		super.startSearch(initialQuery, selectInitialQuery, appSearchData, globalSearch); 
	}

	public void super_ctx_stopManagingCursor(Cursor c) {
		
		super.stopManagingCursor(c); 
	}

	public void super_ctx_takeKeyEvents(boolean get) {
		
		super.takeKeyEvents(get); 
	}

	public void super_ctx_triggerSearch(String query, Bundle appSearchData) {
		
		super.triggerSearch(query, appSearchData); 
	}
	
	/* Inter-Type Declaration starts */
	public CtxInvocationHandler handler;
	/**
	 * Public, so any code can read or replace it without going through setContext; its first value
	 * comes from the constructor's second Plugin initializer.
	 */
	public Object obj;
	/**
	 * Public like the other two fields; its first value comes from the constructor's third Plugin
	 * initializer, and afterwards it changes only through direct writes or the ctxLock setter
	 * below.
	 */
	public Object ctxLock;


	/**
	 * Passes the method name and handler, together with this activity, to the Plugin aspect's
	 * inter-type method; nothing is stored by this method directly.
	 */
	@Override
	public void setHandler(String methodName,
			CtxInvocationHandler handler) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this,
				methodName, handler);

	}

	/**
	 * The lookup likewise goes through the Plugin aspect with this activity as first argument; the
	 * handler returned is whatever that method yields for methodName.
	 */
	@Override
	public CtxInvocationHandler getHandler(
			String methodName) {

		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this,
				methodName);
	}

	/**
	 * Delegates to the Plugin aspect with this activity; the object is not written to the obj
	 * field by this method itself.
	 */
	@Override
	public void setContext(Object obj) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this,
				obj);
	}

	/**
	 * Returns whatever the Plugin aspect's getContext yields for this activity, with no reading of
	 * the fields here.
	 */
	@Override
	public Object getContext() {
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
	}

	/**
	 * The getters and setters in this group implement ObjectContext's field accessors as plain
	 * reads and writes of the public fields, with no locking or checks, so code that knows this
	 * object only as an ObjectContext can reach all three fields.
	 */
	@Override
	public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {

		return this.handler;
		}


	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
	
		return this.obj;
	}


	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {

		return this.ctxLock;
	}


	/**
	 * Overwrites the handler field with no check, null included; the setHandler method above does
	 * not come through here in the code shown.
	 */
	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(
                    CtxInvocationHandler handler) {
	
		this.handler = handler;
	}


	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj) {
	
		this.obj = obj;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock) {
	
		this.ctxLock = ctxLock;
	}

	/** Rethrows a checked exception without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred at each call site, and a type variable that appears only in a throws
		// clause is inferred as RuntimeException, so callers need no throws declaration. The cast
		// is erased and unchecked, so the original Throwable is thrown unchanged and the declared
		// return value is never produced.
		throw (T) thrown;
	}

}
