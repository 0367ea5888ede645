/*
 * Keeps a history row's view binding, whose root is the itemView, so HistoryAdapter sets text
 * without looking views up again.
 */
package app.main.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.Belnetro.Regionpay.databinding.HistoryListItemBinding;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final HistoryListItemBinding binding;

    public HistoryViewHolder(HistoryListItemBinding historyItemBinding) {
        super(historyItemBinding.getRoot());
        this.binding = historyItemBinding;
    }
}
