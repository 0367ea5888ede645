/*
 * Tells the adapter's list differ how to match old and new charge-history items. Two items count
 * as the same entry only when they are equal by a null-safe equals, so a changed field makes the
 * differ treat the row as removed and inserted, not as updated.
 */
package app.ui.chargehistory;

import androidx.recyclerview.widget.DiffUtil;

import com.belnetro.regionpay.app.domain.ChargeHistoryItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both overrides use the same Intrinsics.areEqual comparison, so their answers always agree.
 */
public final class ChargeHistoryDiffCallback extends DiffUtil.ItemCallback {
    @Override 
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ChargeHistoryItem) oldItem, (ChargeHistoryItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ChargeHistoryItem) oldItem, (ChargeHistoryItem) newItem);
    }
}
