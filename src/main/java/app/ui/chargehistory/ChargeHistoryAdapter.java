package app.ui.chargehistory;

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

/**
 * Binds ChargeHistoryItem rows, and compares list changes with ChargeHistoryDiffCallback.
 */
public final class ChargeHistoryAdapter extends ListAdapter<ChargeHistoryItem, RecyclerView.ViewHolder> {
    public ChargeHistoryAdapter() {
        super(new ChargeHistoryDiffCallback());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChargeHistoryViewHolder chargeHistoryViewHolder = (ChargeHistoryViewHolder) viewHolder;
        Object o = getItem(position);
        Intrinsics.checkNotNullExpressionValue(o, "getItem(position)");
        ChargeHistoryItem chargeHistoryItem = (ChargeHistoryItem) o;
        ChargeHistoryListItemBinding binding = chargeHistoryViewHolder.binding;
        binding.validUntil.setText(chargeHistoryItem.getValidUntil());
        if (chargeHistoryItem.getExpire()) {
            // -65536 is 0xFFFF0000, opaque red. It is applied only when the item is expired.
            binding.validUntil.setTextColor(-65536);
        } else {
            binding.validUntil.setTextColor(chargeHistoryViewHolder.validUntilColors);
        }
        binding.couponId.setText(chargeHistoryItem.getCouponId());
        // Balance comes first, then point, with locale grouping. For example, 1500 and 3000 give
        // "1,500 pt / 3,000 pt" where commas group digits.
        String string = String.format("%,d pt / %,d pt", Arrays.copyOf(new Object[]{chargeHistoryItem.getBalance(), chargeHistoryItem.getPoint()}, 2));
        Intrinsics.checkNotNullExpressionValue(string, "format(this, *args)");
        binding.balanceAndPoint.setText(string);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_history_list_item, parent, false);
        // missingId tracks the view about to be looked up, so the exception names the first
        // required child that is absent.
        int missingId = R.id.balance_and_point;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.balance_and_point);
        if (textView != null) {
            missingId = R.id.coupon_id;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.coupon_id);
            if (textView2 != null) {
                missingId = R.id.valid_until;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.valid_until);
                if (textView3 != null) {
                    return new ChargeHistoryViewHolder(new ChargeHistoryListItemBinding((ConstraintLayout) inflate, textView, textView2, textView3));
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
