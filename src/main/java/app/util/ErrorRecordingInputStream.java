/*
 * Passes every InputStream call straight to a delegate stream. When read or skip throws an
 * IOException, the stream keeps that exception in lastError and then rethrows it. Callers can look
 * at lastError after a failure, even if the exception was caught and swallowed higher up. The
 * delegate must be assigned before any call, or each method throws NullPointerException.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ErrorRecordingInputStream extends InputStream {
    public static final ArrayDeque pool;
    public InputStream delegate;
    /**
     * Holds the most recent IOException from read or skip; a later successful call does not clear
     * it. Failures in available, close, mark and reset are not recorded.
     */
    public IOException lastError;

    static {
        char[] chars = CharTable.CHARS;
        pool = new ArrayDeque<>(0);
    }

    @Override
    public final int available() throws IOException {
        return delegate.available();
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final void mark(int readLimit) {
        delegate.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return delegate.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return delegate.read();
        } catch (IOException e) {
            // The exception is recorded and then rethrown, so callers still see the failure as
            // usual.
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return delegate.read(buffer);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override 
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return delegate.read(buffer, offset, length);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override 
    public final synchronized void reset() throws IOException {
        delegate.reset();
    }

    @Override
    public final long skip(long count) throws IOException {
        try {
            return delegate.skip(count);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }
}
