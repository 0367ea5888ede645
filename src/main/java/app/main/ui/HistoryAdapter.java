/*
 * RecyclerView list adapter for history rows. Each HistoryItem shows its date, its shop name and
 * its usePointText() inside the transaction_history_pt format string. Submitted lists are diffed
 * with HistoryItemDiffCallback, so only items found to differ are rebound.
 */
package app.main.ui;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.domain.HistoryItem;

import com.Belnetro.Regionpay.databinding.HistoryListItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends ListAdapter<HistoryItem, RecyclerView.ViewHolder> {
    public HistoryAdapter() {
        super(new HistoryItemDiffCallback());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView passes back holders made by onCreateViewHolder, so the cast to
        // HistoryViewHolder holds.
        HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        HistoryItem historyItem = getItem(position);
        Intrinsics.checkNotNullExpressionValue(historyItem, "getItem(position)");
        HistoryListItemBinding binding = historyViewHolder.binding;
        binding.date.setText(historyItem.getDate());
        binding.shopName.setText(historyItem.getShopName());
        // usePointText() is the format string's single argument, and the string is resolved
        // through the row view's own context.
        binding.usePoint.setText(binding.getRoot().getContext().getString(R.string.transaction_history_pt, new Object[]{historyItem.usePointText()}));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the root gets layout params from it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list_item, parent, false);
        // missingId follows the lookup in progress, so the exception names the first absent view.
        // For example, if date is found but shop_name is not, the message names shop_name.
        int missingId = R.id.date;
        TextView dateView = (TextView) ViewBindings.findChildViewById(inflate, R.id.date);
        if (dateView != null) {
            missingId = R.id.shop_name;
            TextView shopNameView = (TextView) ViewBindings.findChildViewById(inflate, R.id.shop_name);
            if (shopNameView != null) {
                missingId = R.id.use_point;
                TextView usePointView = (TextView) ViewBindings.findChildViewById(inflate, R.id.use_point);
                if (usePointView != null) {
                    return new HistoryViewHolder(new HistoryListItemBinding((ConstraintLayout) inflate, dateView, shopNameView, usePointView));
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
