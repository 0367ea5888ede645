/*
 * Function1 callback bound to a MainActivity that handles each Status of the account load. Loading
 * shows the progress overlay, and the other matched branches hide it first. On Success it fills
 * the screen from the UserRegionAccount: the regions plus a trailing add-card entry go to the
 * regions adapter, and the notices go to the notice adapter. Then the update info, terms, info URL
 * and appLinks go to the task view model before its next task runs. Error shows the throwable's
 * message, and GotoRegister and GotoLogin open their screens.
 */
package app.main.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.belnetro.regionpay.app.domain.AppUpdateInfo;
import com.belnetro.regionpay.app.domain.NoticeItem;
import com.belnetro.regionpay.app.domain.RegionsItem;
import com.belnetro.regionpay.app.domain.Status;
import com.belnetro.regionpay.app.domain.TermsItem;
import com.belnetro.regionpay.app.domain.UserRegionAccount;
import com.belnetro.regionpay.app.ui.login.LoginActivity;
import com.belnetro.regionpay.app.ui.main.MainActivity;
import com.belnetro.regionpay.app.ui.main.TaskViewModel;
import com.belnetro.regionpay.app.ui.register.RegisterUserInfoActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import com.Belnetro.Regionpay.databinding.ActivityMainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.terms.AppHelper;

public final class RegionsStatusHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public RegionsStatusHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Status status = (Status) obj;
        boolean isLoading = status instanceof Status.Loading;
        MainActivity mainActivity = this.activity;
        if (isLoading) {
            ActivityMainBinding mainBinding = mainActivity.binding;
            if (mainBinding != null) {
                mainBinding.progressLayout.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.Success) {
            ActivityMainBinding mainBinding = mainActivity.binding;
            if (mainBinding != null) {
                mainBinding.progressLayout.setVisibility(View.GONE);
                Status.Success success = (Status.Success) status;
                // A null region list skips the whole adapter update and leaves the previous cards
                // in place; an empty list still yields just the add card.
                List<RegionsItem> regions = ((UserRegionAccount) success.getData()).getRegions();
                if (regions != null) {
                    RegionsAdapter regionsAdapter = mainActivity.regionsAdapter;
                    // A fresh ArrayList is built each time, because ListAdapter ignores a
                    // submitList call that passes the list it already holds.
                    ArrayList<RegionsItem> regionCards = new ArrayList<>();
                    regionCards.addAll(regions);
                    // trailing placeholder entry (region id 0) that the adapter shows as the "add" card
                    regionCards.add(new RegionsItem(0, "addedIndex", "addedIndex", 0, "", Boolean.FALSE, Boolean.FALSE, "", "", Boolean.FALSE, CollectionsKt.emptyList(), Boolean.FALSE));
                    regionsAdapter.submitList(regionCards);
                    // Each position from 0 to size-1 is then notified as changed, one call per
                    // position; two regions plus the add card give calls for 0, 1 and 2. The index
                    // turns negative only after int overflow, and then it throws.
                    int index = 0;
                    for (Object regionItem : regionCards) {
                        int next = index + 1;
                        if (index >= 0) {
                            regionsAdapter.notifyItemRangeChanged(index, 1, null);
                            index = next;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                // Notices are submitted as returned, without copying; a null list leaves the
                // notice adapter unchanged.
                List<NoticeItem> noticeItems = ((UserRegionAccount) success.getData()).getOshirase();
                if (noticeItems != null) {
                    mainActivity.noticeAdapter.submitList(noticeItems);
                }
                // This is stored on the activity before it is read back below, so postEffects gets
                // this response's value even when it is null.
                mainActivity.appUpdateInfo = ((UserRegionAccount) success.getData()).getAppUpdateInfo();
                // Effects are always posted first and runNextTask is called second, and both
                // happen only when appLinks is set.
                TaskViewModel taskViewModel = mainActivity.getTaskViewModel();
                TermsItem terms = ((UserRegionAccount) success.getData()).getTerms();
                AppUpdateInfo appUpdateInfo = mainActivity.appUpdateInfo;
                String noticeUrl = mainActivity.infoUrl;
                RegionViewState regionViewState = mainActivity.appLinks;
                if (regionViewState != null) {
                    taskViewModel.postEffects(terms, appUpdateInfo, noticeUrl, regionViewState, null);
                    taskViewModel.runNextTask();
                } else {
                    // If appLinks was never set, this throws before postEffects, after both
                    // adapters have already been updated.
                    Intrinsics.throwUninitializedPropertyAccessException("appLinks");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.Error) {
            ActivityMainBinding mainBinding = mainActivity.binding;
            if (mainBinding != null) {
                mainBinding.progressLayout.setVisibility(View.GONE);
                // When the message is null the dialog is skipped, so the only visible effect is
                // the hidden overlay.
                String message = ((Throwable) ((Status.Error) status).getError()).getMessage();
                if (message != null) {
                    AppHelper.showMessage(mainActivity, message);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intent intent = null;
            if (status instanceof Status.GotoRegister) {
                ActivityMainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    mainBinding.progressLayout.setVisibility(View.GONE);
                    // In neither navigation branch is the main screen finished, so it stays below
                    // the opened screen.
                    intent = new Intent(mainActivity, RegisterUserInfoActivity.class);
                    mainActivity.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (status instanceof Status.GotoLogin) {
                ActivityMainBinding mainBinding = mainActivity.binding;
                if (mainBinding != null) {
                    mainBinding.progressLayout.setVisibility(View.GONE);
                    intent = new Intent(mainActivity, LoginActivity.class);
                    mainActivity.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // A status that matches none of the branches reaches here without touching the overlay,
        // unlike in MainStatusHandler.
        return Unit.INSTANCE;
    }
}
