package citrix.android.net.http;

import android.content.ContentResolver;
import android.content.Context;

import citrix.InterceptMethod;

import com.pelvaro.APIContainment.aspects.NetworkAspect;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/**
 * Every method is static, so callers pass the platform client as the first argument rather than
 * holding an instance of this class.
 */
public final class AndroidHttpClient {
    @InterceptMethod
    public static void close(Object clientObject) {
        // The cast throws ClassCastException if anything but a platform AndroidHttpClient is
        // passed. A null passes the cast and then fails with NullPointerException on the next
        // line, and the same holds for every clientObject cast below.
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        client.close();
    }
    @InterceptMethod
    public static void disableCurlLogging(Object clientObject) {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        client.disableCurlLogging();
    }
    /**
     * Logging calls skip the aspect and go straight to the platform client, with tag and level
     * passed through unchanged.
     */
    @InterceptMethod
    public static void enableCurlLogging(Object clientObject, String tag, int level) {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        client.enableCurlLogging(tag, level);
    }
    // Network calls are routed through the containment aspect's around advice, which runs the closure.
    @InterceptMethod
    public static Object execute(Object client, HttpHost target, HttpRequest request, ResponseHandler responseHandler) throws IOException {
      // Handler variants return the advice result as a plain Object because the response handler's
      // result type is not fixed, so no cast is done here.
      return NetworkAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AndroidHttpClientExecuteHostHandlerClosure(new Object[]{client, target, request, responseHandler}));

    }
    /**
     * Package-private so the closures in this package can reach it. This is the step that actually
     * performs the request when the closure's run is invoked.
     */
    final static Object executeHostHandlerBody(Object clientObject, HttpHost target, HttpRequest request, ResponseHandler responseHandler) throws IOException {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        return client.execute(target, request, responseHandler);
    }

    @InterceptMethod
    public static Object execute(Object client, HttpHost target, HttpRequest request, ResponseHandler responseHandler, HttpContext context) throws IOException {
      // Context is appended as the fifth array slot, and its closure reads it from index 4. The
      // order client, target, request, handler, context must stay in step with that class.
      return NetworkAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AndroidHttpClientExecuteHostHandlerContextClosure(new Object[]{client, target, request, responseHandler, context}));

    }
    final static Object executeHostHandlerContextBody(Object clientObject, HttpHost target, HttpRequest request, ResponseHandler responseHandler, HttpContext context) throws IOException {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        return client.execute(target, request, responseHandler, context);
    }
    @InterceptMethod
    public static Object execute(Object client, HttpUriRequest request, ResponseHandler responseHandler) throws IOException {
      // An HttpUriRequest carries its own target, so no HttpHost is packed and the array is
      // client, request, handler.
      return NetworkAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AndroidHttpClientExecuteUriHandlerClosure(new Object[]{client, request, responseHandler}));

    }
    final static Object executeUriHandlerBody(Object clientObject, HttpUriRequest request, ResponseHandler responseHandler) throws IOException {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        return client.execute(request, responseHandler);
    }
    @InterceptMethod
    public static Object execute(Object client, HttpUriRequest request, ResponseHandler responseHandler, HttpContext context) throws IOException {
      return NetworkAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AndroidHttpClientExecuteUriHandlerContextClosure(new Object[]{client, request, responseHandler, context}));

    }
    final static Object executeUriHandlerContextBody(Object clientObject, HttpUriRequest request, ResponseHandler responseHandler, HttpContext context) throws IOException {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        return client.execute(request, responseHandler, context);
    }
    @InterceptMethod
    public static HttpResponse execute(Object clientObject, HttpHost target, HttpRequest request) throws IOException {
        // The advice result is cast to HttpResponse, so any other non-null return type from the
        // advice ends in a ClassCastException here.
        return (HttpResponse) NetworkAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AndroidHttpClientExecuteHostClosure(new Object[]{clientObject, target, request}));
    }
    final static HttpResponse executeHostBody(Object clientObject, HttpHost target, HttpRequest request) throws IOException {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        return client.execute(target, request);
    }

    @InterceptMethod
    public static HttpResponse execute(Object clientObject, HttpHost target, HttpRequest request, HttpContext context) throws IOException {
        return (HttpResponse) NetworkAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AndroidHttpClientExecuteHostContextClosure(new Object[]{clientObject, target, request, context}));
    }
    final static HttpResponse executeHostContextBody(Object clientObject, HttpHost target, HttpRequest request, HttpContext context) throws IOException {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        return client.execute(target, request, context);
    }
    @InterceptMethod
    public static HttpResponse execute(Object clientObject, HttpUriRequest request) throws IOException {
        return (HttpResponse) NetworkAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AndroidHttpClientExecuteUriClosure(new Object[]{clientObject, request}));
    }
    final static HttpResponse executeUriBody(Object clientObject, HttpUriRequest request) throws IOException {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        return client.execute(request);
    }

    @InterceptMethod
    public static HttpResponse execute(Object clientObject, HttpUriRequest request, HttpContext context) throws IOException {
        return (HttpResponse) NetworkAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AndroidHttpClientExecuteUriContextClosure(new Object[]{clientObject, request, context}));
    }
    final static HttpResponse executeUriContextBody(Object clientObject, HttpUriRequest request, HttpContext context) throws IOException {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        return client.execute(request, context);
    }

    @InterceptMethod
    public static AbstractHttpEntity getCompressedEntity(byte[] data, ContentResolver resolver) throws IOException {
        // This helper only builds an entity from a byte array, yet it goes through the same advice
        // as the requests. The array holds data then resolver, and no client object is involved.
        return (AbstractHttpEntity) NetworkAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AndroidHttpClientGetCompressedEntityClosure(new Object[]{data, resolver}));
    }
    final static AbstractHttpEntity getCompressedEntityBody(byte[] data, ContentResolver resolver) throws IOException {
        // Calls the platform static method, so there is no client cast here.
        return android.net.http.AndroidHttpClient.getCompressedEntity(data, resolver);
    }
    @InterceptMethod
    public static ClientConnectionManager getConnectionManager(Object clientObject) {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        // Returns the platform client's connection manager directly, without going through the
        // aspect.
        return client.getConnectionManager();
    }
    @InterceptMethod
    public static long getMinGzipSize(ContentResolver resolver) {
        return android.net.http.AndroidHttpClient.getMinGzipSize(resolver); // $ANALYSIS-IGNORE
    }

    @InterceptMethod
    public static HttpParams getParams(Object clientObject) {
        android.net.http.AndroidHttpClient client = (android.net.http.AndroidHttpClient) clientObject;
        return client.getParams(); // $ANALYSIS-IGNORE
    }

    @InterceptMethod
    public static InputStream getUngzippedContent(HttpEntity entity) throws IOException {
        // Only the entity is packed, at index 0, and the advice result is cast to InputStream.
        return (InputStream) NetworkAspect.aspectOf().ajc$around$com_pelvaro_APIContainment_aspects_NetworkAspect$4$1b5dab10(new AndroidHttpClientGetUngzippedContentClosure(new Object[]{entity}));
    }
    final static InputStream getUngzippedContentBody(HttpEntity entity) throws IOException {
        return android.net.http.AndroidHttpClient.getUngzippedContent(entity);
    }
    @InterceptMethod
    public static void modifyRequestToAcceptGzipResponse(HttpRequest request) {
        android.net.http.AndroidHttpClient.modifyRequestToAcceptGzipResponse(request); // $ANALYSIS-IGNORE static method invocation
    }

    @InterceptMethod
    public static android.net.http.AndroidHttpClient newInstance(String userAgent) {
        // Instance creation does not go through the aspect. The platform client returned here is
        // what callers later pass back as clientObject to the other methods in this class.
        return android.net.http.AndroidHttpClient.newInstance(userAgent);
    }
    @InterceptMethod
    public static android.net.http.AndroidHttpClient newInstance(String userAgent, Context context) {
        return android.net.http.AndroidHttpClient.newInstance(userAgent, context);
    }
    @InterceptMethod
    public static long parseDate(String dateString) {
        // Pure pass-through with no catch, so any exception from the platform parse reaches the
        // caller unchanged.
        return android.net.http.AndroidHttpClient.parseDate(dateString);
    }

    /**
     * Mutable public static that starts at 0, the Java default for long, until something assigns
     * it.
     */
    public static long DEFAULT_SYNC_MIN_GZIP_BYTES;
}
