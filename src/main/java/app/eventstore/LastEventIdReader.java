/*
 * Reads column 0 of the cursor's first row as a long and returns it in an IdAndTimestamp together
 * with the value passed to the constructor.
 */
package app.eventstore;

import android.database.Cursor;

import metrics.IdAndTimestamp;

public final class LastEventIdReader implements SQLiteEventStore.Transaction {
	public final long fallbackId;

	public LastEventIdReader(long fallbackId) {
		this.fallbackId = fallbackId;
	}

	@Override
	public Object apply(Object data) {
		Cursor cursor = (Cursor) data;
		cursor.moveToNext();
		long first = cursor.getLong(0);
		return new IdAndTimestamp(first, this.fallbackId);
	}
}
