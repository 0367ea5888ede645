/*
 * Shows charge-history items in a RecyclerView. ChargeHistoryDiffCallback decides which rows
 * change when a new list is submitted. onCreateViewHolder inflates the row layout and binds its
 * three text views into a ChargeHistoryViewHolder. onBindViewHolder fills those views from one
 * item: the valid-until date (red when expired), the coupon id, and the balance and point amounts.
 */
package app.ui.chargehistory;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.Belnetro.Regionpay.databinding.ChargeHistoryListItemBinding;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.domain.ChargeHistoryItem;

import androidx.viewbinding.ViewBindings;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ChargeHistoryAdapter extends ListAdapter<ChargeHistoryItem, RecyclerView.ViewHolder> {
    public ChargeHistoryAdapter() {
        super(new ChargeHistoryDiffCallback());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only ChargeHistoryViewHolder
        // instances.
        ChargeHistoryViewHolder chargeHistoryViewHolder = (ChargeHistoryViewHolder) viewHolder;
        Object listItem = getItem(position);
        Intrinsics.checkNotNullExpressionValue(listItem, "getItem(position)");
        ChargeHistoryItem chargeHistoryItem = (ChargeHistoryItem) listItem;
        ChargeHistoryListItemBinding binding = chargeHistoryViewHolder.binding;
        binding.validUntil.setText(chargeHistoryItem.getValidUntil());
        if (chargeHistoryItem.getExpire()) {
            // Opaque red, applied only when the item is expired.
            binding.validUntil.setTextColor(Color.RED);
        } else {
            // Holders are reused, so the layout's own colours must be restored here; without this,
            // a row that once showed an expired item would stay red.
            binding.validUntil.setTextColor(chargeHistoryViewHolder.validUntilColors);
        }
        binding.couponId.setText(chargeHistoryItem.getCouponId());
        // Both numbers use grouping separators from the default locale; for example, balance 1200
        // and point 5000 give "1,200 pt / 5,000 pt" in an English locale.
        String balanceText = String.format("%,d pt / %,d pt", Arrays.copyOf(new Object[]{chargeHistoryItem.getBalance(), chargeHistoryItem.getPoint()}, 2));
        Intrinsics.checkNotNullExpressionValue(balanceText, "format(this, *args)");
        binding.balanceAndPoint.setText(balanceText);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_history_list_item, parent, false);
        // missingId always holds the id of the next view to look up, so when a lookup fails it
        // names the view that was absent.
        int missingId = R.id.balance_and_point;
        TextView balanceAndPointView = (TextView) ViewBindings.findChildViewById(inflate, R.id.balance_and_point);
        if (balanceAndPointView != null) {
            missingId = R.id.coupon_id;
            TextView couponIdView = (TextView) ViewBindings.findChildViewById(inflate, R.id.coupon_id);
            if (couponIdView != null) {
                missingId = R.id.valid_until;
                TextView validUntilView = (TextView) ViewBindings.findChildViewById(inflate, R.id.valid_until);
                if (validUntilView != null) {
                    return new ChargeHistoryViewHolder(new ChargeHistoryListItemBinding((ConstraintLayout) inflate, balanceAndPointView, couponIdView, validUntilView));
                }
            }
        }
        // This is reached only when one of the three views is missing from the inflated layout,
        // and the exception names that view's resource.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
