/*
 * Removes events older than a cutoff time. Given the database, it first counts the matching rows
 * per transport_name and reports each count through EventDropCursorHandler kind 0 as too old, then
 * deletes the same rows.
 */
package app.eventstore;

import android.database.sqlite.SQLiteDatabase;

public final class DeleteExpiredEventsTransaction implements SQLiteEventStore.Transaction {

	public final SQLiteEventStore store;
	public final long cutoffTimeMs;

	public DeleteExpiredEventsTransaction(SQLiteEventStore store, long cutoffTimeMs) {
		this.store = store;
		this.cutoffTimeMs = cutoffTimeMs;
	}

	@Override
	public Object apply(Object data) {
		SQLiteDatabase db = (SQLiteDatabase) data;
		SQLiteEventStore store = this.store;
		// Both statements bind the same argument, so the reported counts and the deleted rows
		// cover the same set; the comparison is strict, so an event stamped exactly at the cutoff
		// stays.
		String[] args = {String.valueOf(cutoffTimeMs)};

		// Report the events about to be removed per transport before deleting them
		SQLiteEventStore.withCursor(db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new EventDropCursorHandler(store, 0));
		// Returns the number of deleted rows, boxed as an Integer.
		return db.delete("events", "timestamp_ms < ?", args);
	}
}
