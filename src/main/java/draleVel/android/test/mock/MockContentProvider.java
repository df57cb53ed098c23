/*
 * Subclasses the Android test MockContentProvider so that each method marked @InterceptMethod runs
 * through the Plugin aspect's around advice instead of going straight to the superclass. Each such
 * override does four things: it builds a JoinPoint from a static part prepared in ajc$preClinit,
 * packs itself, its arguments and that join point into an array, wraps the array in the matching
 * MockContentProvider$...Closure, and hands closure and join point to Plugin. When the advice
 * proceeds, the closure calls a static ...AroundBody method, which calls a ctx_ method, which
 * calls super. The ctxLock, handler and obj fields and the handler and context methods implement
 * ObjectContext for Plugin. Every constructor has Plugin initialise those fields after the
 * superclass constructor returns.
 */
package draleVel.android.test.mock;

import android.content.ContentProvider;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PathPermission;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import citrix.CtxPluginAnnotation;
import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Carries a CtxPluginAnnotation naming a plugin class by string. Implements ObjectContext so that
 * Plugin can reach the three context fields and the handler and context operations through that
 * interface, without knowing this concrete type.
 */
@CtxPluginAnnotation(plugin="com.pelvaro.MAM.Android.ManagedApp.CtxContentProvider")
public class MockContentProvider extends android.test.mock.MockContentProvider implements ObjectContext
{

  // Static join point descriptors, one per intercepted method, built in ajc$preClinit()
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  /**
   * Static part N pairs with the Nth assignment in ajc$preClinit and is used by exactly one
   * override. For example, ajc$tjp_5 describes getType(Uri) and is passed to makeJP only from
   * getType.
   */
  private static JoinPoint.StaticPart ajc$tjp_1 = null;
  private static JoinPoint.StaticPart ajc$tjp_2 = null;
  private static JoinPoint.StaticPart ajc$tjp_3 = null;
  private static JoinPoint.StaticPart ajc$tjp_4 = null;
  private static JoinPoint.StaticPart ajc$tjp_5 = null;
  private static JoinPoint.StaticPart ajc$tjp_6 = null;
  private static JoinPoint.StaticPart ajc$tjp_7 = null;
  private static JoinPoint.StaticPart ajc$tjp_8 = null;
  private static JoinPoint.StaticPart ajc$tjp_9 = null;
  private static JoinPoint.StaticPart ajc$tjp_10 = null;
  private static JoinPoint.StaticPart ajc$tjp_11 = null;
  private static JoinPoint.StaticPart ajc$tjp_12 = null;
  private static JoinPoint.StaticPart ajc$tjp_13 = null;
  private static JoinPoint.StaticPart ajc$tjp_14 = null;
  private static JoinPoint.StaticPart ajc$tjp_15 = null;
  private static JoinPoint.StaticPart ajc$tjp_16 = null;
  private static JoinPoint.StaticPart ajc$tjp_17 = null;
  private static JoinPoint.StaticPart ajc$tjp_18 = null;
  private static JoinPoint.StaticPart ajc$tjp_19 = null;
  private static JoinPoint.StaticPart ajc$tjp_20 = null;

  /**
   * Exposed to Plugin through the interFieldGet and interFieldSet accessors below. Plugin
   * initialises it last in every constructor, after handler and obj.
   */
  public Object ctxLock;

  /**
   * Read and replaced through the handler accessors. Plugin initialises it first in every
   * constructor, before obj and ctxLock.
   */
  public CtxInvocationHandler handler;

  /**
   * Read and replaced through the obj accessors. Plugin initialises it second in every
   * constructor, between handler and ctxLock.
   */
  public Object obj;

  /**
   * Fills all twenty-one static parts when the class is initialised. This happens before any
   * instance can exist, so the intercepted methods never pass a null static part to
   * Factory.makeJP.
   */
  static
  {
    ajc$preClinit();
  }

  /**
   * This getter and the five accessors after it fulfil ObjectContext's field contract. Through
   * them Plugin can read and replace ctxLock, handler and obj on any ObjectContext; the interface
   * method names encode the aspect and interface that own each field.
   */
  @Override
  public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock()
  {
    return this.ctxLock;
  }

