package app.ui.chargehistory;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChargeHistoryItemBinding;

public final class ChargeHistoryViewHolder extends RecyclerView.a0_2 {
    public final ChargeHistoryItemBinding binding;

    public ChargeHistoryViewHolder(ChargeHistoryItemBinding chargeHistoryItemBinding) {
        // The binding's root view becomes the holder's view. The binding is kept so each row can
        // be bound again.
        super(chargeHistoryItemBinding.root);
        this.binding = chargeHistoryItemBinding;
    }
}
