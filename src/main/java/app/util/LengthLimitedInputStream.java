/*
 * Wraps a stream whose total length is known and counts the bytes read through it. When the
 * wrapped stream reports end of data before the limit is reached, the read throws an IOException.
 * Reading past the limit is not prevented; the limit only checks whether the data ended too early.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    /**
     * An int counter, so it can only hold counts up to Integer.MAX_VALUE bytes.
     */
    public int bytesRead;
    public final long limit;

    public LengthLimitedInputStream(InputStream inputStream, long limit) {
        super(inputStream);
        this.limit = limit;
    }

    // Adds to the byte count; at end of stream, fails if fewer bytes than expected were read.
    public final void onBytesRead(int count) throws IOException {
        int previous = this.bytesRead;
        if (count < 0) {
            long expected = this.limit;
            // For example, with limit 100, end of stream after 80 bytes leaves 20 and throws,
            // while after 100 bytes it returns quietly.
            if ((expected - previous) <= 0) {
                return;
            }
            throw new IOException("Failed to read all expected data, expected: " + expected + ", but read: " + this.bytesRead);
        }
        this.bytesRead = previous + count;
    }

    @Override
    public final synchronized int available() throws IOException {
        // Returns the larger of the bytes still expected and what the stream reports; for example,
        // limit 100, 40 read and 10 available give 60.
        return (int) Math.max(this.limit - this.bytesRead, this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // A single byte counts as 1, and end of stream is passed on as -1 so the length check
        // runs.
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Delegates to the three-argument read, so bytes are counted exactly once.
        return read(buffer, 0, buffer.length);
    }

    @Override 
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        onBytesRead(read);
        return read;
    }
}