  @Override
  public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
    return this.handler;
  }

  @Override
  public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
    return this.obj;
  }

  @Override
  public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock)
  {
    this.ctxLock = ctxLock;
  }

  @Override
  public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler) {
    this.handler = handler;
  }

  @Override
  public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj) {
    this.obj = obj;
  }

  /**
   * The superclass constructor must run first. Plugin then initialises handler, obj and ctxLock in
   * that order. A new constructor needs the same three calls, or Plugin will meet those fields at
   * their Java default of null.
   */
  public MockContentProvider()
  {
    super();
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
  }

  /**
   * Hands the Context to the superclass, then performs the same three Plugin field initialisations
   * as the no-argument constructor.
   */
  public MockContentProvider(Context paramContext)
  {
    super(paramContext);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
  }

  /**
   * Passes the Context, two Strings and the path permissions to the superclass, then runs the same
   * Plugin field initialisation in the same order.
   */
  public MockContentProvider(Context paramContext, String paramString1, String paramString2, PathPermission[] paramArrayOfPathPermission)
  {
    super(paramContext, paramString1, paramString2, paramArrayOfPathPermission);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
  }

  /**
   * Shows the pattern every intercepted method here follows. It builds a join point from ajc$tjp_0
   * with this as both this and target, packs a state array for OpenFileClosure, and lets Plugin's
   * around advice decide what happens. If the advice proceeds, control reaches openFileAroundBody,
   * then ctx_openFile, then super.openFile.
   */
  @Override
  @InterceptMethod(wrap=true)
  public ParcelFileDescriptor openFile(Uri paramUri, String paramString)
  {
    // With one or two arguments the fixed-arity makeJP overload is used. Methods with three or
    // more arguments wrap them in an Object array instead.
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramUri, paramString);
    Plugin localPlugin = Plugin.aspectOf();
    // Slot order is a contract with OpenFileClosure.run: slot 0 is the provider, slot 1 the Uri,
    // slot 2 the String and slot 3 the join point. Reordering these without changing the closure
    // breaks its casts.
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = paramString;
    arrayOfObject[3] = localJoinPoint;
    // The advice's Object result is cast directly. Whatever it returns must therefore be a
    // ParcelFileDescriptor or null, or a ClassCastException is thrown here.
    return (ParcelFileDescriptor)localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$OpenFileClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * Follows the same flow as openFile, using ajc$tjp_1 and GetStreamTypesClosure. The advice
   * result is cast to String[].
   */
  @Override
  @InterceptMethod(wrap=true)
  public String[] getStreamTypes(Uri paramUri, String paramString)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_1, this, this, paramUri, paramString);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = paramString;
    arrayOfObject[3] = localJoinPoint;
    return (String[])localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$GetStreamTypesClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * With three arguments, makeJP receives them as an Object array. state has five slots, with the
   * join point last where CallClosure expects it.
   */
  @Override
  @InterceptMethod(wrap=true)
  public Bundle call(String paramString1, String paramString2, Bundle paramBundle)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[] { paramString1, paramString2, paramBundle });
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[5];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramString1;
    arrayOfObject[2] = paramString2;
    arrayOfObject[3] = paramBundle;
    arrayOfObject[4] = localJoinPoint;
    return (Bundle)localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$CallClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * Returns a primitive, so the closure boxes the row count on the way out and this method unboxes
   * it on the way back.
   */
  @Override
  @InterceptMethod(wrap=true)
  public int delete(Uri paramUri, String paramString, String[] paramArrayOfString)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[] { paramUri, paramString, paramArrayOfString });
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[5];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = paramString;
    arrayOfObject[3] = paramArrayOfString;
    arrayOfObject[4] = localJoinPoint;
    // Conversions.intValue unboxes the advice result. A null result yields 0, and a result that is
    // not a Number throws ClassCastException.
    return Conversions.intValue(localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$DeleteClosure(arrayOfObject), localJoinPoint));
  }

  /**
   * A void method. The advice's return value is ignored, so the null that AttachInfoClosure.run
   * returns is never seen by callers.
   */
  @Override
  @InterceptMethod(wrap=true)
  public void attachInfo(Context paramContext, ProviderInfo paramProviderInfo)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_4, this, this, paramContext, paramProviderInfo);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramContext;
    arrayOfObject[2] = paramProviderInfo;
    arrayOfObject[3] = localJoinPoint;
    localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$AttachInfoClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * Not intercepted, so no join point is built. This delegates to Plugin's static inter-type
   * implementation and passes this as the ObjectContext, along with the String key.
   */
  @Override
  public CtxInvocationHandler getHandler(String paramString)
  {
    return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, paramString);
  }

  /**
   * Stores the handler under the String key through Plugin's static inter-type setHandler, passing
   * this as the owning ObjectContext.
   */
  @Override
  public void setHandler(String paramString, CtxInvocationHandler paramCtxInvocationHandler)
  {
    Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, paramString, paramCtxInvocationHandler);
  }

  /**
   * Maps ObjectContext's getContext_2 onto Plugin's getContext inter-type method for this
   * instance.
   */
  @Override
  public Object getContext_2()
  {
    return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
  }

  /**
   * Forwards the new context object to Plugin's setContext inter-type method for this instance.
   */
  @Override
  public void setContext(Object paramObject)
  {
    Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this, paramObject);
  }

  /**
   * With a single argument the one-argument makeJP overload is used. The three state slots follow
   * the order GetTypeClosure reads them in.
   */
  @Override
  @InterceptMethod(wrap=true)
  public String getType(Uri paramUri)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_5, this, this, paramUri);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = localJoinPoint;
    return (String)localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$GetTypeClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * With no arguments, makeJP receives only the static part, this and the target.
   * Conversions.booleanValue unboxes the advice result, and a null result reads as false.
   */
  @Override
  @InterceptMethod(wrap=true)
  public boolean isTemporary()
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_6, this, this);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = this;
    arrayOfObject[1] = localJoinPoint;
    return Conversions.booleanValue(localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$IsTemporaryClosure(arrayOfObject), localJoinPoint));
  }

  /**
   * Intercepted like the others even though it returns nothing. Only the Configuration and the
   * join point follow the provider in state.
   */
  @Override
  @InterceptMethod(wrap=true)
  public void onConfigurationChanged(Configuration paramConfiguration)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_7, this, this, paramConfiguration);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramConfiguration;
    arrayOfObject[2] = localJoinPoint;
    localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$OnConfigurationChangedClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * The boolean travels boxed through the advice and is unboxed here. A null advice result gives
   * false, as in isTemporary.
   */
  @Override
  @InterceptMethod(wrap=true)
  public boolean onCreate()
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_8, this, this);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = this;
    arrayOfObject[1] = localJoinPoint;
    return Conversions.booleanValue(localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$OnCreateClosure(arrayOfObject), localJoinPoint));
  }

  /**
   * Uses ajc$tjp_9 and a five-slot state array whose Bundle sits at slot 3, as
   * OpenTypedAssetFileClosure reads it.
   */
  @Override
  @InterceptMethod(wrap=true)
  public AssetFileDescriptor openTypedAssetFile(Uri paramUri, String paramString, Bundle paramBundle)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[] { paramUri, paramString, paramBundle });
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[5];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = paramString;
    arrayOfObject[3] = paramBundle;
    arrayOfObject[4] = localJoinPoint;
    return (AssetFileDescriptor)localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$OpenTypedAssetFileClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * The five-argument query uses ajc$tjp_10 and a seven-slot state array. The other overload, the
   * one with a CancellationSignal, has its own static part and closure, so the two never share a
   * join point description.
   */
  @Override
  @InterceptMethod(wrap=true)
  public Cursor query(Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[] { paramUri, paramArrayOfString1, paramString1, paramArrayOfString2, paramString2 });
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[7];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = paramArrayOfString1;
    arrayOfObject[3] = paramString1;
    arrayOfObject[4] = paramArrayOfString2;
    arrayOfObject[5] = paramString2;
    arrayOfObject[6] = localJoinPoint;
    return (Cursor)localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$QueryClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * The raw ArrayList is passed through unchanged. Its element type is not checked at any step
   * before super.applyBatch.
   */
  @Override
  @InterceptMethod(wrap=true)
  public ContentProviderResult[] applyBatch(ArrayList paramArrayList)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_11, this, this, paramArrayList);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramArrayList;
    arrayOfObject[2] = localJoinPoint;
    return (ContentProviderResult[])localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$ApplyBatchClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * Uses ajc$tjp_12. The result is cast to AssetFileDescriptor, and exceptions raised in the
   * superclass surface through ctx_openAssetFile.
   */
  @Override
  @InterceptMethod(wrap=true)
  public AssetFileDescriptor openAssetFile(Uri paramUri, String paramString)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_12, this, this, paramUri, paramString);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = paramString;
    arrayOfObject[3] = localJoinPoint;
    return (AssetFileDescriptor)localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$OpenAssetFileClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * No arguments, so state holds just the provider and the join point. The advice result is
   * discarded.
   */
  @Override
  @InterceptMethod(wrap=true)
  public void shutdown()
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_13, this, this);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = this;
    arrayOfObject[1] = localJoinPoint;
    localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$ShutdownClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * Same shape as shutdown, with ajc$tjp_14 and OnLowMemoryClosure.
   */
  @Override
  @InterceptMethod(wrap=true)
  public void onLowMemory()
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_14, this, this);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[2];
    arrayOfObject[0] = this;
    arrayOfObject[1] = localJoinPoint;
    localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$OnLowMemoryClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * The ContentValues array stays a single slot in state. The inserted count comes back boxed and
   * is unboxed by Conversions.intValue, with null giving 0.
   */
  @Override
  @InterceptMethod(wrap=true)
  public int bulkInsert(Uri paramUri, ContentValues[] paramArrayOfContentValues)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_15, this, this, paramUri, paramArrayOfContentValues);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = paramArrayOfContentValues;
    arrayOfObject[3] = localJoinPoint;
    return Conversions.intValue(localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$BulkInsertClosure(arrayOfObject), localJoinPoint));
  }

  /**
   * A two-argument join point built from ajc$tjp_16. The advice result is cast to Uri.
   */
  @Override
  @InterceptMethod(wrap=true)
  public Uri insert(Uri paramUri, ContentValues paramContentValues)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_16, this, this, paramUri, paramContentValues);
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[4];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = paramContentValues;
    arrayOfObject[3] = localJoinPoint;
    return (Uri)localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$InsertClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * The int level is boxed twice, once for the join point's argument list and once for state.
   * OnTrimMemoryClosure unboxes state[1] before the superclass call, so the level reaches
   * super.onTrimMemory unchanged.
   */
  @Override
  @InterceptMethod(wrap=true)
  public void onTrimMemory(int paramInt)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(paramInt));
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = this;
    arrayOfObject[1] = Conversions.intObject(paramInt);
    arrayOfObject[2] = localJoinPoint;
    localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$OnTrimMemoryClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * The overload with a CancellationSignal uses ajc$tjp_18 and an eight-slot state array: the
   * signal sits at slot 6 and the join point at slot 7.
   */
  @Override
  @InterceptMethod(wrap=true)
  public Cursor query(Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2, CancellationSignal paramCancellationSignal)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[] { paramUri, paramArrayOfString1, paramString1, paramArrayOfString2, paramString2, paramCancellationSignal });
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[8];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = paramArrayOfString1;
    arrayOfObject[3] = paramString1;
    arrayOfObject[4] = paramArrayOfString2;
    arrayOfObject[5] = paramString2;
    arrayOfObject[6] = paramCancellationSignal;
    arrayOfObject[7] = localJoinPoint;
    return (Cursor)localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$QueryWithSignalClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * The extra Object argument is stored at slot 4 without a cast, and the PipeDataWriter at slot
   * 5. The seven slots match OpenPipeHelperClosure exactly.
   */
  @Override
  @InterceptMethod(wrap=true)
  public ParcelFileDescriptor openPipeHelper(Uri paramUri, String paramString, Bundle paramBundle, Object paramObject, ContentProvider.PipeDataWriter paramPipeDataWriter)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[] { paramUri, paramString, paramBundle, paramObject, paramPipeDataWriter });
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[7];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = paramString;
    arrayOfObject[3] = paramBundle;
    arrayOfObject[4] = paramObject;
    arrayOfObject[5] = paramPipeDataWriter;
    arrayOfObject[6] = localJoinPoint;
    return (ParcelFileDescriptor)localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$OpenPipeHelperClosure(arrayOfObject), localJoinPoint);
  }

  /**
   * Six state slots with the join point last. The affected-row count is unboxed with
   * Conversions.intValue, so a null advice result gives 0.
   */
  @Override
  @InterceptMethod(wrap=true)
  public int update(Uri paramUri, ContentValues paramContentValues, String paramString, String[] paramArrayOfString)
  {
    JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[] { paramUri, paramContentValues, paramString, paramArrayOfString });
    Plugin localPlugin = Plugin.aspectOf();
    Object[] arrayOfObject = new Object[6];
    arrayOfObject[0] = this;
    arrayOfObject[1] = paramUri;
    arrayOfObject[2] = paramContentValues;
    arrayOfObject[3] = paramString;
    arrayOfObject[4] = paramArrayOfString;
    arrayOfObject[5] = localJoinPoint;
    return Conversions.intValue(localPlugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new MockContentProvider$UpdateClosure(arrayOfObject), localJoinPoint));
  }

  /**
   * Builds one method-execution static part per intercepted method. makeMethodSig takes the
   * modifiers as a string, where "1" is Modifier.PUBLIC, then the name, the declaring type,
   * colon-separated parameter types, matching parameter names, an empty exception list and the
   * return type. Arrays use JVM names, such as "[Ljava.lang.String;" for String[].
   */
  private static void ajc$preClinit()
  {
    // Every signature built by this Factory records MockContentProvider.class as its declaring
    // class.
    Factory localFactory = new Factory("<Unknown>", MockContentProvider.class);
    ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "openFile", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri:java.lang.String", "arg0:arg1", "", "android.os.ParcelFileDescriptor"), 0);

    ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getStreamTypes", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri:java.lang.String", "arg0:arg1", "", "[Ljava.lang.String;"), 0);

    ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "call", "draleVel.android.test.mock.MockContentProvider", "java.lang.String:java.lang.String:android.os.Bundle", "arg0:arg1:arg2", "", "android.os.Bundle"), 0);

    ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "delete", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri:java.lang.String:[Ljava.lang.String;", "arg0:arg1:arg2", "", "int"), 0);

    ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "attachInfo", "draleVel.android.test.mock.MockContentProvider", "android.content.Context:android.content.pm.ProviderInfo", "arg0:arg1", "", "void"), 0);

    ajc$tjp_5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getType", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri", "arg0", "", "java.lang.String"), 0);

    ajc$tjp_6 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "isTemporary", "draleVel.android.test.mock.MockContentProvider", "", "", "", "boolean"), 0);

    ajc$tjp_7 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onConfigurationChanged", "draleVel.android.test.mock.MockContentProvider", "android.content.res.Configuration", "arg0", "", "void"), 0);

    ajc$tjp_8 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onCreate", "draleVel.android.test.mock.MockContentProvider", "", "", "", "boolean"), 0);

    ajc$tjp_9 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "openTypedAssetFile", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri:java.lang.String:android.os.Bundle", "arg0:arg1:arg2", "", "android.content.res.AssetFileDescriptor"), 0);

    ajc$tjp_10 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "query", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri:[Ljava.lang.String;:java.lang.String:[Ljava.lang.String;:java.lang.String", "arg0:arg1:arg2:arg3:arg4", "", "android.database.Cursor"), 0);

    ajc$tjp_11 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "applyBatch", "draleVel.android.test.mock.MockContentProvider", "java.util.ArrayList", "arg0", "", "[Landroid.content.ContentProviderResult;"), 0);

    ajc$tjp_12 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "openAssetFile", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri:java.lang.String", "arg0:arg1", "", "android.content.res.AssetFileDescriptor"), 0);

    ajc$tjp_13 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "shutdown", "draleVel.android.test.mock.MockContentProvider", "", "", "", "void"), 0);

    ajc$tjp_14 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onLowMemory", "draleVel.android.test.mock.MockContentProvider", "", "", "", "void"), 0);

    ajc$tjp_15 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "bulkInsert", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri:[Landroid.content.ContentValues;", "arg0:arg1", "", "int"), 0);

    ajc$tjp_16 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "insert", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri:android.content.ContentValues", "arg0:arg1", "", "android.net.Uri"), 0);

    ajc$tjp_17 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onTrimMemory", "draleVel.android.test.mock.MockContentProvider", "int", "arg0", "", "void"), 0);

    // Each query overload gets its own static part, told apart only by its parameter list:
    // ajc$tjp_10 lists five types, while this one lists six, ending in
    // android.os.CancellationSignal.
    ajc$tjp_18 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "query", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri:[Ljava.lang.String;:java.lang.String:[Ljava.lang.String;:java.lang.String:android.os.CancellationSignal", "arg0:arg1:arg2:arg3:arg4:arg5", "", "android.database.Cursor"), 0);

    // The nested writer type is written in binary form with a dollar sign,
    // android.content.ContentProvider$PipeDataWriter, as the signature strings require.
    ajc$tjp_19 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "openPipeHelper", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri:java.lang.String:android.os.Bundle:java.lang.Object:android.content.ContentProvider$PipeDataWriter", "arg0:arg1:arg2:arg3:arg4", "", "android.os.ParcelFileDescriptor"), 0);

    ajc$tjp_20 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "update", "draleVel.android.test.mock.MockContentProvider", "android.net.Uri:android.content.ContentValues:java.lang.String:[Ljava.lang.String;", "arg0:arg1:arg2:arg3", "", "int"), 0);
  }

  // Original method bodies, invoked from the closures once the around advice proceeds
  static final ParcelFileDescriptor openFileAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, String paramString, JoinPoint paramJoinPoint)
  {
    // Each ...AroundBody method forwards to its ctx_ counterpart rather than to the public
    // override. Calling the override would build a fresh join point and run the advice a second
    // time.
    return paramMockContentProvider.ctx_openFile(paramUri, paramString);
  }

  static final String[] getStreamTypesAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, String paramString, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_getStreamTypes(paramUri, paramString);
  }

  static final Bundle callAroundBody(MockContentProvider paramMockContentProvider, String paramString1, String paramString2, Bundle paramBundle, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_call(paramString1, paramString2, paramBundle);
  }

  static final int deleteAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, String paramString, String[] paramArrayOfString, JoinPoint paramJoinPoint)
  {
    // The JoinPoint is passed along by the closure but the call uses only the provider and the
    // delete arguments.
    return paramMockContentProvider.ctx_delete(paramUri, paramString, paramArrayOfString);
  }

  static final void attachInfoAroundBody(MockContentProvider paramMockContentProvider, Context paramContext, ProviderInfo paramProviderInfo, JoinPoint paramJoinPoint)
  {
    paramMockContentProvider.ctx_attachInfo(paramContext, paramProviderInfo);
  }

  static final String getTypeAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_getType(paramUri);
  }

  static final boolean isTemporaryAroundBody(MockContentProvider paramMockContentProvider, JoinPoint paramJoinPoint)
  {
    // isTemporaryAroundBody can call the protected ctx_isTemporary because it is declared in the
    // same class.
    return paramMockContentProvider.ctx_isTemporary();
  }

  static final void onConfigurationChangedAroundBody(MockContentProvider paramMockContentProvider, Configuration paramConfiguration, JoinPoint paramJoinPoint)
  {
    paramMockContentProvider.ctx_onConfigurationChanged(paramConfiguration);
  }

  static final boolean onCreateAroundBody(MockContentProvider paramMockContentProvider, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_onCreate();
  }

  static final AssetFileDescriptor openTypedAssetFileAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, String paramString, Bundle paramBundle, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_openTypedAssetFile(paramUri, paramString, paramBundle);
  }

  static final Cursor queryAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_query(paramUri, paramArrayOfString1, paramString1, paramArrayOfString2, paramString2);
  }

  static final ContentProviderResult[] applyBatchAroundBody(MockContentProvider paramMockContentProvider, ArrayList paramArrayList, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_applyBatch(paramArrayList);
  }

  static final AssetFileDescriptor openAssetFileAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, String paramString, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_openAssetFile(paramUri, paramString);
  }

  static final void shutdownAroundBody(MockContentProvider paramMockContentProvider, JoinPoint paramJoinPoint)
  {
    paramMockContentProvider.ctx_shutdown();
  }

  static final void onLowMemoryAroundBody(MockContentProvider paramMockContentProvider, JoinPoint paramJoinPoint)
  {
    paramMockContentProvider.ctx_onLowMemory();
  }

  static final int bulkInsertAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, ContentValues[] paramArrayOfContentValues, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_bulkInsert(paramUri, paramArrayOfContentValues);
  }

  static final Uri insertAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, ContentValues paramContentValues, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_insert(paramUri, paramContentValues);
  }

  static final void onTrimMemoryAroundBody(MockContentProvider paramMockContentProvider, int paramInt, JoinPoint paramJoinPoint)
  {
    paramMockContentProvider.ctx_onTrimMemory(paramInt);
  }

  static final Cursor queryWithSignalAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2, CancellationSignal paramCancellationSignal, JoinPoint paramJoinPoint)
  {
    // Reaches the six-argument ctx_query. queryAroundBody reaches the five-argument one, so the
    // overload chosen depends on which closure ran.
    return paramMockContentProvider.ctx_query(paramUri, paramArrayOfString1, paramString1, paramArrayOfString2, paramString2, paramCancellationSignal);
  }

  static final ParcelFileDescriptor openPipeHelperAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, String paramString, Bundle paramBundle, Object paramObject, ContentProvider.PipeDataWriter paramPipeDataWriter, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_openPipeHelper(paramUri, paramString, paramBundle, paramObject, paramPipeDataWriter);
  }

  static final int updateAroundBody(MockContentProvider paramMockContentProvider, Uri paramUri, ContentValues paramContentValues, String paramString, String[] paramArrayOfString, JoinPoint paramJoinPoint)
  {
    return paramMockContentProvider.ctx_update(paramUri, paramContentValues, paramString, paramArrayOfString);
  }

  public ContentProviderResult[] ctx_applyBatch(ArrayList paramArrayList)
  {
    // The ctx_ methods end the chain. Each calls the superclass with super, which skips this
    // class's intercepting override and so avoids re-entering the advice.
    return super.applyBatch(paramArrayList);
  }

  public void ctx_attachInfo(Context paramContext, ProviderInfo paramProviderInfo)
  {
    super.attachInfo(paramContext, paramProviderInfo);
  }

  public int ctx_bulkInsert(Uri paramUri, ContentValues[] paramArrayOfContentValues)
  {
    return super.bulkInsert(paramUri, paramArrayOfContentValues);
  }

  public Bundle ctx_call(String paramString1, String paramString2, Bundle paramBundle)
  {
    return super.call(paramString1, paramString2, paramBundle);
  }

  public int ctx_delete(Uri paramUri, String paramString, String[] paramArrayOfString)
  {
    return super.delete(paramUri, paramString, paramArrayOfString);
  }

  public String[] ctx_getStreamTypes(Uri paramUri, String paramString)
  {
    return super.getStreamTypes(paramUri, paramString);
  }

  public String ctx_getType(Uri paramUri)
  {
    return super.getType(paramUri);
  }

  public Uri ctx_insert(Uri paramUri, ContentValues paramContentValues)
  {
    return super.insert(paramUri, paramContentValues);
  }

  protected boolean ctx_isTemporary()
  {
    // Protected, unlike the other ctx_ methods. It is reached from isTemporaryAroundBody, which is
    // declared in this class.
    return super.isTemporary();
  }

  public void ctx_onConfigurationChanged(Configuration paramConfiguration)
  {
    super.onConfigurationChanged(paramConfiguration);
  }

  public boolean ctx_onCreate()
  {
    return super.onCreate();
  }

  public void ctx_onLowMemory()
  {
    super.onLowMemory();
  }

  public void ctx_onTrimMemory(int paramInt)
  {
    super.onTrimMemory(paramInt);
  }

  public AssetFileDescriptor ctx_openAssetFile(Uri paramUri, String paramString)
  {
    try
    {
      // Any Throwable from the superclass, checked or not, is rethrown unchanged by
      // rethrowUnchecked. The method therefore needs no throws clause, and the original exception
      // still reaches whoever called openAssetFile through the advice.
      return super.openAssetFile(paramUri, paramString);
    }
    catch (Throwable localThrowable)
    {
      // rethrowUnchecked never returns normally. Writing throw in front of it tells the compiler
      // this path ends, so no return value is required after the catch.
      throw rethrowUnchecked(localThrowable);
    }
  }

  public ParcelFileDescriptor ctx_openFile(Uri paramUri, String paramString)
  {
    try
    {
      // Same rethrow handling as ctx_openAssetFile: the superclass's exception object propagates
      // unchanged without a throws clause.
      return super.openFile(paramUri, paramString);
    }
    catch (Throwable localThrowable)
    {
      throw rethrowUnchecked(localThrowable);
    }
  }

  public ParcelFileDescriptor ctx_openPipeHelper(Uri paramUri, String paramString, Bundle paramBundle, Object paramObject, ContentProvider.PipeDataWriter paramPipeDataWriter)
  {
    try
    {
      // Same rethrow handling, so a failure inside the superclass's pipe setup reaches the caller
      // as the original Throwable.
      return super.openPipeHelper(paramUri, paramString, paramBundle, paramObject, paramPipeDataWriter);
    }
    catch (Throwable localThrowable)
    {
      throw rethrowUnchecked(localThrowable);
    }
  }

  public AssetFileDescriptor ctx_openTypedAssetFile(Uri paramUri, String paramString, Bundle paramBundle)
  {
    return super.openTypedAssetFile(paramUri, paramString, paramBundle);
  }

  public Cursor ctx_query(Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2)
  {
    return super.query(paramUri, paramArrayOfString1, paramString1, paramArrayOfString2, paramString2);
  }

  public Cursor ctx_query(Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2, CancellationSignal paramCancellationSignal)
  {
    return super.query(paramUri, paramArrayOfString1, paramString1, paramArrayOfString2, paramString2, paramCancellationSignal);
  }

  public void ctx_shutdown()
  {
    super.shutdown();
  }

  public int ctx_update(Uri paramUri, ContentValues paramContentValues, String paramString, String[] paramArrayOfString)
  {
    return super.update(paramUri, paramContentValues, paramString, paramArrayOfString);
  }

  public ContentProviderResult[] super_ctx_applyBatch(ArrayList paramArrayList)
  {
    // The super_ctx_ methods repeat the ctx_ calls to the superclass. They give public entry
    // points that skip both the advice and the AroundBody step.
    return super.applyBatch(paramArrayList);
  }

  public void super_ctx_attachInfo(Context paramContext, ProviderInfo paramProviderInfo)
  {
    super.attachInfo(paramContext, paramProviderInfo);
  }

  public int super_ctx_bulkInsert(Uri paramUri, ContentValues[] paramArrayOfContentValues)
  {
    return super.bulkInsert(paramUri, paramArrayOfContentValues);
  }

  public Bundle super_ctx_call(String paramString1, String paramString2, Bundle paramBundle)
  {
    return super.call(paramString1, paramString2, paramBundle);
  }

  public int super_ctx_delete(Uri paramUri, String paramString, String[] paramArrayOfString)
  {
    return super.delete(paramUri, paramString, paramArrayOfString);
  }

  public String[] super_ctx_getStreamTypes(Uri paramUri, String paramString)
  {
    return super.getStreamTypes(paramUri, paramString);
  }

  public String super_ctx_getType(Uri paramUri)
  {
    return super.getType(paramUri);
  }

  public Uri super_ctx_insert(Uri paramUri, ContentValues paramContentValues)
  {
    return super.insert(paramUri, paramContentValues);
  }

  public boolean super_ctx_isTemporary()
  {
    // Public, whereas ctx_isTemporary is protected. Both end in the same super.isTemporary call.
    return super.isTemporary();
  }

  public void super_ctx_onConfigurationChanged(Configuration paramConfiguration)
  {
    super.onConfigurationChanged(paramConfiguration);
  }

  public boolean super_ctx_onCreate()
  {
    return super.onCreate();
  }

  public void super_ctx_onLowMemory()
  {
    super.onLowMemory();
  }

  public void super_ctx_onTrimMemory(int paramInt)
  {
    super.onTrimMemory(paramInt);
  }

  public AssetFileDescriptor super_ctx_openAssetFile(Uri paramUri, String paramString)
  {
    try
    {
      // Wrapped like ctx_openAssetFile, so any Throwable from the superclass is rethrown as is
      // through rethrowUnchecked.
      return super.openAssetFile(paramUri, paramString);
    }
    catch (Throwable localThrowable)
    {
      throw rethrowUnchecked(localThrowable);
    }
  }

  public ParcelFileDescriptor super_ctx_openFile(Uri paramUri, String paramString)
  {
    try
    {
      // Wrapped like ctx_openFile, so any Throwable from the superclass passes through
      // rethrowUnchecked unchanged.
      return super.openFile(paramUri, paramString);
    }
    catch (Throwable localThrowable)
    {
      throw rethrowUnchecked(localThrowable);
    }
  }

  public ParcelFileDescriptor super_ctx_openPipeHelper(Uri paramUri, String paramString, Bundle paramBundle, Object paramObject, ContentProvider.PipeDataWriter paramPipeDataWriter)
  {
    try
    {
      // Wrapped like ctx_openPipeHelper, so any Throwable from the superclass reaches the caller
      // as the original object.
      return super.openPipeHelper(paramUri, paramString, paramBundle, paramObject, paramPipeDataWriter);
    }
    catch (Throwable localThrowable)
    {
      throw rethrowUnchecked(localThrowable);
    }
  }

  public AssetFileDescriptor super_ctx_openTypedAssetFile(Uri paramUri, String paramString, Bundle paramBundle)
  {
    return super.openTypedAssetFile(paramUri, paramString, paramBundle);
  }

  public Cursor super_ctx_query(Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2)
  {
    return super.query(paramUri, paramArrayOfString1, paramString1, paramArrayOfString2, paramString2);
  }

  public Cursor super_ctx_query(Uri paramUri, String[] paramArrayOfString1, String paramString1, String[] paramArrayOfString2, String paramString2, CancellationSignal paramCancellationSignal)
  {
    return super.query(paramUri, paramArrayOfString1, paramString1, paramArrayOfString2, paramString2, paramCancellationSignal);
  }

  public void super_ctx_shutdown()
  {
    super.shutdown();
  }

  public int super_ctx_update(Uri paramUri, ContentValues paramContentValues, String paramString, String[] paramArrayOfString)
  {
    return super.update(paramUri, paramContentValues, paramString, paramArrayOfString);
  }

  // Rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable) throws T
  {
    // At each call site T is inferred as RuntimeException, and the cast to a type variable is
    // erased. No conversion or check happens, so the original Throwable, even a checked one, is
    // thrown as is. The RuntimeException return type is never produced; it only lets callers write
    // throw.
    throw (T)paramThrowable;
  }
}
