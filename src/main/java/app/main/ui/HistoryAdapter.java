package app.main.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.domain.HistoryItem;

import app.databinding.HistoryItemBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds transaction history rows, with changes between lists detected by HistoryItemDiffCallback.
 */
public final class HistoryAdapter extends w_2 {
    public HistoryAdapter() {
        super(new HistoryItemDiffCallback());
    }

    @Override
    public final void d(RecyclerView.a0_2 holder, int i) {
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        Object item = g(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        HistoryItem historyItem = (HistoryItem) item;
        HistoryItemBinding binding = historyViewHolder.binding;
        binding.date.setText(historyItem.getDate());
        binding.shopName.setText(historyItem.getShopName());
        // Formats usePointText into the transaction_history_pt string for the points column.
        binding.usePoint.setText(binding.root.getContext().getString(R.string.transaction_history_pt, new Object[]{historyItem.usePointText()}));
    }

    @Override
    public final RecyclerView.a0_2 e(RecyclerView parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attaching lets the RecyclerView add the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false);
        // missingId follows each lookup, so the exception names the first view that is absent. If
        // shop_name is missing, for example, the message names shop_name.
        int missingId = R.id.date;
        TextView textView = (TextView) d8.s0_2.E(inflate, R.id.date);
        // A null lookup result means the layout lacks that id.
        if (textView != null) {
            missingId = R.id.shop_name;
            TextView textView2 = (TextView) d8.s0_2.E(inflate, R.id.shop_name);
            if (textView2 != null) {
                missingId = R.id.use_point;
                TextView textView3 = (TextView) d8.s0_2.E(inflate, R.id.use_point);
                if (textView3 != null) {
                    return new HistoryViewHolder(new HistoryItemBinding((ConstraintLayout) inflate, textView, textView2, textView3, 1));
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
