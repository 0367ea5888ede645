package app.ui.chargehistory;

import android.content.Intent;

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
 * Reacts to each Status on the charge history screen: shows or hides the loading view, fills the
 * total and list, shows an error message, or opens the register or login screen.
 */
public final class ChargeHistoryStatusHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ChargeHistoryActivity $this_observe;
    public ChargeHistoryStatusHandler(ChargeHistoryActivity chargeHistoryActivity) {
        super(1);
        this.$this_observe = chargeHistoryActivity;
    }

    @Override
    public final Unit invoke(Object status) {
        // A status that matches none of the five handled types is ignored.
        Status status2 = (Status) status;

        boolean status3 = status2 instanceof Status.Loading;
        ChargeHistoryActivity chargeHistoryActivity = this.$this_observe;
        if (status3) {
            ActivityChargeHistoryBinding binding = chargeHistoryActivity.binding;
            if (binding != null) {
                binding.loadingView.setVisibility(0);
            } else {
                // Each branch throws rather than continue when binding has not been assigned yet.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status2 instanceof Status.Success) {
            ActivityChargeHistoryBinding binding2 = chargeHistoryActivity.binding;
            if (binding2 != null) {
                binding2.loadingView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ChargeHistoryResponse chargeHistoryResponse = (ChargeHistoryResponse) ((Status.Success) status2).getData();
            List<ChargeHistoryItem> chargeHistoryItem = chargeHistoryResponse.getChargeHistoryItem();
            // A null item list hides the loader but leaves the total text and the list unchanged.
            if (chargeHistoryItem != null) {
                Iterable iterable = (Iterable) chargeHistoryItem;
                Iterator iterator = iterable.iterator();
                // The total includes expired items. For example, 100, 50 and an expired 30 show
                // 180.
                int totalPoints = 0;
                while (iterator.hasNext()) {
                    totalPoints += ((ChargeHistoryItem) iterator.next()).getPoint();
                }
                ActivityChargeHistoryBinding binding3 = chargeHistoryActivity.binding;
                if (binding3 != null) {
                    // history_pt must hold exactly one integer placeholder for the total.
                    String string = chargeHistoryActivity.getString(R.string.history_pt);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.history_pt)");
                    String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(totalPoints)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                    binding3.totalPointText.setText(format);
                    // Expired items are listed after the active ones.
                    final ArrayList arrayList = new ArrayList();
                    // This first pass keeps only the items whose expire flag is true, in iteration
                    // order.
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
                            arrayList.add(next);
                        }
                    }
                    final List expiredItems = CollectionsKt.toMutableList((Collection) arrayList);
                    final ArrayList arrayList2 = new ArrayList();
                    // This second pass keeps the non-expired items, also in iteration order.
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
                            arrayList2.add(next2);
                        }
                    }
                    final List activeItems = CollectionsKt.toMutableList((Collection) arrayList2);
                    final List list = CollectionsKt.plus((Collection) activeItems, (Iterable) expiredItems);
                    ChargeHistoryAdapter adapter = chargeHistoryActivity.adapter;
                    // getClass throws NullPointerException if adapter is null, before anything is
                    // submitted.
                    adapter.getClass();
                    adapter.submitList(list);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (status2 instanceof Status.Error) {
            ActivityChargeHistoryBinding binding4 = chargeHistoryActivity.binding;
            if (binding4 != null) {
                binding4.loadingView.setVisibility(8);
                Throwable error = (Throwable) ((Status.Error) status2).getError();
                String message = error.getMessage();
                // An error without a message hides the loader and shows nothing.
                if (message != null) {
                    AppHelper.showMessage(chargeHistoryActivity, message);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status2 instanceof Status.GotoRegister) {
            ActivityChargeHistoryBinding binding5 = chargeHistoryActivity.binding;
            if (binding5 != null) {
                binding5.loadingView.setVisibility(8);
                // The register and login branches only hide the loader and start the next screen.
                // This activity stays open.
                Intent intent = new Intent(chargeHistoryActivity, RegisterUserInfoActivity.class);
                chargeHistoryActivity.startActivity(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status2 instanceof Status.GotoLogin) {
            ActivityChargeHistoryBinding binding6 = chargeHistoryActivity.binding;
            if (binding6 != null) {
                binding6.loadingView.setVisibility(8);
                Intent intent2 = new Intent(chargeHistoryActivity, LoginActivity.class);
                chargeHistoryActivity.startActivity(intent2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
