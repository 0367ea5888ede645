package app.main.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CountryPickerBinding;

/**
 * Keeps the row binding so binding a row needs no view lookups.
 */
public final class NoticeViewHolder extends RecyclerView.a0_2 {
    public final CountryPickerBinding binding;

    public NoticeViewHolder(CountryPickerBinding countryPickerBinding) {
        super(countryPickerBinding.getRoot());
        this.binding = countryPickerBinding;
    }
}
