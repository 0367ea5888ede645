package app.belrivan.ui;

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

	public NoticeViewHolder(NoticeListItemBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
