package app.main.ui;

import android.content.res.ColorStateList;

import androidx.recyclerview.widget.RecyclerView;

import com.Belnetro.Regionpay.databinding.NoticeListItemBinding;

/**
 * Keeps the row binding so binding a row needs no view lookups.
 */
public final class NoticeViewHolder extends RecyclerView.ViewHolder {
    public final NoticeListItemBinding binding;
    /** The date's colours from the layout, put back on a row whose notice has no usable colour. */
    public final ColorStateList dateColors;

    public NoticeViewHolder(NoticeListItemBinding noticeBinding) {
        super(noticeBinding.getRoot());
        this.binding = noticeBinding;
        this.dateColors = noticeBinding.date.getTextColors();
    }
}
