package app.main.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HistoryItemBinding;

/**
 * Keeps the row binding so binding a row needs no view lookups.
 */
public final class HistoryViewHolder extends RecyclerView.a0_2 {
    public final HistoryItemBinding binding;

    public HistoryViewHolder(HistoryItemBinding historyItemBinding) {
        super(historyItemBinding.root);
        this.binding = historyItemBinding;
    }
}
