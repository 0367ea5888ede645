package app.ui.chargehistory;

import androidx.recyclerview.widget.DiffUtil;

import com.belnetro.regionpay.app.domain.ChargeHistoryItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both overrides use the same j_2.a comparison, so their answers always agree for any pair.
 */
public final class ChargeHistoryDiffCallback extends DiffUtil.ItemCallback {
    @Override 
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((ChargeHistoryItem) obj, (ChargeHistoryItem) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((ChargeHistoryItem) obj, (ChargeHistoryItem) obj2);
    }
}
