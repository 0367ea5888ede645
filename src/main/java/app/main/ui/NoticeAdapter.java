/*
 * RecyclerView list adapter for notice rows that show a date, tinted by the notice's colour code,
 * and a message. Lists are diffed with NoticeDiffCallback. Each created row gets a ClickDispatcher
 * listener built from this adapter and its holder, and onItemClick keeps the action given for
 * clicked notices.
 */
package app.main.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.belnetro.regionpay.app.domain.NoticeItem;

import com.Belnetro.Regionpay.databinding.NoticeListItemBinding;
import region.list.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeAdapter extends ListAdapter<NoticeItem, RecyclerView.ViewHolder> {
    public final Function1<NoticeItem, Unit> onItemClick;

    public NoticeAdapter(Function1<NoticeItem, Unit> noticeClickAction) {
        super(new NoticeDiffCallback());
        this.onItemClick = noticeClickAction;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoticeViewHolder noticeViewHolder = (NoticeViewHolder) holder;
        NoticeItem noticeItem = getItem(position);
        Intrinsics.checkNotNullExpressionValue(noticeItem, "getItem(position)");
        NoticeListItemBinding binding = noticeViewHolder.binding;
        binding.date.setText(noticeItem.getDate());
        // Holders are recycled, so the date colour is first restored from the layout. Without
        // that, a row with no usable code would keep the previous notice's colour.
        String colorCode = noticeItem.getColorCode();
        // The colour code arrives without its leading '#', so "FF0000" becomes "#FF0000". A row
        // with no code, or one parseColor can't parse, keeps the layout's colour.
        binding.date.setTextColor(noticeViewHolder.dateColors);
        if (colorCode != null) {
            try {
                binding.date.setTextColor(Color.parseColor("#".concat(colorCode)));
            } catch (IllegalArgumentException malformed) {
            }
        }
        binding.msg.setText(noticeItem.getMsg());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        NoticeListItemBinding itemBinding = NoticeListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        NoticeViewHolder noticeViewHolder = new NoticeViewHolder(itemBinding);
        // The listener is attached once per holder here rather than on every bind, so a recycled
        // holder keeps the same listener object.
        noticeViewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 3, noticeViewHolder));
        return noticeViewHolder;
    }
}
