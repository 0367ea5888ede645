/*
 * Runs search suggestion queries off the UI thread for a SuggestionsAdapter and hands the
 * resulting Cursor back to it. performFiltering queries only while the adapter's search view and
 * its window are both visible. It turns a null constraint into an empty string and a thrown
 * RuntimeException into an empty result. publishResults then swaps the new cursor into the
 * adapter. Every method casts the client, so it must be a SuggestionsAdapter that is also a
 * CursorAdapter.
 */
package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

public final class CursorFilter extends Filter {
    /**
     * The client is both the query source and the receiver of results. The CursorFilterClient type
     * only marks it.
     */
    public final CursorFilterClient client;

    /**
     * An interface the client must implement in order to use the CursorFilter
     */
    public interface CursorFilterClient {
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence sequence) {
        Cursor cursor;
        String constraint = sequence == null ? "" : sequence.toString();
        SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this.client;
        // A hidden search view or window gives no cursor, so no query runs for a screen the user
        // cannot see.
        if (suggestionsAdapter.mSearchView.getVisibility() != View.VISIBLE || suggestionsAdapter.mSearchView.getWindowVisibility() != View.VISIBLE) {
            cursor = null;
        } else {
            try {
                cursor = suggestionsAdapter.h(suggestionsAdapter.mSearchable, constraint);
                if (cursor != null) {
                    // Counting runs inside the try, so a RuntimeException raised while the cursor
                    // fills is logged and treated as no result.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence sequence, Filter.FilterResults filterResults) {
        CursorFilterClient cursorFilterClient = this.client;
        Cursor cursor = ((CursorAdapter) cursorFilterClient).cursor;
        Object value = filterResults.values;
        // A null result keeps the adapter's current cursor. The same cursor is not handed to
        // changeCursor a second time.
        if (value != null && value != cursor) {
            SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) cursorFilterClient;
            Cursor newCursor = (Cursor) value;
            suggestionsAdapter.changeCursor(newCursor);
        }
    }

    @Override
    public final CharSequence convertResultToString(Object value) {
        Cursor cursor = (Cursor) value;
        // Converting a suggestion row to query text is left to the adapter.
        return ((SuggestionsAdapter) this.client).convertToString(cursor);
    }

    public CursorFilter(CursorFilterClient cursorFilterClient) {
        this.client = cursorFilterClient;
    }
}
