/*
 * Stand-in for android.net.http.AndroidHttpClient, which the platform no longer holds. It hands
 * the real work on to httpclient 4.5's DefaultHttpClient; only the members that
 * citrix.android.net.http.AndroidHttpClient calls are here.
 */
package android.net.http;

import android.content.ContentResolver;
import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.client.utils.DateUtils;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

/**
 * This class extends DefaultHttpClient directly, unlike the platform class, which implements
 * HttpClient around a wrapped client, sets its own timeouts and refuses requests made on the main
 * thread.
 */
public final class AndroidHttpClient extends DefaultHttpClient {
    /** Bodies shorter than this are sent uncompressed by getCompressedEntity. */
    public static long DEFAULT_SYNC_MIN_GZIP_BYTES = 256;

    private volatile String curlTag;
    private volatile int curlLevel;

    private AndroidHttpClient(String userAgent) {
        HttpProtocolParams.setUserAgent(getParams(), userAgent);
        addRequestInterceptor(new HttpRequestInterceptor() {
            public void process(HttpRequest request, HttpContext context) {
                String tag = curlTag;
                if (tag != null) {
                    // Every request is logged whenever a tag is set, whereas the platform class
                    // first checks Log.isLoggable for the tag and level and leaves out
                    // Authorization and Cookie headers.
                    Log.println(curlLevel, tag, toCurl(request, context));
                }
            }
        });
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }

    public static AndroidHttpClient newInstance(String userAgent, Context context) {
        // The context is ignored here; the platform class uses it for an SSL session cache.
        return new AndroidHttpClient(userAgent);
    }

    /** Logs each request that follows as a curl command line, under the tag and level given. */
    public void enableCurlLogging(String name, int level) {
        curlLevel = level;
        curlTag = name;
    }

    public void disableCurlLogging() {
        curlTag = null;
    }

    private static String toCurl(HttpRequest request, HttpContext context) {
        StringBuilder curl = new StringBuilder("curl -X ").append(request.getRequestLine().getMethod());
        for (Header header : request.getAllHeaders()) {
            curl.append(" --header '").append(header).append("'");
        }
        String uri = request.getRequestLine().getUri();
        HttpHost host = (HttpHost) context.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
        return curl.append(" '").append(uri.startsWith("/") && host != null ? host.toURI() + uri : uri).append("'").toString();
    }

    public static long getMinGzipSize(ContentResolver resolver) {
        return DEFAULT_SYNC_MIN_GZIP_BYTES;
    }

    /** The data as an entity, gzipped when it is at least getMinGzipSize long. */
    public static AbstractHttpEntity getCompressedEntity(byte[] data, ContentResolver resolver) throws IOException {
        if (data.length < getMinGzipSize(resolver)) {
            return new ByteArrayEntity(data);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(data);
        }
        ByteArrayEntity entity = new ByteArrayEntity(bytes.toByteArray());
        entity.setContentEncoding("gzip");
        return entity;
    }

    /** The entity's content, unzipped when its Content-Encoding is gzip. */
    public static InputStream getUngzippedContent(HttpEntity entity) throws IOException {
        InputStream content = entity.getContent();
        Header encoding = entity.getContentEncoding();
        if (content != null && encoding != null && encoding.getValue().contains("gzip")) {
            return new GZIPInputStream(content);
        }
        return content;
    }

    public static void modifyRequestToAcceptGzipResponse(HttpRequest request) {
        request.addHeader("Accept-Encoding", "gzip");
    }

    /** Milliseconds since the epoch of an HTTP date; IllegalArgumentException when it is none. */
    public static long parseDate(String dateString) {
        Date date = DateUtils.parseDate(dateString);
        if (date == null) {
            throw new IllegalArgumentException("Bad date: " + dateString);
        }
        return date.getTime();
    }
}
