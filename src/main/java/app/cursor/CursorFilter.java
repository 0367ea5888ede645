package app.cursor;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

/**
 * Filter that delegates querying and result conversion to its client. The client must be a
 * SuggestionsAdapter, and for publishResults also a CursorAdapter, or the casts throw.
 */
public final class CursorFilter extends Filter {
    public final CursorFilterClient client;

    /**
     * An interface the client must implement in order to use the CursorFilter
     */
    public interface CursorFilterClient {
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence sequence) {
        Cursor cursor;
        // A null constraint becomes an empty string, so the query always receives a non-null
        // string.
        String constraint = sequence == null ? "" : sequence.toString();
        SuggestionsAdapter tabLayoutMediator = (SuggestionsAdapter) this.client;
        // 0 is View.VISIBLE. While the view or its window is hidden, no query runs and the result
        // is empty.
        if (tabLayoutMediator.A.getVisibility() != 0 || tabLayoutMediator.A.getWindowVisibility() != 0) {
            cursor = null;
        } else {
            try {
                cursor = tabLayoutMediator.h(tabLayoutMediator.B, constraint);
                if (cursor != null) {
                    // The count is read inside the try, so a RuntimeException raised while reading
                    // it is handled like a failed query.
                    cursor.getCount();
                }
            } catch (RuntimeException e4) {
                // A throwing query is logged and treated as no results instead of failing the
                // filter.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e4);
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
        Object obj = filterResults.values;
        // Only a new non-null cursor is handed to the client. A null result, or the cursor already
        // held, leaves the adapter unchanged.
        if (obj != null && obj != cursor) {
            SuggestionsAdapter tabLayoutMediator = (SuggestionsAdapter) cursorFilterClient;
            Cursor cursor2 = (Cursor) obj;
            tabLayoutMediator.c(cursor2);
        }
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        return ((SuggestionsAdapter) this.client).d(cursor);
    }

    public CursorFilter(CursorFilterClient cursorFilterClient) {
        this.client = cursorFilterClient;
    }
}
