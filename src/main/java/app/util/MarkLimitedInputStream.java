/*
 * Makes a stream respect the read limit given to mark(). After mark(n), read, skip and available
 * are capped at the bytes left in that budget. Once the budget is used up, read returns -1 and
 * skip returns 0, as if the stream had ended. reset() clears the budget again, so the stream is
 * unlimited until the next mark.
 */
package app.util;

import java.io.FilterInputStream;
import java.io.IOException;

public final class MarkLimitedInputStream extends FilterInputStream {
    /**
     * Integer.MIN_VALUE means no mark is active and nothing is capped.
     */
    public int markLimit = Integer.MIN_VALUE;

    public MarkLimitedInputStream(ErrorRecordingInputStream errorRecordingInputStream) {
        super(errorRecordingInputStream);
    }

    @Override
    public final int available() throws IOException {
        int limit = this.markLimit;
        // For example, with 5 bytes of budget left and 20 available, this reports 5.
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.markLimit = readLimit;
    }

    @Override 
    public final int read() throws IOException {
        if (clampToRemaining(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consumeBytes(1L);
        return read;
    }

    @Override 
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // For example, with a budget of 10 and a request for 64 bytes, at most 10 are read; the
        // budget then reaches 0 and later reads return -1.
        int clampToRemaining = (int) clampToRemaining(length);
        if (clampToRemaining == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToRemaining);
        // An end-of-stream result of -1 leaves the budget unchanged, because consumeBytes ignores
        // it.
        consumeBytes(read);
        return read;
    }

    @Override 
    public final synchronized void reset() throws IOException {
        super.reset();
        // After reset, no budget is active until mark is called again.
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long count) throws IOException {
        long clampToRemaining = clampToRemaining(count);
        if (clampToRemaining == -1) {
            // Skip reports an exhausted budget as 0 bytes skipped, not -1.
            return 0L;
        }
        long skip = super.skip(clampToRemaining);
        consumeBytes(skip);
        return skip;
    }

    // Returns -1 when the mark limit is used up, otherwise the count capped to what remains.
    public final long clampToRemaining(long count) {
        int limit = this.markLimit;
        if (limit == 0) {
            return -1L;
        }
        // The budget is an int, so a long request larger than the budget is cut down to the
        // budget.
        return (limit == Integer.MIN_VALUE || count <= limit) ? count : limit;
    }

    public final void consumeBytes(long count) {
        int limit = this.markLimit;
        if (limit == Integer.MIN_VALUE || count == -1) {
            return;
        }
        this.markLimit = (int) (limit - count);
    }
}
