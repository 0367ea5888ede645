/*
 * Shows RegionNotice items in a RecyclerView, one row per notice with its date and message, the
 * date tinted by the notice's colour code. ListAdapter diffs each submitted list with
 * NoticeDiffCallback. onCreateViewHolder inflates a row binding, wraps it in a NoticeViewHolder
 * and gives it a click listener once; onBindViewHolder fills it from getItem.
 */
package app.belrivan.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetro.regionpay.app.domain.RegionNotice;

import kotlin.Unit;

import com.Belnetro.Regionpay.databinding.NoticeListItemBinding;

import kotlin.jvm.functions.Function1;

import region.list.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for displaying region notices
 */
public final class NoticeAdapter extends ListAdapter<RegionNotice, RecyclerView.ViewHolder> {

	public final Function1<RegionNotice, Unit> onItemClick;

	public NoticeAdapter(Function1<RegionNotice, Unit> onItemClick) {
		super(new NoticeDiffCallback());
		this.onItemClick = onItemClick;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever returns NoticeViewHolder.
		var noticeHolder = (NoticeViewHolder) holder;
		Object item = getItem(position);
		Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
		var notice = (RegionNotice) item;

		NoticeListItemBinding binding = noticeHolder.binding;
		binding.date.setText(notice.getDate());

		// The code is stored without the '#', e.g. "FF0000" becomes "#FF0000". A row with no
		// code, or one Color.parseColor can't parse, keeps the layout's colour.
		String color = notice.getColorCode();
		// Resets to the layout colours first: holders are recycled, so without this a row could
		// keep the colour of an earlier notice whose code parsed.
		binding.date.setTextColor(noticeHolder.dateColors);
		if (color != null) {
			try {
				binding.date.setTextColor(Color.parseColor("#" + color));
			} catch (IllegalArgumentException malformed) {
			}
		}

		binding.msg.setText(notice.getMessage());
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		NoticeListItemBinding binding =
				NoticeListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		NoticeViewHolder holder = new NoticeViewHolder(binding);

		// The listener is attached once per holder here, not on each bind, so a recycled row keeps
		// it.
		ClickDispatcher clickDispatcher = new ClickDispatcher(this, 2, holder);
		holder.itemView.setOnClickListener(clickDispatcher);

		return holder;
	}

}
