package app.main.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.Belnetro.Regionpay.databinding.NoticeListItemBinding;

/**
 * Keeps the row binding so binding a row needs no view lookups.
 */
public final class NoticeViewHolder extends RecyclerView.ViewHolder {
    public final NoticeListItemBinding binding;

    public NoticeViewHolder(NoticeListItemBinding countryPickerBinding) {
        super(countryPickerBinding.getRoot());
        this.binding = countryPickerBinding;
    }
}
