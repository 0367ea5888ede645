package app.belrivan.ui;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CountryPickerBinding;

/**
 * ViewHolder for displaying a region notice item
 */
public final class NoticeViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Kept so binding reuses the inflated views; the item view is the binding root.
	 */
	public final CountryPickerBinding binding;

	public NoticeViewHolder(CountryPickerBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
