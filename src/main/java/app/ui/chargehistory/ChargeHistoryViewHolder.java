package app.ui.chargehistory;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.RecyclerView;

import com.Belnetro.Regionpay.databinding.ChargeHistoryListItemBinding;

public final class ChargeHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ChargeHistoryListItemBinding binding;
    /** The layout's colours of the valid-until date, for the rows that are not expired. */
    public final ColorStateList validUntilColors;

    public ChargeHistoryViewHolder(ChargeHistoryListItemBinding chargeHistoryItemBinding) {
        // The binding's root view becomes the holder's view. The binding is kept so each row can
        // be bound again.
        super(chargeHistoryItemBinding.getRoot());
        this.binding = chargeHistoryItemBinding;
        this.validUntilColors = chargeHistoryItemBinding.validUntil.getTextColors();
    }
}
