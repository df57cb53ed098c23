/*
 * Wraps an InputStream so that reads stop while the NetworkAccess policy is blocked. Each of the
 * three read methods checks PolicyManager on every call and reports end of stream (-1) instead of
 * touching the wrapped stream. A caller therefore sees a normal end rather than an error, and a
 * policy change applies from the next read. available, skip, mark, reset and close always pass
 * straight through to the wrapped stream.
 */
package com.pelvaro.APIContainment.helper;

import com.pelvaro.APIContainment.policies.PolicyManager;

import java.io.IOException;
import java.io.InputStream;

public class NetworkInputStream extends InputStream
{
    /**
     * The wrapped stream is never replaced, and closing the wrapper closes it.
     */
    InputStream in;

    public NetworkInputStream(InputStream in)
    {
        this.in = in;
    }

    /*
     * (non-Javadoc)
     * @see java.io.InputStream#available()
     */
    @Override
    public int available() throws IOException
    {
        return in.available();
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#close()
     */
    @Override
    public void close() throws IOException
    {
        in.close();
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#mark(int)
     */
    @Override
    public synchronized void mark(int readLimit)
    {
        in.mark(readLimit);
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#markSupported()
     */
    @Override
    public boolean markSupported()
    {
        return in.markSupported();
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#read()
     */
    @Override
    public int read() throws IOException
    {
      // Returning -1 leaves the unread bytes in the wrapped stream, so if access is allowed again,
      // a later read continues where the stream left off.
      if(PolicyManager.isBlocked("NetworkAccess", true)) return -1;

      return in.read();
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#read(byte[])
     */
    @Override
    public int read(byte[] buffer) throws IOException
    {
    	if(PolicyManager.isBlocked("NetworkAccess", true)) return -1;

      return in.read(buffer);
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#read(byte[], int, int)
     */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException
    {
    	if(PolicyManager.isBlocked("NetworkAccess", true)) return -1;

      return in.read(buffer, offset, length);
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#reset()
     */
    @Override
    public synchronized void reset() throws IOException
    {
        in.reset();
    }

    /* (non-Javadoc)
     * @see java.io.InputStream#skip(long)
     */
    @Override
    public long skip(long byteCount) throws IOException
    {
        // Skip is not policy-checked, so it still consumes bytes from the wrapped stream while
        // reads are blocked.
        return in.skip(byteCount);
    }
}
