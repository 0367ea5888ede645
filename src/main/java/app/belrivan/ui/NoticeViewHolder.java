package app.belrivan.ui;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.RecyclerView;

import com.Belnetro.Regionpay.databinding.NoticeListItemBinding;

/**
 * ViewHolder for displaying a region notice item
 */
public final class NoticeViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Kept so binding reuses the inflated views; the item view is the binding root.
	 */
	public final NoticeListItemBinding binding;
	/** The date's colours from the layout, put back on a row whose notice has no usable colour. */
	public final ColorStateList dateColors;

	public NoticeViewHolder(NoticeListItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
		this.dateColors = binding.date.getTextColors();
	}
}
