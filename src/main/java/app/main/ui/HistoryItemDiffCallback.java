package app.main.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.belnetro.regionpay.app.domain.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both checks use null-safe full equality, so they always give the same answer.
 */
public final class HistoryItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        HistoryItem historyItem = (HistoryItem) obj;
        HistoryItem historyItem2 = (HistoryItem) obj2;
        return Intrinsics.areEqual(historyItem, historyItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        HistoryItem historyItem = (HistoryItem) obj;
        HistoryItem historyItem2 = (HistoryItem) obj2;
        return Intrinsics.areEqual(historyItem, historyItem2);
    }
}
