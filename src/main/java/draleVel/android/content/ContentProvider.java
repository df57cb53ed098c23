/*
 * A content provider whose public overrides each package their arguments into an AspectJ join
 * point and hand the call to around advice instead of running it directly. Most methods go
 * straight into Plugin's generic advice with a ...BodyClosure. attachInfo, onCreate, both query
 * overloads, insert, delete and update first enter a ContentProviderAspect advice with an
 * ...AdviceClosure, whose static ...Advice method then enters Plugin's advice with the matching
 * ...BodyClosure. Every closure state array starts with the provider and ends with the join point,
 * with the call arguments between them in declaration order, and its run method calls a static
 * ...Body method that invokes the ctx_ counterpart. The static parts are built by the class
 * initializer before any wrapper runs, and the three public fields carry per-instance
 * ObjectContext state that Plugin sets up in the constructor.
 */
package draleVel.android.content;

import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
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

import com.pelvaro.APIContainment.aspects.ContentProviderAspect;
import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Every intercepted override has a ctx_ method, which the closure path reaches, and a super_ctx_
 * method; both go to the superclass without any advice. Calling the public override again from
 * inside that path would build a new join point and re-enter the advice.
 */
@CtxPluginAnnotation(plugin =  "com.pelvaro.MAM.Android.ManagedApp.CtxContentProvider")
public class ContentProvider extends android.content.ContentProvider implements ObjectContext{

	/**
	 * One static part per intercepted method. Each stays null until initStaticParts runs in the
	 * static initializer. Each wrapper hands its part to Factory.makeJP, so the join point's
	 * signature names the method being run.
	 */
	private static JoinPoint.StaticPart openFilePart = null;
	private static JoinPoint.StaticPart getStreamTypesPart = null;
	private static JoinPoint.StaticPart callPart = null;
	private static JoinPoint.StaticPart deletePart = null;
	private static JoinPoint.StaticPart attachInfoPart = null;
	private static JoinPoint.StaticPart getTypePart = null;
	private static JoinPoint.StaticPart isTemporaryPart = null;
	private static JoinPoint.StaticPart onConfigurationChangedPart = null;
	private static JoinPoint.StaticPart onCreatePart = null;
	private static JoinPoint.StaticPart openTypedAssetFilePart = null;
	private static JoinPoint.StaticPart queryPart = null;
	private static JoinPoint.StaticPart applyBatchPart = null;
	private static JoinPoint.StaticPart onLowMemoryPart = null;
	private static JoinPoint.StaticPart shutdownPart = null;
	private static JoinPoint.StaticPart openAssetFilePart = null;
	private static JoinPoint.StaticPart onTrimMemoryPart = null;
	private static JoinPoint.StaticPart insertPart = null;
	private static JoinPoint.StaticPart bulkInsertPart = null;
	/**
	 * Kept apart from queryPart so the join point for the six-argument query overload carries its
	 * own signature, with CancellationSignal as the last parameter type.
	 */
	private static JoinPoint.StaticPart querySignalPart = null;
	private static JoinPoint.StaticPart openPipeHelperPart = null;
	private static JoinPoint.StaticPart updatePart = null;
	/**
	 * These three public fields hold this instance's ObjectContext state. The constructor has
	 * Plugin initialize them, and Plugin reads and writes them through the ajc$interField
	 * accessors near the end of the class.
	 */
	public Object ctxLock;
	public CtxInvocationHandler handler;
	public Object obj;

	static {
		// Runs once, when the class is initialized, so every static part is in place before any
		// constructor or wrapper method can use it.
		initStaticParts();
	}

	/**
	 * Has Plugin initialize handler, obj and ctxLock, in that order, so the fields are set before
	 * the platform can call attachInfo or any other override on this instance.
	 */
	public ContentProvider() {
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
		Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
	}

