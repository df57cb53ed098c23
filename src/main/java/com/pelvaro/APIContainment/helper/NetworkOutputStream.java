/*
 * Wraps an OutputStream so that writes are silently dropped while the NetworkAccess policy is
 * blocked. The check runs on every write call and raises no exception, so the caller cannot tell
 * the bytes were discarded. flush and close always reach the wrapped stream.
 */
package com.pelvaro.APIContainment.helper;

import com.pelvaro.APIContainment.policies.PolicyManager;

import java.io.IOException;
import java.io.OutputStream;

public class NetworkOutputStream extends OutputStream
{
    OutputStream out;

    public NetworkOutputStream(OutputStream out)
    {
        this.out = out;
    }

    /* (non-Javadoc)
     * @see java.io.OutputStream#close()
     */
    @Override
    public void close() throws IOException
    {
        out.close();

    }

    /* (non-Javadoc)
     * @see java.io.OutputStream#flush()
     */
    @Override
    public void flush() throws IOException
    {
        out.flush();
    }

    /* (non-Javadoc)
     * @see java.io.OutputStream#write(int)
     */
    @Override
    public void write(int oneByte) throws IOException
    {
      if(!PolicyManager.isBlocked("NetworkAccess", true))
        out.write(oneByte);
    }

    /* (non-Javadoc)
     * @see java.io.OutputStream#write(byte[])
     */
    @Override
    public void write(byte[] buffer) throws IOException
    {
      if(!PolicyManager.isBlocked("NetworkAccess", true))
        out.write(buffer);
    }

    /* (non-Javadoc)
     * @see java.io.OutputStream#write(byte[], int, int)
     */
    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException
    {
    	// A blocked call discards the whole range; none of it reaches the wrapped stream, even if
    	// access is allowed again afterwards.
    	if(!PolicyManager.isBlocked("NetworkAccess", true))
        out.write(buffer, offset, count);
    }
}
