package app.ui.chargehistory;

import androidx.recyclerview.widget.q_2;

import com.belnetro.regionpay.app.domain.ChargeHistoryItem;

import jb.j_2;

/**
 * Both overrides use the same j_2.a comparison, so their answers always agree for any pair.
 */
public final class ChargeHistoryDiffCallback extends q_2.e_2 {
    @Override 
    public final boolean a(Object obj, Object obj2) {
        return j_2.a((ChargeHistoryItem) obj, (ChargeHistoryItem) obj2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        return j_2.a((ChargeHistoryItem) obj, (ChargeHistoryItem) obj2);
    }
}
