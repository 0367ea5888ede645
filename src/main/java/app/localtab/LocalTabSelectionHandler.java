/*
 * A Kotlin function object that takes a LocalTabType, replaces the fragment in R.id.container of a
 * LocalTabActivity and checks the matching bottom navigation item. HISTORY always shows a
 * HistoryFragment. OTHER maps the selected navigation item, by its position in the menu, to one of
 * four fragments, and replaces the container only when a fragment of that type is not already
 * there. A null argument changes nothing. Reading activity.binding before the activity assigns it
 * throws UninitializedPropertyAccessException.
 */
package app.localtab;

import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.history.HistoryFragment;
import app.localtop.LocalTopTabFragment;
import app.belrivan.ui.BelriVanFragment;
import app.ui.shop.NearShopTabFragment;

import com.Belnetro.Regionpay.R;
import com.belnetro.regionpay.app.domain.HistoryResponse;
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity;

import com.Belnetro.Regionpay.databinding.LocalTabBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalTabSelectionHandler extends Lambda implements Function1{
    public final LocalTabActivity activity;
    public LocalTabSelectionHandler(LocalTabActivity localTabActivity) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument, as Function1
        // requires.
        super(1);
        this.activity = localTabActivity;
    }
    @Override
    public final Object invoke(Object input) {
        // Any input other than a LocalTabType fails this cast.
        LocalTabType localTabType = (LocalTabType) input;
        // Guards the switch, because switching on a null enum would throw NullPointerException.
        if (localTabType != null) {
            switch (localTabType) {
                case HISTORY: {
                    // Shows the history tab with the response held by the activity.
                    HistoryFragment historyFragment = HistoryFragment.Factory.newInstance(this.activity.getRegionId(), this.activity.historyResponse.getValue());
                    // This path replaces the container even when it already holds a
                    // HistoryFragment, unlike the OTHER path with its type checks.
                    FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.container, historyFragment);
                    transaction.commit();
                    LocalTabBinding binding = this.activity.binding;
                    // binding is null until the activity assigns it, and reading it earlier throws
                    // with the property name.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Keeps the bottom navigation in step with the fragment just committed.
                    binding.bottomNavigation.getMenu().findItem(R.id.navigation_history).setChecked(true);
                    break;
                }
                case OTHER: {
                    // Shows the fragment of the selected navigation item unless it is already shown.
                    LocalTabBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Menu menu = binding.bottomNavigation.getMenu();
                    Intrinsics.checkNotNullExpressionValue(menu, "binding.bottomNavigation.menu");
                    // Null when the container is empty; null fails every instanceof test below, so
                    // an empty container is always filled.
                    Fragment currentFragment = this.activity.getSupportFragmentManager().findFragmentById(R.id.container);
                    LocalTabBinding selectionBinding = this.activity.binding;
                    if (selectionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The selected id is compared with menu items by position: item 0 gives
                    // LocalTopTabFragment, 1 BelriVanFragment, 2 NearShopTabFragment, 3
                    // HistoryFragment. An id matching none of the four leaves the screen as it is.
                    int selectedItemId = selectionBinding.bottomNavigation.getSelectedItemId();
                    // For example, if item 0 is selected while a BelriVanFragment is shown, the QR
                    // item is checked and a new LocalTopTabFragment replaces it; if a
                    // LocalTopTabFragment is already shown, nothing happens.
                    if (selectedItemId == menu.getItem(0).getItemId()) {
                        if (!(currentFragment instanceof LocalTopTabFragment)) {
                            LocalTabBinding tabBinding = this.activity.binding;
                            if (tabBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Checks the QR item before the replacement is committed, so the
                            // navigation state matches the new fragment.
                            tabBinding.bottomNavigation.getMenu().findItem(R.id.navigation_qr).setChecked(true);
                            // The QR tab receives the activity's current pageImageUrl value, and
                            // null for the last argument.
                            Fragment fragment = LocalTopTabFragment.Companion.newInstance(this.activity.getRegionId(), this.activity.getColorCode(), this.activity.getPageImageUrl(), null);
                            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.container, fragment);
                            transaction.commit();
                        }
                    } else if (selectedItemId == menu.getItem(1).getItemId()) {
                        if (!(currentFragment instanceof BelriVanFragment)) {
                            LocalTabBinding tabBinding = this.activity.binding;
                            if (tabBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            tabBinding.bottomNavigation.getMenu().findItem(R.id.navigation_info).setChecked(true);
                            int regionId = this.activity.getRegionId();
                            // BelriVanFragment gets its region through an arguments Bundle under
                            // the key "region_id", not through a factory method.
                            Bundle bundle = new Bundle();
                            bundle.putInt("region_id", regionId);
                            Fragment fragment = new BelriVanFragment();
                            fragment.setArguments(bundle);
                            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.container, fragment);
                            transaction.commit();
                        }
                    } else if (selectedItemId == menu.getItem(2).getItemId()) {
                        if (!(currentFragment instanceof NearShopTabFragment)) {
                            LocalTabBinding tabBinding = this.activity.binding;
                            if (tabBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            tabBinding.bottomNavigation.getMenu().findItem(R.id.navigation_shop).setChecked(true);
                            // Only the region id and color code come from the activity; the two
                            // trailing arguments are fixed at 0.0d.
                            Fragment fragment = NearShopTabFragment.Companion.newInstance(this.activity.getRegionId(), this.activity.getColorCode(), 0.0d, 0.0d);
                            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                            FragmentTransaction transaction = fragmentManager.beginTransaction();
                            transaction.replace(R.id.container, fragment);
                            transaction.commit();
                        }
                    } else if (selectedItemId == menu.getItem(3).getItemId() && !(currentFragment instanceof HistoryFragment)) {
                        LocalTabBinding tabBinding = this.activity.binding;
                        if (tabBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        tabBinding.bottomNavigation.getMenu().findItem(R.id.navigation_history).setChecked(true);
                        // Unlike the HISTORY case, this path passes a null HistoryResponse instead
                        // of the activity's held value.
                        Fragment fragment = HistoryFragment.Factory.newInstance(this.activity.getRegionId(), (HistoryResponse) null);
                        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.replace(R.id.container, fragment);
                        transaction.commit();
                    }
                    break;
                }
            }
        }
        // Unit is the result of a Function1 that has nothing to return, and it is returned on
        // every path.
        return Unit.INSTANCE;
    }
}
