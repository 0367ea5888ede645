package app.ui.chargehistory;

import androidx.recyclerview.widget.RecyclerView;

import com.Belnetro.Regionpay.databinding.ChargeHistoryListItemBinding;

public final class ChargeHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ChargeHistoryListItemBinding binding;

    public ChargeHistoryViewHolder(ChargeHistoryListItemBinding chargeHistoryItemBinding) {
        // The binding's root view becomes the holder's view. The binding is kept so each row can
        // be bound again.
        super(chargeHistoryItemBinding.root);
        this.binding = chargeHistoryItemBinding;
    }
}