	// Builds the static join point descriptions handed to the advice of each intercepted method.
	private static void initStaticParts() {
		// The factory records this class as the declaring type; "<Unknown>" fills the source file
		// name it keeps.
		Factory factory = new Factory("<Unknown>", ContentProvider.class);
		// In each signature, "1" is the public modifier bit and the exception list is empty.
		// Parameter types and the names arg0, arg1 are joined with colons. Array types use the
		// Class.getName form, so String[] appears as "[Ljava.lang.String;".
		openFilePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "openFile", "draleVel.android.content.ContentProvider",
				"android.net.Uri:java.lang.String", "arg0:arg1", "", "android.os.ParcelFileDescriptor"), 0);
		getStreamTypesPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStreamTypes", "draleVel.android.content.ContentProvider",
				"android.net.Uri:java.lang.String", "arg0:arg1", "", "[Ljava.lang.String;"), 0);
		callPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "call", "draleVel.android.content.ContentProvider",
				"java.lang.String:java.lang.String:android.os.Bundle", "arg0:arg1:arg2", "", "android.os.Bundle"), 0);
		deletePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "delete", "draleVel.android.content.ContentProvider",
				"android.net.Uri:java.lang.String:[Ljava.lang.String;", "arg0:arg1:arg2", "", "int"), 0);
		attachInfoPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "attachInfo", "draleVel.android.content.ContentProvider",
				"android.content.Context:android.content.pm.ProviderInfo", "arg0:arg1", "", "void"), 0);
		getTypePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getType", "draleVel.android.content.ContentProvider", "android.net.Uri", "arg0", "",
				"java.lang.String"), 0);
		isTemporaryPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isTemporary", "draleVel.android.content.ContentProvider", "", "", "", "boolean"), 0);
		onConfigurationChangedPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onConfigurationChanged", "draleVel.android.content.ContentProvider",
				"android.content.res.Configuration", "arg0", "", "void"), 0);
		onCreatePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCreate", "draleVel.android.content.ContentProvider", "", "", "", "boolean"), 0);
		openTypedAssetFilePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "openTypedAssetFile", "draleVel.android.content.ContentProvider",
				"android.net.Uri:java.lang.String:android.os.Bundle", "arg0:arg1:arg2", "",
				"android.content.res.AssetFileDescriptor"), 0);
		queryPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "query", "draleVel.android.content.ContentProvider",
				"android.net.Uri:[Ljava.lang.String;:java.lang.String:[Ljava.lang.String;:java.lang.String",
				"arg0:arg1:arg2:arg3:arg4", "", "android.database.Cursor"), 0);
		// The parameter is recorded as the raw java.util.ArrayList and the return type as an array
		// of ContentProviderResult, matching the raw override below.
		applyBatchPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "applyBatch", "draleVel.android.content.ContentProvider", "java.util.ArrayList",
				"arg0", "", "[Landroid.content.ContentProviderResult;"), 0);
		onLowMemoryPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onLowMemory", "draleVel.android.content.ContentProvider", "", "", "", "void"), 0);
		shutdownPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "shutdown", "draleVel.android.content.ContentProvider", "", "", "", "void"), 0);
		openAssetFilePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "openAssetFile", "draleVel.android.content.ContentProvider",
				"android.net.Uri:java.lang.String", "arg0:arg1", "", "android.content.res.AssetFileDescriptor"), 0);
		onTrimMemoryPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onTrimMemory", "draleVel.android.content.ContentProvider", "int", "arg0", "", "void"),
				0);
		insertPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "insert", "draleVel.android.content.ContentProvider",
				"android.net.Uri:android.content.ContentValues", "arg0:arg1", "", "android.net.Uri"), 0);
		bulkInsertPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "bulkInsert", "draleVel.android.content.ContentProvider",
				"android.net.Uri:[Landroid.content.ContentValues;", "arg0:arg1", "", "int"), 0);
		querySignalPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "query", "draleVel.android.content.ContentProvider",
				"android.net.Uri:[Ljava.lang.String;:java.lang.String:[Ljava.lang.String;:java.lang.String:android.os.CancellationSignal",
				"arg0:arg1:arg2:arg3:arg4:arg5", "", "android.database.Cursor"), 0);
		// PipeDataWriter is a nested type, so its name is written with a dollar sign:
		// android.content.ContentProvider$PipeDataWriter.
		openPipeHelperPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "openPipeHelper", "draleVel.android.content.ContentProvider",
				"android.net.Uri:java.lang.String:android.os.Bundle:java.lang.Object:android.content.ContentProvider$PipeDataWriter",
				"arg0:arg1:arg2:arg3:arg4", "", "android.os.ParcelFileDescriptor"), 0);
		updatePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "update", "draleVel.android.content.ContentProvider",
				"android.net.Uri:android.content.ContentValues:java.lang.String:[Ljava.lang.String;",
				"arg0:arg1:arg2:arg3", "", "int"), 0);
	}
	
	/**
	 * The join point records this as both the executing object and the target, with context and
	 * info as its two arguments. ContentProviderAspect's advice also receives the context on its
	 * own. AttachInfoAdviceClosure reads the context from the arguments the advice passes to run,
	 * so whatever Context the advice proceeds with is the one that reaches the inner stages.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public void attachInfo(Context context, ProviderInfo info) {
		JoinPoint point = Factory.makeJP(attachInfoPart, this, this, context, info);
		ContentProviderAspect aspect = ContentProviderAspect.aspectOf();
		// Indexes matter here: 0 is the provider, 1 the context, 2 info and 3 the join point,
		// matching the casts in AttachInfoAdviceClosure. That closure skips index 1 and uses its
		// run argument instead.
		Object[] state = {this, context, info, point};
		aspect.ajc$around$com_pelvaro_APIContainment_aspects_ContentProviderAspect$2$73753f89(context,
				new AttachInfoAdviceClosure(state));
	}
	
	/**
	 * End of the attachInfo chain, reached through attachInfoBody. It must call super.attachInfo,
	 * because calling attachInfo here would build a new join point and run the advice again
	 * without end.
	 */
	public void ctx_attachInfo(Context context, ProviderInfo info) {
		super.attachInfo(context, info);
	}
	
	/**
	 * Plugin's advice returns an Object, so the count comes back boxed by BulkInsertBodyClosure
	 * and is unboxed with Conversions.intValue. For example, 3 inserted rows travel as Integer 3
	 * and return as int 3.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public int bulkInsert(Uri uri, ContentValues[] values) {
		JoinPoint point = Factory.makeJP(bulkInsertPart, this, this, uri, values);
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, uri, values, point};
		return Conversions.intValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new BulkInsertBodyClosure(state),
				point));
	}
	
	/**
	 * Calls the platform bulkInsert directly; bulkInsertBody reaches it once the advice proceeds.
	 */
	public int ctx_bulkInsert(Uri uri, ContentValues[] values) {
		return super.bulkInsert(uri, values);
	}
	
	@Override
	@InterceptMethod(wrap = true)
	public Bundle call(String method, String arg, Bundle extras) {
		// Factory.makeJP has direct overloads for up to two arguments, so methods with three or
		// more pass them as an Object array in parameter order.
		JoinPoint point = Factory.makeJP(callPart, this, this, new Object[]{method, arg, extras});
		Plugin plugin = Plugin.aspectOf();
		// The state holds the provider at 0, method at 1, arg at 2, extras at 3 and the join point
		// at 4, the indexes CallBodyClosure casts.
		Object[] state = {this, method, arg, extras, point};
		return (Bundle) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new CallBodyClosure(state),
				point);
	}
	
	public Bundle ctx_call(String method, String arg, Bundle extras) {
		return super.call(method, arg, extras);
	}
	
	/**
	 * Goes straight to Plugin's advice. The advice's Object result is cast back to String[], so it
	 * must be a String array or null.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public String[] getStreamTypes(Uri uri, String mimeTypeFilter) {
		JoinPoint point = Factory.makeJP(getStreamTypesPart, this, this, uri, mimeTypeFilter);
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, uri, mimeTypeFilter, point};
		return (String[]) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new GetStreamTypesBodyClosure(state),
				point);
	}
	
	public String[] ctx_getStreamTypes(Uri uri, String mimeTypeFilter) {
		return super.getStreamTypes(uri, mimeTypeFilter);
	}
	
	/**
	 * Void wrappers discard the advice's result; OnConfigurationChangedBodyClosure returns null
	 * for the same reason.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public void onConfigurationChanged(Configuration newConfig) {
		JoinPoint point = Factory.makeJP(onConfigurationChangedPart, this, this, newConfig);
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, newConfig, point};
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new OnConfigurationChangedBodyClosure(state),
				point);
	}
	
	public void ctx_onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * With no arguments, the join point takes only this and the target. The state holds just the
	 * provider at 0 and the join point at 1.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public void onLowMemory() {
		JoinPoint point = Factory.makeJP(onLowMemoryPart, this, this);
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, point};
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new OnLowMemoryBodyClosure(state),
				point);
	}
	
	public void ctx_onLowMemory() {
		super.onLowMemory();
	}
	
	/**
	 * The int level is boxed twice with Conversions.intObject, once for the join point and once
	 * for state[1]. OnTrimMemoryBodyClosure unboxes it, so a level of 20 reaches
	 * super.onTrimMemory as 20.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public void onTrimMemory(int level) {
		JoinPoint point = Factory.makeJP(onTrimMemoryPart, this, this, Conversions.intObject(level));
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, Conversions.intObject(level), point};
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new OnTrimMemoryBodyClosure(state),
				point);
	}
	
	/**
	 * Receives the level already unboxed by onTrimMemoryBody and passes it to the superclass.
	 */
	public void ctx_onTrimMemory(int level) {
		super.onTrimMemory(level);
	}
	
	/**
	 * Same single-stage route as onLowMemory, through ShutdownBodyClosure and shutdownBody.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public void shutdown() {
		JoinPoint point = Factory.makeJP(shutdownPart, this, this);
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, point};
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ShutdownBodyClosure(state),
				point);
	}
	
	public void ctx_shutdown() {
		super.shutdown();
	}
	
	/**
	 * The Boolean built by IsTemporaryBodyClosure is unboxed with Conversions.booleanValue before
	 * it is returned.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public boolean isTemporary() {
		JoinPoint point = Factory.makeJP(isTemporaryPart, this, this);
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, point};
		return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new IsTemporaryBodyClosure(state),
				point));
	}
	
	/**
	 * Protected, unlike the other ctx_ methods. isTemporaryBody still reaches it because that
	 * method is declared in this class.
	 */
	protected boolean ctx_isTemporary() {
		return super.isTemporary();
	}
	
	/**
	 * Takes a raw ArrayList and, unlike the platform method, declares no
	 * OperationApplicationException; ctx_applyBatch carries that exception out unchecked.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public ContentProviderResult[] applyBatch(ArrayList operations) {
		JoinPoint point = Factory.makeJP(applyBatchPart, this, this, operations);
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, operations, point};
		return (ContentProviderResult[]) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new ApplyBatchBodyClosure(state),
				point);
	}
	
	public ContentProviderResult[] ctx_applyBatch(ArrayList operations) {
		// super.applyBatch throws a checked exception that this signature does not declare.
		// rethrow passes the very same throwable on, so advice and callers see the original
		// OperationApplicationException rather than a wrapper.
		try {
			return super.applyBatch(operations);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Declares no FileNotFoundException; ctx_openFile lets one from the superclass through with
	 * rethrow instead.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public ParcelFileDescriptor openFile(Uri uri, String mode) {
		JoinPoint point = Factory.makeJP(openFilePart, this, this, uri, mode);
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, uri, mode, point};
		return (ParcelFileDescriptor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new OpenFileBodyClosure(state),
				point);
	}
	
	public ParcelFileDescriptor ctx_openFile(Uri uri, String mode) {
		// Same unchecked pass-through as ctx_applyBatch, here for the FileNotFoundException of
		// super.openFile.
		try {
			return super.openFile(uri, mode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Follows the openFile pattern, with OpenAssetFileBodyClosure and a cast of the advice result
	 * to AssetFileDescriptor.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) {
		JoinPoint point = Factory.makeJP(openAssetFilePart, this, this, uri, mode);
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, uri, mode, point};
		return (AssetFileDescriptor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new OpenAssetFileBodyClosure(state),
				point);
	}
	
	public AssetFileDescriptor ctx_openAssetFile(Uri uri, String mode) {
		try {
			return super.openAssetFile(uri, mode);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * The five arguments go into the join point as an array. The state holds seven entries, with
	 * args at 4, func at 5 and the join point at 6, as OpenPipeHelperBodyClosure expects.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public ParcelFileDescriptor openPipeHelper(Uri uri, String mimeType, Bundle opts, Object args,
			PipeDataWriter func) {
		JoinPoint point = Factory.makeJP(openPipeHelperPart, this, this, new Object[]{uri, mimeType, opts, args, func});
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, uri, mimeType, opts, args, func, point};
		return (ParcelFileDescriptor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new OpenPipeHelperBodyClosure(state),
				point);
	}
	
	public ParcelFileDescriptor ctx_openPipeHelper(Uri uri, String mimeType, Bundle opts, Object args,
			PipeDataWriter func) {
		try {
			return super.openPipeHelper(uri, mimeType, opts, args, func);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * The three arguments go into the join point as an array, and the options Bundle sits at state
	 * index 3.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeType,
			Bundle opts) {
		JoinPoint point = Factory.makeJP(openTypedAssetFilePart, this, this, new Object[]{uri, mimeType, opts});
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, uri, mimeType, opts, point};
		return (AssetFileDescriptor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new OpenTypedAssetFileBodyClosure(state),
				point);
	}
	
	public AssetFileDescriptor ctx_openTypedAssetFile(Uri uri, String mimeType,
			Bundle opts) {
		try {
			return super.openTypedAssetFile(uri, mimeType, opts);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Enters ContentProviderAspect's third around advice, the same one the other query overload,
	 * insert, delete and update use. QueryAdviceClosure then leads through queryAdvice into
	 * Plugin's advice, so both aspects see the call, with ContentProviderAspect outermost.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public Cursor query(Uri uri, String[] projection,
			String selection, String[] selectionArgs,
			String sortOrder) {
		JoinPoint point = Factory.makeJP(queryPart, this, this, new Object[]{uri, projection, selection, selectionArgs, sortOrder});
		ContentProviderAspect aspect = ContentProviderAspect.aspectOf();
		Object[] state = {this, uri, projection, selection, selectionArgs, sortOrder, point};
		return (Cursor) aspect.ajc$around$com_pelvaro_APIContainment_aspects_ContentProviderAspect$3$6bd116c8(new QueryAdviceClosure(state),
				point);
	}
	
	public Cursor ctx_query(Uri uri, String[] projection,
			String selection, String[] selectionArgs,
			String sortOrder) {
		throw new RuntimeException("Stub!");
	}
	
	/**
	 * Takes the same two-stage route as the five-argument query, using querySignalPart, with the
	 * CancellationSignal at state index 6 and the join point at 7.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public Cursor query(Uri uri, String[] projection,
			String selection, String[] selectionArgs,
			String sortOrder, CancellationSignal cancellationSignal) {
		JoinPoint point = Factory.makeJP(querySignalPart, this, this,
				new Object[]{uri, projection, selection, selectionArgs, sortOrder, cancellationSignal});
		ContentProviderAspect aspect = ContentProviderAspect.aspectOf();
		Object[] state = {this, uri, projection, selection, selectionArgs, sortOrder, cancellationSignal, point};
		return (Cursor) aspect.ajc$around$com_pelvaro_APIContainment_aspects_ContentProviderAspect$3$6bd116c8(new QuerySignalAdviceClosure(state),
				point);
	}
	
	/**
	 * Passes the CancellationSignal on to the platform query unchanged.
	 */
	public Cursor ctx_query(Uri uri, String[] projection,
			String selection, String[] selectionArgs,
			String sortOrder, CancellationSignal cancellationSignal) {
		return super.query(uri, projection, selection, selectionArgs,
				sortOrder, cancellationSignal);
	}
	
	/**
	 * Two-stage route like query: ContentProviderAspect's advice, then insertAdvice, then Plugin's
	 * advice; the resulting Uri is cast back at each level.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public Uri insert(Uri uri, ContentValues values) {
		JoinPoint point = Factory.makeJP(insertPart, this, this, uri, values);
		ContentProviderAspect aspect = ContentProviderAspect.aspectOf();
		Object[] state = {this, uri, values, point};
		return (Uri) aspect.ajc$around$com_pelvaro_APIContainment_aspects_ContentProviderAspect$3$6bd116c8(new InsertAdviceClosure(state),
				point);
	}
	
	public Uri ctx_insert(Uri uri, ContentValues values) {
		throw new RuntimeException("Stub!");
	}
	
	/**
	 * The int count is boxed and unboxed at each stage. DeleteBodyClosure boxes it, deleteAdvice
	 * unboxes it, DeleteAdviceClosure boxes it again, and intValue unboxes it here.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		JoinPoint point = Factory.makeJP(deletePart, this, this, new Object[]{uri, selection, selectionArgs});
		ContentProviderAspect aspect = ContentProviderAspect.aspectOf();
		Object[] state = {this, uri, selection, selectionArgs, point};
		return Conversions.intValue(aspect.ajc$around$com_pelvaro_APIContainment_aspects_ContentProviderAspect$3$6bd116c8(new DeleteAdviceClosure(state),
				point));
	}
	
	public int ctx_delete(Uri uri, String selection, String[] selectionArgs) {
		throw new RuntimeException("Stub!");
	}
	
	/**
	 * Same two-stage route and boxing as delete, with the values at state index 2 and the join
	 * point at 5.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		JoinPoint point = Factory.makeJP(updatePart, this, this, new Object[]{uri, values, selection, selectionArgs});
		ContentProviderAspect aspect = ContentProviderAspect.aspectOf();
		Object[] state = {this, uri, values, selection, selectionArgs, point};
		return Conversions.intValue(aspect.ajc$around$com_pelvaro_APIContainment_aspects_ContentProviderAspect$3$6bd116c8(new UpdateAdviceClosure(state),
				point));
	}
	
	public int ctx_update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		throw new RuntimeException("Stub!");
	}
	
	/**
	 * Unlike insert, delete, update and query, getType skips ContentProviderAspect and enters
	 * Plugin's advice directly.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public String getType(Uri uri) {
		JoinPoint point = Factory.makeJP(getTypePart, this, this, uri);
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {this, uri, point};
		return (String) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new GetTypeBodyClosure(state),
				point);
	}
	
	public String ctx_getType(Uri uri) {
		throw new RuntimeException("Stub!");
	}
	
	/**
	 * Uses ContentProviderAspect's first around advice, not the one the data methods share.
	 * onCreateAdvice then adds Plugin's advice, and the Boolean is unboxed at each stage.
	 */
	@Override
	@InterceptMethod(wrap = true)
	public boolean onCreate() {
		JoinPoint point = Factory.makeJP(onCreatePart, this, this);
		ContentProviderAspect aspect = ContentProviderAspect.aspectOf();
		Object[] state = {this, point};
		return Conversions.booleanValue(aspect.ajc$around$com_pelvaro_APIContainment_aspects_ContentProviderAspect$1$a9c1b590(new OnCreateAdviceClosure(state),
				point));
	}
	
	public boolean ctx_onCreate() {
		throw new RuntimeException("Stub!");
	}
	
	/**
	 * The four ObjectContext methods forward to Plugin's matching statics, with this as the first
	 * argument.
	 */
	@Override
	public Object getContext_2() {
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
	}

	@Override
	public CtxInvocationHandler getHandler(String arg0) {
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this, arg0);
	}

	@Override
	public void setContext(Object context) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this,context);
	}

	@Override
	public void setHandler(String arg0, CtxInvocationHandler arg1) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this, arg0, arg1);
	}

	// Body methods call the real implementation; advice methods route the call through the generic plugin advice first.
	static final ContentProviderResult[] applyBatchBody(ContentProvider provider, ArrayList operations,
			JoinPoint point) {
		// Reached from ApplyBatchBodyClosure.run. Routing through ctx_applyBatch rather than
		// applyBatch keeps the advice from running a second time.
		return provider.ctx_applyBatch(operations);
	}

	/**
	 * Innermost attachInfo step, run by AttachInfoBodyClosure with the context attachInfoAdvice
	 * stored. That context may differ from the one first passed to attachInfo.
	 */
	static final void attachInfoBody(ContentProvider provider, Context context, ProviderInfo info,
			JoinPoint point) {
		provider.ctx_attachInfo(context, info);
	}

	/**
	 * Second stage for attachInfo, run by AttachInfoAdviceClosure after ContentProviderAspect's
	 * advice proceeds. It rebuilds the state with the context it received and enters Plugin's
	 * advice, whose proceed leads to attachInfoBody.
	 */
	static final void attachInfoAdvice(ContentProvider provider, Context context, ProviderInfo info,
			JoinPoint point) {
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {provider, context, info, point};
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new AttachInfoBodyClosure(state),
				point);
	}

	/**
	 * Returns the plain int; BulkInsertBodyClosure boxes it for the advice.
	 */
	static final int bulkInsertBody(ContentProvider provider, Uri uri, ContentValues[] values,
			JoinPoint point) {
		return provider.ctx_bulkInsert(uri, values);
	}

	/**
	 * The Bundle returned here travels back through Plugin's advice as an Object and is cast back
	 * to Bundle in call.
	 */
	static final Bundle callBody(ContentProvider provider, String method, String arg, Bundle extras, JoinPoint point) {
		return provider.ctx_call(method, arg, extras);
	}

	/**
	 * Innermost delete step, run by DeleteBodyClosure under Plugin's advice.
	 */
	static final int deleteBody(ContentProvider provider, Uri uri, String selection, String[] selectionArgs, JoinPoint point) {
		return provider.ctx_delete(uri, selection, selectionArgs);
	}

	/**
	 * Middle stage for delete. Plugin's advice proceeds into DeleteBodyClosure, and the boxed
	 * count it returns is unboxed here before DeleteAdviceClosure boxes it again for
	 * ContentProviderAspect.
	 */
	static final int deleteAdvice(ContentProvider provider, Uri uri, String selection, String[] selectionArgs, JoinPoint point) {
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {provider, uri, selection, selectionArgs, point};
		return Conversions.intValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new DeleteBodyClosure(state),
				point));
	}

	/**
	 * Run by GetStreamTypesBodyClosure once Plugin's advice proceeds.
	 */
	static final String[] getStreamTypesBody(ContentProvider provider, Uri uri, String mimeTypeFilter, JoinPoint point) {
		return provider.ctx_getStreamTypes(uri, mimeTypeFilter);
	}

	/**
	 * Run by GetTypeBodyClosure directly under Plugin's advice, with no ContentProviderAspect
	 * stage.
	 */
	static final String getTypeBody(ContentProvider provider, Uri uri, JoinPoint point) {
		return provider.ctx_getType(uri);
	}

	/**
	 * Innermost insert step, run by InsertBodyClosure.
	 */
	static final Uri insertBody(ContentProvider provider, Uri uri, ContentValues values, JoinPoint point) {
		return provider.ctx_insert(uri, values);
	}

	/**
	 * Middle stage for insert. The Uri that Plugin's advice returns is cast here and passed back
	 * up to ContentProviderAspect through InsertAdviceClosure.
	 */
	static final Uri insertAdvice(ContentProvider provider, Uri uri, ContentValues values, JoinPoint point) {
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {provider, uri, values, point};
		return (Uri) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new InsertBodyClosure(state),
				point);
	}

	/**
	 * Returns the plain boolean; IsTemporaryBodyClosure boxes it for the advice.
	 */
	static final boolean isTemporaryBody(ContentProvider provider, JoinPoint point) {
		return provider.ctx_isTemporary();
	}

	/**
	 * Run by OnConfigurationChangedBodyClosure; it has no result to return.
	 */
	static final void onConfigurationChangedBody(ContentProvider provider, Configuration newConfig,
			JoinPoint point) {
		provider.ctx_onConfigurationChanged(newConfig);
	}

	/**
	 * Innermost onCreate step, run by OnCreateBodyClosure under Plugin's advice.
	 */
	static final boolean onCreateBody(ContentProvider provider, JoinPoint point) {
		return provider.ctx_onCreate();
	}

	/**
	 * Middle stage for onCreate. The Boolean from Plugin's advice is unboxed here and boxed again
	 * by OnCreateAdviceClosure for ContentProviderAspect.
	 */
	static final boolean onCreateAdvice(ContentProvider provider, JoinPoint point) {
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {provider, point};
		return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new OnCreateBodyClosure(state),
				point));
	}

	/**
	 * Run by OnLowMemoryBodyClosure.
	 */
	static final void onLowMemoryBody(ContentProvider provider, JoinPoint point) {
		provider.ctx_onLowMemory();
	}

	/**
	 * The level arrives already unboxed by OnTrimMemoryBodyClosure.
	 */
	static final void onTrimMemoryBody(ContentProvider provider, int level, JoinPoint point) {
		provider.ctx_onTrimMemory(level);
	}

	/**
	 * Run by OpenAssetFileBodyClosure; exceptions from ctx_openAssetFile propagate unchanged
	 * through the closure.
	 */
	static final AssetFileDescriptor openAssetFileBody(ContentProvider provider, Uri uri, String mode,
			JoinPoint point) {
		return provider.ctx_openAssetFile(uri, mode);
	}

	/**
	 * Run by OpenFileBodyClosure; a FileNotFoundException from the superclass surfaces here
	 * unchecked.
	 */
	static final ParcelFileDescriptor openFileBody(ContentProvider provider, Uri uri, String mode, JoinPoint point) {
		return provider.ctx_openFile(uri, mode);
	}

	/**
	 * Passes args as a plain Object and func as a PipeDataWriter, in the order the superclass
	 * method takes them.
	 */
	static final ParcelFileDescriptor openPipeHelperBody(ContentProvider provider, Uri uri, String mimeType,
			Bundle opts, Object args, PipeDataWriter func, JoinPoint point) {
		return provider.ctx_openPipeHelper(uri, mimeType, opts, args, func);
	}

	/**
	 * Run by OpenTypedAssetFileBodyClosure with the options Bundle taken from state index 3.
	 */
	static final AssetFileDescriptor openTypedAssetFileBody(ContentProvider provider, Uri uri, String mimeType,
			Bundle opts, JoinPoint point) {
		return provider.ctx_openTypedAssetFile(uri, mimeType, opts);
	}

	/**
	 * Innermost step for the signal overload, run by QuerySignalBodyClosure.
	 */
	static final Cursor querySignalBody(ContentProvider provider, Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal, JoinPoint point) {
		return provider.ctx_query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
	}

	/**
	 * Middle stage for the signal overload. It rebuilds the eight-entry state and enters Plugin's
	 * advice with QuerySignalBodyClosure.
	 */
	static final Cursor querySignalAdvice(ContentProvider provider, Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal, JoinPoint point) {
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {provider, uri, projection, selection, selectionArgs, sortOrder, cancellationSignal, point};
		return (Cursor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new QuerySignalBodyClosure(state),
				point);
	}

	/**
	 * Innermost step for the five-argument query, run by QueryBodyClosure.
	 */
	static final Cursor queryBody(ContentProvider provider, Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder, JoinPoint point) {
		return provider.ctx_query(uri, projection, selection, selectionArgs, sortOrder);
	}

	/**
	 * Middle stage for the five-argument query, entering Plugin's advice with QueryBodyClosure and
	 * casting the result back to Cursor.
	 */
	static final Cursor queryAdvice(ContentProvider provider, Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder, JoinPoint point) {
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {provider, uri, projection, selection, selectionArgs, sortOrder, point};
		return (Cursor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new QueryBodyClosure(state),
				point);
	}

	/**
	 * Run by ShutdownBodyClosure.
	 */
	static final void shutdownBody(ContentProvider provider, JoinPoint point) {
		provider.ctx_shutdown();
	}

	/**
	 * Innermost update step; UpdateBodyClosure boxes the int it returns.
	 */
	static final int updateBody(ContentProvider provider, Uri uri, ContentValues values, String selection,
			String[] selectionArgs, JoinPoint point) {
		return provider.ctx_update(uri, values, selection, selectionArgs);
	}

	/**
	 * Middle stage for update. It unboxes Plugin's result before UpdateAdviceClosure boxes it
	 * again for ContentProviderAspect.
	 */
	static final int updateAdvice(ContentProvider provider, Uri uri, ContentValues values, String selection,
			String[] selectionArgs, JoinPoint point) {
		Plugin plugin = Plugin.aspectOf();
		Object[] state = {provider, uri, values, selection, selectionArgs, point};
		return Conversions.intValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new UpdateBodyClosure(state),
				point));
	}

	/**
	 * Accessors Plugin uses for the three ObjectContext fields. They read and write the fields
	 * directly, with no synchronization of their own.
	 */
	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
		return ctxLock;
	}

	@Override
	public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
		return handler;
	}

	@Override
	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
		return obj;
	}

	@Override
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock) {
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
	 * Plain pass-throughs to the superclass that skip every advice. Unlike the ctx_ versions,
	 * these declare the platform methods' checked exceptions, so callers must handle them.
	 */
	public ContentProviderResult[] super_ctx_applyBatch(ArrayList operations) throws OperationApplicationException {
		return super.applyBatch(operations);
	}

	/**
	 * Bypasses both ContentProviderAspect's and Plugin's advice for attachInfo.
	 */
	public void super_ctx_attachInfo(Context context, ProviderInfo info) {
		super.attachInfo(context, info);
	}

	public int super_ctx_bulkInsert(Uri uri, ContentValues[] values) {
		return super.bulkInsert(uri, values);
	}

	public Bundle super_ctx_call(String method, String arg, Bundle extras) {
		return super.call(method, arg, extras);
	}

	public int super_ctx_delete(Uri uri, String selection, String[] selectionArgs) {
		throw new RuntimeException("Stub!");
	}

	public String[] super_ctx_getStreamTypes(Uri uri, String mimeTypeFilter) {
		return super.getStreamTypes(uri, mimeTypeFilter);
	}

	public String super_ctx_getType(Uri uri) {
		throw new RuntimeException("Stub!");
	}

	public Uri super_ctx_insert(Uri uri, ContentValues values) {
		throw new RuntimeException("Stub!");
	}

	public boolean super_ctx_isTemporary() {
		return super.isTemporary();
	}

	public void super_ctx_onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public boolean super_ctx_onCreate() {
		throw new RuntimeException("Stub!");
	}

	public void super_ctx_onLowMemory() {
		super.onLowMemory();
	}

	public void super_ctx_onTrimMemory(int level) {
		super.onTrimMemory(level);
	}

	/**
	 * Declares FileNotFoundException, where ctx_openAssetFile passes it on unchecked with rethrow.
	 */
	public AssetFileDescriptor super_ctx_openAssetFile(Uri uri, String mode) throws FileNotFoundException {
		return super.openAssetFile(uri, mode);
	}

	public ParcelFileDescriptor super_ctx_openFile(Uri uri, String mode) throws FileNotFoundException {
		return super.openFile(uri, mode);
	}

	public ParcelFileDescriptor super_ctx_openPipeHelper(Uri uri, String mimeType, Bundle opts, Object args,
			PipeDataWriter func) throws FileNotFoundException {
		return super.openPipeHelper(uri, mimeType, opts, args, func);
	}

	public AssetFileDescriptor super_ctx_openTypedAssetFile(Uri uri, String mimeType, Bundle opts)
			throws FileNotFoundException {
		return super.openTypedAssetFile(uri, mimeType, opts);
	}

	public Cursor super_ctx_query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		throw new RuntimeException("Stub!");
	}

	/**
	 * Passes the CancellationSignal straight to the platform query, bypassing both aspects.
	 */
	public Cursor super_ctx_query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
			CancellationSignal cancellationSignal) {
		return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
	}

	public void super_ctx_shutdown() {
		super.shutdown();
	}

	public int super_ctx_update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new RuntimeException("Stub!");
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type variable T is erased, so nothing is checked at runtime and the
		// original throwable propagates. The RuntimeException return type only lets callers write
		// throw rethrow(...) so the compiler sees that branch end.
		throw (T) thrown;
	}
	
}
