/*
 * Walks a cursor of (count, transport name) rows and reports each row to the store as dropped
 * events, with the reason chosen by kind.
 */
package app.eventstore;

import android.database.Cursor;

import metrics.EventDropReasons;

public final class EventDropCursorHandler implements SQLiteEventStore.Transaction {
	// 0 reports rows as too old, any other value as having reached the maximum retries
	public final int kind;
	public final SQLiteEventStore store;

	public EventDropCursorHandler(SQLiteEventStore store, int kind) {
		this.kind = kind;
		this.store = store;
	}

	@Override
	public Object apply(Object data) {
		int kind = this.kind;
		SQLiteEventStore store = this.store;
		switch (kind) {
			case 0: {
				Cursor countsCursor = (Cursor) data;
				while (countsCursor.moveToNext()) {
					// Column 0 holds the count and column 1 the transport name, matching the order
					// of SELECT COUNT(*), transport_name in the delete query.
					int count = countsCursor.getInt(0);
					String transportName = countsCursor.getString(1);
					store.onEventDropped(count, EventDropReasons.DropReason.MESSAGE_TOO_OLD, transportName);
				}
				// Null because the reports are the only result; an empty cursor reports nothing.
				return null;
			}
			default: {
				Cursor countsCursor = (Cursor) data;
				while (countsCursor.moveToNext()) {
					int count = countsCursor.getInt(0);
					String transportName = countsCursor.getString(1);
					store.onEventDropped(count, EventDropReasons.DropReason.MAX_RETRIES_REACHED, transportName);
				}
				return null;
			}
		}
	}
}
