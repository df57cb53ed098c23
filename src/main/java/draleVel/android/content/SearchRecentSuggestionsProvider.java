/*
 * Subclasses the platform's recent-search-suggestions content provider so that each provider
 * method it overrides runs through the around advice of the AspectJ aspect Plugin. Each wrapper
 * builds a JoinPoint from a precomputed static part, packs this, its arguments and the join point
 * into a closure, and hands the closure and join point to the advice. If the advice proceeds, the
 * closure calls a static xxxBody method, which calls ctx_xxx, which calls the superclass. The
 * static parts are built once in the class initializer, and the constructor initializes the
 * handler, obj and ctxLock fields that Plugin manages through ObjectContext. The super_ctx_
 * methods reach the superclass without any advice.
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

import com.pelvaro.APIContainment.aspects.Plugin;
import com.pelvaro.APIContainment.helper.CtxInvocationHandler;
import com.pelvaro.APIContainment.helper.ObjectContext;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Names, as a string, the plugin class this wrapped provider is associated with.
 */
@CtxPluginAnnotation(plugin="com.pelvaro.MAM.Android.ManagedApp.CtxContentProvider")
public class SearchRecentSuggestionsProvider extends android.content.SearchRecentSuggestionsProvider implements ObjectContext {

	/**
	 * Wrapped openFile, in five steps. makeJP records this as both the executing object and the
	 * target, plus the two arguments. Plugin.aspectOf returns the aspect instance. The state array
	 * lists this first, then the arguments in declaration order, then the join point, which is the
	 * layout OpenFileClosure.run casts back. The advice's Object result is then cast to
	 * ParcelFileDescriptor. The same steps recur in every wrapped method below; changing the array
	 * order here without changing the closure breaks that method with a ClassCastException.
	 */
	@InterceptMethod(wrap=true)
	public ParcelFileDescriptor openFile(Uri arg0, String arg1) {
		JoinPoint point = Factory.makeJP(openFileStaticPart, this, this, arg0, arg1);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, arg0, arg1, point};
		return (ParcelFileDescriptor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$OpenFileClosure(args), point);
	}
	
	/**
	 * Same pattern with getStreamTypesStaticPart: two arguments fit the two-argument makeJP
	 * overload, and the advice result is cast to String[].
	 */
	@InterceptMethod(wrap=true)
	public String[] getStreamTypes(Uri arg0, String arg1) {
		JoinPoint point = Factory.makeJP(getStreamTypesStaticPart, this, this, arg0, arg1);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, arg0, arg1, point};
		return (String[]) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$GetStreamTypesClosure(args), point);
	}
	
	/**
	 * Uses the one-argument makeJP overload; a null result from the advice comes back to the
	 * caller as a null type string.
	 */
	@InterceptMethod(wrap=true)
	public String getType(Uri arg0) {
		JoinPoint point = Factory.makeJP(getTypeStaticPart, this, this, arg0);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, arg0, point};
		return (String) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$GetTypeClosure(args), point);
	}
	
	/**
	 * The int level is boxed with Conversions.intObject twice, once for the join point's argument
	 * list and once for the closure state, because both hold Objects. The advice's result is
	 * discarded because the method is void.
	 */
	@InterceptMethod(wrap=true)
	public void onTrimMemory(int arg0) {
		JoinPoint point = Factory.makeJP(onTrimMemoryStaticPart, this, this, Conversions.intObject(arg0));
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, Conversions.intObject(arg0), point};
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$OnTrimMemoryClosure(args), point);
	}
	
	/**
	 * Five arguments exceed the makeJP overloads that take arguments one by one, so they are
	 * passed as an Object[]. The closure state holds seven slots: this, the five arguments and the
	 * join point.
	 */
	@InterceptMethod(wrap=true)
	public ParcelFileDescriptor openPipeHelper(Uri arg0, String arg1, Bundle arg2, Object arg3,
			PipeDataWriter arg4) {
		JoinPoint point = Factory.makeJP(openPipeHelperStaticPart, this, this, new Object[]{arg0, arg1, arg2, arg3, arg4});
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, arg0, arg1, arg2, arg3, arg4, point};
		return (ParcelFileDescriptor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$OpenPipeHelperClosure(args), point);
	}

	/**
	 * Three arguments, so the Object[] form of makeJP is used; OpenTypedAssetFileClosure gets five
	 * state slots.
	 */
	@InterceptMethod(wrap=true)
	public AssetFileDescriptor openTypedAssetFile(Uri arg0, String arg1, Bundle arg2) {
		JoinPoint point = Factory.makeJP(openTypedAssetFileStaticPart, this, this, new Object[]{arg0, arg1, arg2});
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, arg0, arg1, arg2, point};
		return (AssetFileDescriptor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$OpenTypedAssetFileClosure(args), point);
	}

	/**
	 * This overload, with a CancellationSignal, uses queryWithSignalStaticPart, whose signature
	 * lists six parameter types, so the advice can tell it apart from the five-argument query
	 * below. Its closure state has eight slots, with the signal at index 6.
	 */
	@InterceptMethod(wrap=true)
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
			CancellationSignal cancellationSignal) {
		JoinPoint point = Factory.makeJP(queryWithSignalStaticPart, this, this, new Object[]{uri, projection, selection, selectionArgs, sortOrder, cancellationSignal});
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, uri, projection, selection, selectionArgs, sortOrder, cancellationSignal, point};
		return (Cursor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$QueryWithSignalClosure(args), point);
	}

	/**
	 * The operation list is a raw ArrayList, passed through as is. OperationApplicationException
	 * is not declared here, but ctx_applyBatch rethrows it unwrapped, so it can still leave this
	 * method.
	 */
	@InterceptMethod(wrap=true)
	public ContentProviderResult[] applyBatch(ArrayList arg0) {
		JoinPoint point = Factory.makeJP(applyBatchStaticPart, this, this, arg0);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, arg0, point};
		return (ContentProviderResult[]) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$ApplyBatchClosure(args), point);
	}
	
	/**
	 * Two arguments fit the two-argument makeJP overload; the advice result is cast to
	 * AssetFileDescriptor.
	 */
	@InterceptMethod(wrap=true)
	public AssetFileDescriptor openAssetFile(Uri uri, String mode) {
		JoinPoint point = Factory.makeJP(openAssetFileStaticPart, this, this, uri, mode);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, uri, mode, point};
		return (AssetFileDescriptor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$OpenAssetFileClosure(args), point);
	}

	/**
	 * Three arguments use the Object[] form of makeJP; a null Bundle from the advice is returned
	 * to the caller as null.
	 */
	@InterceptMethod(wrap=true)
	public Bundle call(String method, String arg, Bundle extras) {
		JoinPoint point = Factory.makeJP(callStaticPart, this, this, new Object[]{method, arg, extras});
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, method, arg, extras, point};
		return (Bundle) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$CallClosure(args), point);
	}

	/**
	 * These getter and setter pairs carry the names Plugin uses for the inter-type fields handler,
	 * obj and ctxLock declared on ObjectContext. Each one simply reads or writes the public field
	 * of the same name on this instance.
	 */
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(CtxInvocationHandler handler) {
		this.handler = handler;
	}

	public CtxInvocationHandler ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler() {
		return handler;
	}

	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(Object obj) {
		this.obj = obj;
	}

	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj() {
		return obj;
	}
	
	public void ajc$interFieldSet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(Object ctxLock) {
		this.ctxLock = ctxLock;
	}

	public Object ajc$interFieldGet$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock() {
		return ctxLock;
	}
	/**
	 * Delegates to Plugin's inter-type getContext implementation for ObjectContext, passing this;
	 * the returned value is decided there.
	 */
	public Object getContext_2() {
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getContext(this);
	}

	
	/**
	 * Delegates to Plugin's inter-type setContext implementation with this and the new value.
	 */
	public void setContext(Object obj) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setContext(this,obj);
	}

	/**
	 * Delegates to Plugin's inter-type getHandler with this and the String argument.
	 */
	public CtxInvocationHandler getHandler(String s) {
		return Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$getHandler(this,s);
	}

	/**
	 * Delegates to Plugin's inter-type setHandler with this, the String argument and the handler.
	 */
	public void setHandler(String s, CtxInvocationHandler handler) {
		Plugin.ajc$interMethod$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$setHandler(this,s,handler);
	}

	/**
	 * The advice returns an Object. Conversions.intValue turns a boxed Integer back into an int
	 * and turns null into 0. For example, advice that skips the call and returns null makes
	 * bulkInsert report 0 rows.
	 */
	@InterceptMethod(wrap=true)
	public int bulkInsert(Uri arg0, ContentValues[] arg1) {
		JoinPoint point = Factory.makeJP(bulkInsertStaticPart, this, this, arg0, arg1);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, arg0, arg1, point};
		return Conversions.intValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$BulkInsertClosure(args), point));
	}
	
	/**
	 * Conversions.booleanValue maps a boxed Boolean back to a boolean and maps null to false.
	 * Advice that returns null therefore makes onCreate report false.
	 */
	@InterceptMethod(wrap=true)
	public boolean onCreate() {
		JoinPoint point = Factory.makeJP(onCreateStaticPart, this, this);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, point};
		return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$OnCreateClosure(args), point));
	}
	
	/**
	 * Four arguments use the Object[] form of makeJP; the count is unboxed as in bulkInsert, with
	 * null becoming 0.
	 */
	@InterceptMethod(wrap=true)
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		JoinPoint point = Factory.makeJP(updateStaticPart, this, this, new Object[]{uri, values, selection, selectionArgs});
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, uri, values, selection, selectionArgs, point};
		return Conversions.intValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$UpdateClosure(args), point));
	}
	
	/**
	 * No arguments, so the makeJP overload taking only this and the target is used; the advice
	 * result is ignored.
	 */
	@InterceptMethod(wrap=true)
	public void shutdown() {
		JoinPoint point = Factory.makeJP(shutdownStaticPart, this, this);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, point};
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$ShutdownClosure(args), point);
	}
	
	/**
	 * The five-argument query uses queryStaticPart and QueryClosure, with seven state slots, and
	 * is kept distinct from the CancellationSignal overload above.
	 */
	@InterceptMethod(wrap=true)
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		JoinPoint point = Factory.makeJP(queryStaticPart, this, this, new Object[]{uri, projection, selection, selectionArgs, sortOrder});
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, uri, projection, selection, selectionArgs, sortOrder, point};
		return (Cursor) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$QueryClosure(args), point);
	}
	
	/**
	 * authority and the boxed mode fit the two-argument makeJP overload. The mode is boxed a
	 * second time for the closure state, where SetupSuggestionsClosure unboxes it.
	 */
	@InterceptMethod(wrap=true)
	public void setupSuggestions(String authority, int mode) {
		JoinPoint point = Factory.makeJP(setupSuggestionsStaticPart, this, this, authority, Conversions.intObject(mode));
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, authority, Conversions.intObject(mode), point};
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$SetupSuggestionsClosure(args), point);
	}
	
	/**
	 * As with every around advice, the advice decides whether the superclass attachInfo, reached
	 * through AttachInfoClosure, runs at all.
	 */
	@InterceptMethod(wrap=true)
	public void attachInfo(Context context, ProviderInfo info) {
		JoinPoint point = Factory.makeJP(attachInfoStaticPart, this, this, context, info);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, context, info, point};
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$AttachInfoClosure(args), point);
	}
	
	/**
	 * Two arguments fit the two-argument makeJP overload; the advice's Object result is cast to
	 * Uri.
	 */
	@InterceptMethod(wrap=true)
	public Uri insert(Uri uri, ContentValues values) {
		JoinPoint point = Factory.makeJP(insertStaticPart, this, this, uri, values);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, uri, values, point};
		return (Uri) plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$InsertClosure(args), point);
	}
	
	/**
	 * Three arguments use the Object[] makeJP form; the int row count is unboxed, with null mapped
	 * to 0.
	 */
	@InterceptMethod(wrap=true)
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		JoinPoint point = Factory.makeJP(deleteStaticPart, this, this, new Object[]{uri, selection, selectionArgs});
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, uri, selection, selectionArgs, point};
		return Conversions.intValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$DeleteClosure(args), point));
	}
	
	/**
	 * Uses the single-argument makeJP overload; the advice result is ignored.
	 */
	@InterceptMethod(wrap=true)
	public void onConfigurationChanged(Configuration arg0) {
		JoinPoint point = Factory.makeJP(onConfigurationChangedStaticPart, this, this, arg0);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, arg0, point};
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$OnConfigurationChangedClosure(args), point);
	}
	
	/**
	 * Uses the no-argument makeJP overload; the boolean is unboxed, with null meaning false.
	 */
	@InterceptMethod(wrap=true)
	public boolean isTemporary() {
		JoinPoint point = Factory.makeJP(isTemporaryStaticPart, this, this);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, point};
		return Conversions.booleanValue(plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$IsTemporaryClosure(args), point));
	}
	
	/**
	 * Uses the no-argument makeJP overload; the advice result is ignored.
	 */
	@InterceptMethod(wrap=true)
	public void onLowMemory() {
		JoinPoint point = Factory.makeJP(onLowMemoryStaticPart, this, this);
		Plugin plugin = Plugin.aspectOf();
		Object[] args = {this, point};
		plugin.ajc$around$com_pelvaro_APIContainment_aspects_Plugin$1$b7c83d64(new SearchRecentSuggestionsProvider$OnLowMemoryClosure(args), point);
	}
	
	/**
	 * The super_ctx_ methods call the superclass directly, skipping join point creation and
	 * advice. Unlike the ctx_ methods, they declare the superclass's checked exceptions, such as
	 * FileNotFoundException here.
	 */
	public ParcelFileDescriptor super_ctx_openFile(Uri uri, String mode) throws FileNotFoundException {
		return super.openFile(uri, mode);
	}
	
	public String[] super_ctx_getStreamTypes(Uri uri, String mimeTypeFilter)
    {
        return super.getStreamTypes(uri, mimeTypeFilter);
    }
	
	public String super_ctx_getType(Uri uri)
    {
        return super.getType(uri);
    }
	
	public void super_ctx_onTrimMemory(int arg0)
	{
		super.onTrimMemory(arg0);
	}
	
	/**
	 * Declares FileNotFoundException, like the superclass method it forwards to.
	 */
	public ParcelFileDescriptor super_ctx_openPipeHelper(Uri arg0, String arg1, Bundle arg2, Object arg3,
			PipeDataWriter arg4) throws FileNotFoundException
	{
		return super.openPipeHelper(arg0, arg1, arg2, arg3, arg4);
	}
	public AssetFileDescriptor super_ctx_openTypedAssetFile(Uri arg0, String arg1, Bundle arg2)
			throws FileNotFoundException
	{
		return super.openTypedAssetFile(arg0, arg1, arg2);
	}
	
	public Cursor super_ctx_query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
			CancellationSignal cancellationSignal)
	{
		return super.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
	}
	
	/**
	 * Declares OperationApplicationException, which neither the wrapped applyBatch nor
	 * ctx_applyBatch declares.
	 */
	public ContentProviderResult[] super_ctx_applyBatch(ArrayList arg0)
			throws OperationApplicationException
	{
		return super.applyBatch(arg0);
	}
	
	public AssetFileDescriptor super_ctx_openAssetFile(Uri uri, String mode) throws FileNotFoundException
	{
		return super.openAssetFile(uri, mode);
	}
	
	public Bundle super_ctx_call(String method, String arg, Bundle extras)
	{
		return super.call(method, arg, extras);
	}
	
	public int super_ctx_bulkInsert(Uri arg0, ContentValues[] arg1)
	{
		return super.bulkInsert(arg0, arg1);
	}
	
	public boolean super_ctx_onCreate() 
	{
		return super.onCreate();
	}
	
	public int super_ctx_update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		return super.update(uri, values, selection, selectionArgs);
	}
	
	public void super_ctx_shutdown()
	{
		super.shutdown();
	}
	
	/**
	 * Five-argument overload; the six-argument one above keeps the CancellationSignal.
	 */
	public Cursor super_ctx_query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) 
	{
		return super.query(uri, projection, selection, selectionArgs, sortOrder);
	}
	
	public void super_ctx_setupSuggestions(String authority, int mode)
	{
		super.setupSuggestions(authority, mode);
	}
	
	public void super_ctx_attachInfo(Context context, ProviderInfo info)
	{
		super.attachInfo(context, info);
	}
	
	public Uri super_ctx_insert(Uri uri, ContentValues values) 
	{
		return super.insert(uri, values);
	}
	
	public int super_ctx_delete(Uri uri, String selection, String[] selectionArgs) 
	{
		return super.delete(uri, selection, selectionArgs);
	}
	
	public boolean super_ctx_isTemporary()
	{
		return super.isTemporary();
	}
	
	public void super_ctx_onLowMemory()
	{
		super.onLowMemory();
	}
	
	public void super_ctx_onConfigurationChanged(Configuration config)
	{
		super.onConfigurationChanged(config);
	}
	
	/**
	 * The ctx_ methods are the innermost step of the wrapped path: each xxxBody method calls the
	 * matching ctx_ method, which calls the superclass. None of them declares a checked exception,
	 * so those whose superclass call can throw one catch Throwable and rethrow it through
	 * rethrowUnchecked.
	 */
	public int ctx_bulkInsert(android.net.Uri arg0, android.content.ContentValues[] arg1) {
		return super.bulkInsert(arg0, arg1);
	}
	
	public android.os.Bundle ctx_call(java.lang.String arg0, java.lang.String arg1, android.os.Bundle arg2) {
		return super.call(arg0, arg1, arg2);
	}
	
	public int ctx_delete(android.net.Uri arg0, java.lang.String arg1, java.lang.String[] arg2) {
		return super.delete(arg0, arg1, arg2);
	}
	
	public java.lang.String[] ctx_getStreamTypes(android.net.Uri arg0, java.lang.String arg1) {
		return super.getStreamTypes(arg0, arg1);
	}
	
	public java.lang.String ctx_getType(android.net.Uri arg0) {
		return super.getType(arg0);
	}
	
	public android.net.Uri ctx_insert(android.net.Uri arg0, android.content.ContentValues arg1) {
		return super.insert(arg0, arg1);
	}
	
	/**
	 * Protected, yet isTemporaryBody can still call it because that method is in the same class.
	 */
	protected boolean ctx_isTemporary() {
		return super.isTemporary();
	}
	
	public void ctx_onConfigurationChanged(android.content.res.Configuration arg0) {
		 super.onConfigurationChanged(arg0); return;
	}
	
	public boolean ctx_onCreate() {
		return super.onCreate();
	}
	
	public void ctx_onLowMemory() {
		 super.onLowMemory(); return;
	}
	
	public void ctx_onTrimMemory(int arg0) {
		 super.onTrimMemory(arg0); return;
	}
	
	/**
	 * super.openAssetFile declares FileNotFoundException. Catching Throwable and passing it to
	 * rethrowUnchecked rethrows the same object without wrapping it. So the original exception,
	 * not a RuntimeException around it, travels back up through the closure and the advice.
	 */
	public AssetFileDescriptor ctx_openAssetFile(android.net.Uri arg0, java.lang.String arg1) {
		try {
			return super.openAssetFile(arg0, arg1);
		} catch (Throwable thrown) {
			// The throw keyword only satisfies the compiler; rethrowUnchecked always throws, so no
			// value is ever returned from this branch.
			throw rethrowUnchecked(thrown);
		}
	}
	
	/**
	 * Same rethrow pattern for openFile's FileNotFoundException.
	 */
	public ParcelFileDescriptor ctx_openFile(android.net.Uri arg0, java.lang.String arg1) {
		try {
			return super.openFile(arg0, arg1);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}
	
	/**
	 * Same rethrow pattern; the superclass openPipeHelper declares FileNotFoundException.
	 */
	public android.os.ParcelFileDescriptor ctx_openPipeHelper(android.net.Uri arg0, java.lang.String arg1,
			android.os.Bundle arg2, java.lang.Object arg3,
			android.content.ContentProvider.PipeDataWriter arg4) {
		try {
			return super.openPipeHelper(arg0, arg1, arg2, arg3, arg4);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}
	
	/**
	 * Same rethrow pattern for openTypedAssetFile's FileNotFoundException.
	 */
	public android.content.res.AssetFileDescriptor ctx_openTypedAssetFile(android.net.Uri arg0,
			java.lang.String arg1, android.os.Bundle arg2) {
		try {
			return super.openTypedAssetFile(arg0, arg1, arg2);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}
	
	/**
	 * No try block here or in the next overload, because the superclass query methods declare no
	 * checked exceptions.
	 */
	public android.database.Cursor ctx_query(android.net.Uri arg0, java.lang.String[] arg1,
			java.lang.String arg2, java.lang.String[] arg3, java.lang.String arg4) {
		return super.query(arg0, arg1, arg2, arg3, arg4);
	}
	
	public android.database.Cursor ctx_query(android.net.Uri arg0, java.lang.String[] arg1,
			java.lang.String arg2, java.lang.String[] arg3, java.lang.String arg4,
			android.os.CancellationSignal arg5) {
		return super.query(arg0, arg1, arg2, arg3, arg4, arg5);
	}
	
	/**
	 * Protected like ctx_isTemporary; setupSuggestionsBody calls it with the mode already unboxed.
	 */
	protected void ctx_setupSuggestions(java.lang.String arg0, int arg1) {
		 super.setupSuggestions(arg0, arg1); return;
	}
	
	public void ctx_shutdown() {
		 super.shutdown(); return;
	}
	
	public int ctx_update(android.net.Uri arg0, android.content.ContentValues arg1,
			java.lang.String arg2, java.lang.String[] arg3) {
		return super.update(arg0, arg1, arg2, arg3);
	}

	/**
	 * An OperationApplicationException from the superclass is rethrown unchanged through
	 * rethrowUnchecked.
	 */
	public ContentProviderResult[] ctx_applyBatch(ArrayList arg0) {
		try {
			return super.applyBatch(arg0);
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}
	
	public void ctx_attachInfo(android.content.Context arg0, android.content.pm.ProviderInfo arg1) {
		 super.attachInfo(arg0, arg1); return;
	}

	// Throws a checked exception without it being declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// At each call site T is inferred as RuntimeException. Because of erasure the cast checks
		// nothing at run time, so the original throwable, checked or not, is thrown as is. The
		// method never returns; its RuntimeException return type only lets callers write throw
		// rethrowUnchecked(...).
		throw (T) thrown;
	}

	/**
	 * These three fields hold the state Plugin attaches to this instance for ObjectContext. They
	 * are read and written through the ajc$interField accessors above and initialized in the
	 * constructor.
	 */
	public CtxInvocationHandler handler;
	public Object obj;
	public Object ctxLock;

	/**
	 * The xxxBody methods are what the closures' run methods call. They are package-private, so
	 * the closure classes in this package can reach them. Each takes the provider as its first
	 * parameter and forwards to the matching ctx_ method; the trailing JoinPoint parameter is
	 * accepted but not used.
	 */
	static final ContentProviderResult[] applyBatchBody(SearchRecentSuggestionsProvider dummyInst, ArrayList operations, JoinPoint dummyInterVar) {
		return dummyInst.ctx_applyBatch(operations);
	}

	static final void shutdownBody(SearchRecentSuggestionsProvider dummyInst, JoinPoint dummyInterVar) {
		dummyInst.ctx_shutdown();
	}

	static final void attachInfoBody(SearchRecentSuggestionsProvider dummyInst, Context arg0, ProviderInfo arg1, JoinPoint dummyInterVar) {
		dummyInst.ctx_attachInfo(arg0, arg1);
	}

	/**
	 * mode arrives here already unboxed by SetupSuggestionsClosure.
	 */
	static final void setupSuggestionsBody(SearchRecentSuggestionsProvider dummyInst, String authority, int mode, JoinPoint dummyInterVar) {
		dummyInst.ctx_setupSuggestions(authority, mode);
	}

	static final ParcelFileDescriptor openFileBody(SearchRecentSuggestionsProvider dummyInst, Uri arg0, String arg1, JoinPoint dummyInterVar) {
		return dummyInst.ctx_openFile(arg0, arg1);
	}

	static final String[] getStreamTypesBody(SearchRecentSuggestionsProvider dummyInst, Uri arg0, String arg1, JoinPoint dummyInterVar) {
		return dummyInst.ctx_getStreamTypes(arg0, arg1);
	}

	static final String getTypeBody(SearchRecentSuggestionsProvider dummyInst, Uri arg0, JoinPoint dummyInterVar) {
		return dummyInst.ctx_getType(arg0);
	}

	static final void onTrimMemoryBody(SearchRecentSuggestionsProvider dummyInst, int arg0, JoinPoint dummyInterVar) {
		dummyInst.ctx_onTrimMemory(arg0);
	}

	static final ParcelFileDescriptor openPipeHelperBody(SearchRecentSuggestionsProvider dummyInst, Uri arg0, String arg1, Bundle arg2, Object arg3, PipeDataWriter arg4, JoinPoint dummyInterVar) {
		return dummyInst.ctx_openPipeHelper(arg0, arg1, arg2, arg3, arg4);
	}

	static final AssetFileDescriptor openTypedAssetFileBody(SearchRecentSuggestionsProvider dummyInst, Uri arg0, String arg1, Bundle arg2, JoinPoint dummyInterVar) {
		return dummyInst.ctx_openTypedAssetFile(arg0, arg1, arg2);
	}

	static final Cursor queryWithSignalBody(SearchRecentSuggestionsProvider dummyInst, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal, JoinPoint dummyInterVar) {
		return dummyInst.ctx_query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal);
	}

	static final void onLowMemoryBody(SearchRecentSuggestionsProvider dummyInst, JoinPoint dummyInterVar) {
		dummyInst.ctx_onLowMemory();
	}

	static final boolean onCreateBody(SearchRecentSuggestionsProvider dummyInst, JoinPoint dummyInterVar) {
		return dummyInst.ctx_onCreate();
	}

	static final int updateBody(SearchRecentSuggestionsProvider dummyInst, Uri uri, ContentValues values, String selection, String[] selectionArgs, JoinPoint dummyInterVar) {
		return dummyInst.ctx_update(uri, values, selection, selectionArgs);
	}

	static final int bulkInsertBody(SearchRecentSuggestionsProvider dummyInst, Uri arg0, ContentValues[] arg1, JoinPoint dummyInterVar) {
		return dummyInst.ctx_bulkInsert(arg0, arg1);
	}

	static final boolean isTemporaryBody(SearchRecentSuggestionsProvider dummyInst, JoinPoint dummyInterVar) {
		return dummyInst.ctx_isTemporary();
	}

	static final int deleteBody(SearchRecentSuggestionsProvider dummyInst, Uri uri, String selection, String[] selectionArgs, JoinPoint dummyInterVar) {
		return dummyInst.ctx_delete(uri, selection, selectionArgs);
	}

	static final Cursor queryBody(SearchRecentSuggestionsProvider dummyInst, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, JoinPoint dummyInterVar) {
		return dummyInst.ctx_query(uri, projection, selection, selectionArgs, sortOrder);
	}

	static final AssetFileDescriptor openAssetFileBody(SearchRecentSuggestionsProvider dummyInst, Uri uri, String mode, JoinPoint dummyInterVar) {
		return dummyInst.ctx_openAssetFile(uri, mode);
	}

	static final Uri insertBody(SearchRecentSuggestionsProvider dummyInst, Uri uri, ContentValues values, JoinPoint dummyInterVar) {
		return dummyInst.ctx_insert(uri, values);
	}

	static final void onConfigurationChangedBody(SearchRecentSuggestionsProvider dummyInst, Configuration arg0, JoinPoint dummyInterVar) {
		dummyInst.ctx_onConfigurationChanged(arg0);
	}

	static final Bundle callBody(SearchRecentSuggestionsProvider dummyInst, String arg0, String arg1, Bundle arg2, JoinPoint dummyInterVar) {
		return dummyInst.ctx_call(arg0, arg1, arg2);
	}

	/**
	 * One static part per wrapped method, 22 in all, each assigned once in initJoinPoints. They
	 * are shared by all instances, so each call only builds the per-call part of its join point
	 * with makeJP.
	 */
	private static JoinPoint.StaticPart openFileStaticPart;
	private static JoinPoint.StaticPart getStreamTypesStaticPart;
	private static JoinPoint.StaticPart onLowMemoryStaticPart;
	private static JoinPoint.StaticPart openAssetFileStaticPart;
	private static JoinPoint.StaticPart insertStaticPart;
	private static JoinPoint.StaticPart onTrimMemoryStaticPart;
	private static JoinPoint.StaticPart bulkInsertStaticPart;
	private static JoinPoint.StaticPart queryWithSignalStaticPart;
	private static JoinPoint.StaticPart openPipeHelperStaticPart;
	private static JoinPoint.StaticPart updateStaticPart;
	private static JoinPoint.StaticPart callStaticPart;
	private static JoinPoint.StaticPart deleteStaticPart;
	private static JoinPoint.StaticPart attachInfoStaticPart;
	private static JoinPoint.StaticPart setupSuggestionsStaticPart;
	private static JoinPoint.StaticPart getTypeStaticPart;
	private static JoinPoint.StaticPart isTemporaryStaticPart;
	private static JoinPoint.StaticPart onConfigurationChangedStaticPart;
	private static JoinPoint.StaticPart onCreateStaticPart;
	private static JoinPoint.StaticPart openTypedAssetFileStaticPart;
	private static JoinPoint.StaticPart queryStaticPart;
	private static JoinPoint.StaticPart applyBatchStaticPart;
	private static JoinPoint.StaticPart shutdownStaticPart;

	static {
		// Runs when the class is initialized, before any instance exists, so every static part is
		// set before the first wrapped call.
		initJoinPoints();
	}

	// Builds the static join point descriptions passed to the plugin's around advice.
	private static void initJoinPoints() {
		// The Factory records this class as the declaring type and "<Unknown>" as the source file
		// name; every static part below comes from it.
		Factory factory = new Factory("<Unknown>", SearchRecentSuggestionsProvider.class);
		// Every entry is a method-execution join point. Each signature gives, in order: the
		// modifier flags ("1" is public in java.lang.reflect.Modifier), the method name, the
		// declaring type, the colon-separated parameter types in Class.getName form (such as
		// "[Ljava.lang.String;" for String[]), the parameter names arg0, arg1 and so on whatever
		// the Java names are, an empty exception list, and the return type. The trailing 0 is the
		// line number.
		openFileStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "openFile", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri:java.lang.String", "arg0:arg1", "", "android.os.ParcelFileDescriptor"), 0);
		getStreamTypesStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getStreamTypes", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri:java.lang.String", "arg0:arg1", "", "[Ljava.lang.String;"), 0);
		callStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "call", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"java.lang.String:java.lang.String:android.os.Bundle", "arg0:arg1:arg2", "", "android.os.Bundle"), 0);
		deleteStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "delete", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri:java.lang.String:[Ljava.lang.String;", "arg0:arg1:arg2", "", "int"), 0);
		attachInfoStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "attachInfo", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.content.Context:android.content.pm.ProviderInfo", "arg0:arg1", "", "void"), 0);
		setupSuggestionsStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setupSuggestions", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"java.lang.String:int", "arg0:arg1", "", "void"), 0);
		getTypeStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getType", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri", "arg0", "", "java.lang.String"), 0);
		isTemporaryStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "isTemporary", "draleVel.android.content.SearchRecentSuggestionsProvider", "", "", "",
				"boolean"), 0);
		onConfigurationChangedStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onConfigurationChanged", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.content.res.Configuration", "arg0", "", "void"), 0);
		onCreateStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCreate", "draleVel.android.content.SearchRecentSuggestionsProvider", "", "", "",
				"boolean"), 0);
		openTypedAssetFileStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "openTypedAssetFile", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri:java.lang.String:android.os.Bundle", "arg0:arg1:arg2", "",
				"android.content.res.AssetFileDescriptor"), 0);
		// The two query static parts share the name query and differ only in their parameter
		// lists: five types here, and six, ending with android.os.CancellationSignal, in
		// queryWithSignalStaticPart.
		queryStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "query", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri:[Ljava.lang.String;:java.lang.String:[Ljava.lang.String;:java.lang.String",
				"arg0:arg1:arg2:arg3:arg4", "", "android.database.Cursor"), 0);
		onLowMemoryStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onLowMemory", "draleVel.android.content.SearchRecentSuggestionsProvider", "", "", "",
				"void"), 0);
		// The parameter is recorded as the raw java.util.ArrayList, and the result as the array
		// type name "[Landroid.content.ContentProviderResult;".
		applyBatchStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "applyBatch", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"java.util.ArrayList", "arg0", "", "[Landroid.content.ContentProviderResult;"), 0);
		shutdownStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "shutdown", "draleVel.android.content.SearchRecentSuggestionsProvider", "", "", "",
				"void"), 0);
		openAssetFileStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "openAssetFile", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri:java.lang.String", "arg0:arg1", "", "android.content.res.AssetFileDescriptor"), 0);
		insertStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "insert", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri:android.content.ContentValues", "arg0:arg1", "", "android.net.Uri"), 0);
		onTrimMemoryStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onTrimMemory", "draleVel.android.content.SearchRecentSuggestionsProvider", "int",
				"arg0", "", "void"), 0);
		bulkInsertStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "bulkInsert", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri:[Landroid.content.ContentValues;", "arg0:arg1", "", "int"), 0);
		queryWithSignalStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "query", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri:[Ljava.lang.String;:java.lang.String:[Ljava.lang.String;:java.lang.String:android.os.CancellationSignal",
				"arg0:arg1:arg2:arg3:arg4:arg5", "", "android.database.Cursor"), 0);
		// The nested writer interface is named in binary form with $, as in
		// ContentProvider$PipeDataWriter.
		openPipeHelperStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "openPipeHelper", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri:java.lang.String:android.os.Bundle:java.lang.Object:android.content.ContentProvider$PipeDataWriter",
				"arg0:arg1:arg2:arg3:arg4", "", "android.os.ParcelFileDescriptor"), 0);
		updateStaticPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "update", "draleVel.android.content.SearchRecentSuggestionsProvider",
				"android.net.Uri:android.content.ContentValues:java.lang.String:[Ljava.lang.String;",
				"arg0:arg1:arg2:arg3", "", "int"), 0);
	}

	/**
	 * Runs the three Plugin initializers for the inter-type fields handler, obj and ctxLock,
	 * passing this. The fields have no initializers of their own, so they hold null until these
	 * calls run, after the superclass constructor.
	 */
	public SearchRecentSuggestionsProvider() {
	    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$handler(this);
	    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$obj(this);
	    Plugin.ajc$interFieldInit$com_pelvaro_APIContainment_aspects_Plugin$com_pelvaro_APIContainment_helper_ObjectContext$ctxLock(this);
	}
}
