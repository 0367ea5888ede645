/*
 * Diff callback for HistoryAdapter in which item identity and content are the same test: full
 * equality through areEqual. An item whose fields change therefore counts as one removed and one
 * inserted, not as changed in place.
 */
package app.main.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.belnetro.regionpay.app.domain.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        HistoryItem oldHistoryItem = (HistoryItem) oldItem;
        HistoryItem newHistoryItem = (HistoryItem) newItem;
        return Intrinsics.areEqual(oldHistoryItem, newHistoryItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        HistoryItem oldHistoryItem = (HistoryItem) oldItem;
        HistoryItem newHistoryItem = (HistoryItem) newItem;
        return Intrinsics.areEqual(oldHistoryItem, newHistoryItem);
    }
}
