package app.main.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import com.belnetro.regionpay.app.domain.NoticeItem;

import app.databinding.CountryPickerBinding;
import u3.region.list.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeAdapter extends w_2 {
    public final Function1<NoticeItem, Unit> onItemClick;

    public NoticeAdapter(Function1<NoticeItem, Unit> function1) {
        super(new NoticeDiffCallback());
        this.onItemClick = function1;
    }

    @Override
    public final void d(RecyclerView.a0_2 holder, int i) {
        NoticeViewHolder noticeViewHolder = (NoticeViewHolder) holder;
        Object item = g(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        NoticeItem noticeItem = (NoticeItem) item;
        CountryPickerBinding binding = noticeViewHolder.binding;
        ((TextView) binding.date).setText(noticeItem.getDate());
        String colorCode = noticeItem.getColorCode();
        // The colour code arrives without its leading '#', so "FF0000" becomes "#FF0000".
        // parseColor throws IllegalArgumentException for any value it can't parse.
        if (colorCode != null) {
            ((TextView) binding.date).setTextColor(Color.parseColor("#".concat(colorCode)));
        }
        ((TextView) binding.msg).setText(noticeItem.getMsg());
    }

    @Override
    public final RecyclerView.a0_2 e(RecyclerView parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The notice text goes into this binding's date and msg views.
        CountryPickerBinding inflate = CountryPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        NoticeViewHolder noticeViewHolder = new NoticeViewHolder(inflate);
        // The click listener is attached once, when the holder is created, not on every bind.
        noticeViewHolder.a.setOnClickListener(new ClickDispatcher(this, 3, noticeViewHolder));
        return noticeViewHolder;
    }
}
