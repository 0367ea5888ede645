package app.main.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;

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

/**
 * Observer for the regions request. It fills the region cards and notices, stores the update info,
 * then hands the dialogs over and runs the next task.
 */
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
        // 0 is View.VISIBLE and 8 is View.GONE.
        if (isLoading) {
            ActivityMainBinding passwordForgetBinding = mainActivity.binding;
            if (passwordForgetBinding != null) {
                ((ConstraintLayout) passwordForgetBinding.progressLayout).setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.Success) {
            ActivityMainBinding passwordForgetBinding2 = mainActivity.binding;
            if (passwordForgetBinding2 != null) {
                ((ConstraintLayout) passwordForgetBinding2.progressLayout).setVisibility(8);
                Status.Success success = (Status.Success) status;
                List<RegionsItem> regions = ((UserRegionAccount) success.getData()).getRegions();
                if (regions != null) {
                    RegionsAdapter regionsAdapter = mainActivity.regionsAdapter;
                    // The regions are copied into a new list so the trailing add card can be
                    // appended without modifying the list from the response.
                    ArrayList<RegionsItem> arrayList = new ArrayList<>();
                    arrayList.addAll(regions);
                    // trailing placeholder entry (region id 0) that the adapter shows as the "add" card
                    arrayList.add(new RegionsItem(0, "addedIndex", "addedIndex", 0, "", Boolean.FALSE, Boolean.FALSE, "", "", Boolean.FALSE, CollectionsKt.emptyList(), Boolean.FALSE));
                    regionsAdapter.submitList(arrayList);
                    // There is one call per position, with the add card included. With 3 regions
                    // this makes 4 calls, for indices 0 to 3.
                    int index = 0;
                    for (Object obj2 : arrayList) {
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
                // A null notice list leaves the notice adapter with its previous contents.
                List<NoticeItem> oshirase = ((UserRegionAccount) success.getData()).getOshirase();
                if (oshirase != null) {
                    mainActivity.noticeAdapter.submitList(oshirase);
                }
                // This is stored on the activity before it is read back below, so showDialogs gets
                // this response's value even when it is null.
                mainActivity.appUpdateInfo = ((UserRegionAccount) success.getData()).getAppUpdateInfo();
                TaskViewModel taskViewModel = mainActivity.getTaskViewModel();
                TermsItem terms = ((UserRegionAccount) success.getData()).getTerms();
                AppUpdateInfo appUpdateInfo = mainActivity.appUpdateInfo;
                String str = mainActivity.infoUrl;
                RegionViewState apiFailure = mainActivity.appLinks;
                // appLinks must be set before regions arrive. Otherwise this throws after the
                // cards and notices have already been updated.
                if (apiFailure != null) {
                    taskViewModel.postEffects(terms, appUpdateInfo, str, apiFailure, null);
                    taskViewModel.runNextTask();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appLinks");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (status instanceof Status.Error) {
            ActivityMainBinding passwordForgetBinding3 = mainActivity.binding;
            if (passwordForgetBinding3 != null) {
                ((ConstraintLayout) passwordForgetBinding3.progressLayout).setVisibility(8);
                String message = ((Throwable) ((Status.Error) status).getError()).getMessage();
                // An error whose Throwable has no message only hides the progress layout.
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
                ActivityMainBinding passwordForgetBinding4 = mainActivity.binding;
                if (passwordForgetBinding4 != null) {
                    ((ConstraintLayout) passwordForgetBinding4.progressLayout).setVisibility(8);
                    intent = new Intent(mainActivity, RegisterUserInfoActivity.class);
                    mainActivity.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else if (status instanceof Status.GotoLogin) {
                ActivityMainBinding passwordForgetBinding5 = mainActivity.binding;
                if (passwordForgetBinding5 != null) {
                    ((ConstraintLayout) passwordForgetBinding5.progressLayout).setVisibility(8);
                    intent = new Intent(mainActivity, LoginActivity.class);
                    mainActivity.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
