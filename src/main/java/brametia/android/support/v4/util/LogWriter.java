/*
 * Buffers characters written through the Writer API and sends each completed line to Log.d under
 * the tag given at construction. A newline ends a line, and flush or close sends any partial line
 * still held in the buffer.
 */
package brametia.android.support.v4.util;

import citrix.android.util.Log;

import java.io.Writer;

public class LogWriter extends Writer {
    private StringBuilder builder = new StringBuilder(128);
    private final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    private void flushBuilder() {
        if (this.builder.length() > 0) {
            Log.d(this.tag, this.builder.toString());
            this.builder.delete(0, this.builder.length());
        }
    }

    @Override
    public void close() {
        flushBuilder();
    }

    @Override
    public void flush() {
        flushBuilder();
    }

    @Override
    public void write(char[] buffer, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = buffer[offset + i];
            // The newline itself is never stored, so an empty line logs nothing because
            // flushBuilder skips an empty buffer.
            if (c == '\n') {
                flushBuilder();
            } else {
                this.builder.append(c);
            }
        }
    }
}
