package app.main.ui;

import androidx.recyclerview.widget.q_2;

import com.belnetro.regionpay.app.domain.HistoryItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both checks use null-safe full equality, so they always give the same answer.
 */
public final class HistoryItemDiffCallback extends q_2.e_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        HistoryItem historyItem = (HistoryItem) obj;
        HistoryItem historyItem2 = (HistoryItem) obj2;
        return Intrinsics.areEqual(historyItem, historyItem2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        HistoryItem historyItem = (HistoryItem) obj;
        HistoryItem historyItem2 = (HistoryItem) obj2;
        return Intrinsics.areEqual(historyItem, historyItem2);
    }
}
