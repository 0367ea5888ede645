/*
 * Reacts to each Status the charge-history screen receives and updates the activity's views.
 * Loading shows the loading view, and every other handled state hides it. Success sums the points,
 * shows the total and submits the items to the activity's adapter, with active items first and
 * expired ones last. Error shows the exception's message. The two redirect states open the
 * registration or login screen. The activity's binding must be set before any handled state
 * arrives, or an uninitialized-property exception is thrown.
 */
package app.ui.chargehistory;

import android.content.Intent;
import android.view.View;

import com.Belnetro.Regionpay.databinding.ActivityChargeHistoryBinding;
import app.ui.terms.AppHelper;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.domain.ChargeHistoryItem;
import com.belnetro.regionpay.app.domain.ChargeHistoryResponse;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.ui.localtop.chargehistory.ChargeHistoryActivity;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object of arity one; invoke receives the status object and always returns Unit.
 */
public final class ChargeHistoryStatusHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChargeHistoryActivity historyActivity;
    public ChargeHistoryStatusHandler(ChargeHistoryActivity chargeHistoryActivity) {
        super(1);
        this.historyActivity = chargeHistoryActivity;
    }

    @Override
    public final Unit invoke(Object input) {
        // A state that matches none of the five handled types is ignored.
        Status state = (Status) input;

        boolean isLoading = state instanceof Status.Loading;
        ChargeHistoryActivity chargeHistoryActivity = this.historyActivity;
        if (isLoading) {
            ActivityChargeHistoryBinding binding = chargeHistoryActivity.binding;
            if (binding != null) {
                binding.loadingView.setVisibility(View.VISIBLE);
            } else {
                // The binding is a late-initialised property of the activity, so a state handled
                // before it is assigned fails here and does not silently skip the UI update.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (state instanceof Status.Success) {
            ActivityChargeHistoryBinding historyBinding = chargeHistoryActivity.binding;
            if (historyBinding != null) {
                historyBinding.loadingView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Success data is assumed to be a ChargeHistoryResponse; any other payload type throws
            // ClassCastException.
            ChargeHistoryResponse chargeHistoryResponse = (ChargeHistoryResponse) ((Status.Success) state).getData();
            List<ChargeHistoryItem> chargeHistoryItem = chargeHistoryResponse.getChargeHistoryItem();
            // When the item list is null, only the loading view changes; the total text and the
            // adapter keep what they showed before.
            if (chargeHistoryItem != null) {
                Iterable iterable = (Iterable) chargeHistoryItem;
                Iterator iterator = iterable.iterator();
                // The total counts the points of every item, expired or not; for example, items
                // with 300 and 200 points give 500.
                int totalPoints = 0;
                while (iterator.hasNext()) {
                    totalPoints += ((ChargeHistoryItem) iterator.next()).getPoint();
                }
                ActivityChargeHistoryBinding listBinding = chargeHistoryActivity.binding;
                if (listBinding != null) {
                    String string = chargeHistoryActivity.getString(R.string.history_pt);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.history_pt)");
                    // The history_pt resource is used as the format pattern, with the total as its
                    // only argument.
                    String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(totalPoints)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                    listBinding.totalPointText.setText(format);
                    // Expired items are listed after the active ones.
                    final ArrayList expiredList = new ArrayList();
                    // Keeps only the items whose expire flag is true, in their original order.
                    for (final Object next : iterable) {
                        final boolean expired = ((ChargeHistoryItem)next).getExpire();
                        final boolean wanted = true;
                        boolean matches;
                        if (expired != wanted) {
                            matches = false;
                        }
                        else {
                            matches = wanted;
                        }
                        if (matches) {
                            expiredList.add(next);
                        }
                    }
                    final List expiredItems = CollectionsKt.toMutableList((Collection) expiredList);
                    final ArrayList activeList = new ArrayList();
                    // Keeps only the items whose expire flag is false, again in their original
                    // order.
                    for (final Object next2 : iterable) {
                        final boolean expire = ((ChargeHistoryItem)next2).getExpire();
                        final boolean unwanted = false;
                        boolean matches;
                        if (expire == unwanted) {
                            matches = true;
                        }
                        else {
                            matches = unwanted;
                        }
                        if (matches) {
                            activeList.add(next2);
                        }
                    }
                    final List activeItems = CollectionsKt.toMutableList((Collection) activeList);
                    // For example, items A (active), B (expired) and C (active) become [A, C, B].
                    final List list = CollectionsKt.plus((Collection) activeItems, (Iterable) expiredItems);
                    ChargeHistoryAdapter adapter = chargeHistoryActivity.adapter;
                    // getClass() here fails with NullPointerException if the activity has no
                    // adapter, before submitList is reached.
                    adapter.getClass();
                    // The adapter diffs this list against the current one on a background thread
                    // and then updates the rows.
                    adapter.submitList(list);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (state instanceof Status.Error) {
            ActivityChargeHistoryBinding historyBinding = chargeHistoryActivity.binding;
            if (historyBinding != null) {
                historyBinding.loadingView.setVisibility(View.GONE);
                // The error payload is treated as a Throwable; when its message is null, nothing
                // is shown, but the loading view is still hidden.
                Throwable error = (Throwable) ((Status.Error) state).getError();
                String message = error.getMessage();
                if (message != null) {
                    AppHelper.showMessage(chargeHistoryActivity, message);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (state instanceof Status.GotoRegister) {
            ActivityChargeHistoryBinding historyBinding = chargeHistoryActivity.binding;
            if (historyBinding != null) {
                historyBinding.loadingView.setVisibility(View.GONE);
                // The charge-history activity is not finished, so it stays on the back stack under
                // the registration screen.
                Intent screenIntent = new Intent(chargeHistoryActivity, RegisterUserInfoActivity.class);
                chargeHistoryActivity.startActivity(screenIntent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (state instanceof Status.GotoLogin) {
            ActivityChargeHistoryBinding historyBinding = chargeHistoryActivity.binding;
            if (historyBinding != null) {
                historyBinding.loadingView.setVisibility(View.GONE);
                Intent screenIntent = new Intent(chargeHistoryActivity, LoginActivity.class);
                chargeHistoryActivity.startActivity(screenIntent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
