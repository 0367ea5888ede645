/*
 * Performs each MainEffect on the MainActivity it was created with. invoke picks a branch by the
 * effect's runtime type: terms dialog, notices web page, app link routing into view models held by
 * the activity's RegionViewState, alerts, the notification permission request, the update dialog
 * and the my-page screen. Several branches read late-initialized activity properties, which must
 * be set before such an effect arrives or invoke throws. An EmptyEffect or any unmatched type does
 * nothing, and every path returns Unit.
 */
package com.belnetro.regionpay.app.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.belnetro.regionpay.app.domain.TermsItem;
import com.belnetro.regionpay.app.ui.charge.ChargeViewModel;
import com.belnetro.regionpay.app.ui.localtab.LocalTabActivity;
import com.belnetro.regionpay.app.ui.localtop.LocalTopTabViewModel;
import com.belnetro.regionpay.app.ui.localtop.history.HistoryViewModel;
import com.belnetro.regionpay.app.ui.modify.ModifyUserInfoViewModel;
import com.belnetro.regionpay.app.ui.payment.input.PaymentViewModel;
import com.belnetro.regionpay.app.ui.web.WebActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.ui.ActivityState;
import app.main.ui.LogoutRef;
import app.main.ui.OkInTermsDialogRef;
import app.main.ui.RegionViewState;
import app.main.ui.ShowBrowserRef;
import app.main.ui.TaskRefreshAction;
import app.main.ui.TaskRetryAction;

import app.scan.ScanMethod;

import app.region.Charge;
import app.region.CompanyDetail;
import app.region.Home;
import app.region.Payment;
import app.region.PaymentHistory;
import app.region.RegionMyPage;
import app.region.RegionRoute;
import app.region.Welcome;

import app.ui.AppUpdateChecker;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.ui.terms.AppHelper;

import kotlin.Unit;

public final class MainEffectHandler extends Lambda implements Function1 {
    public final MainActivity hostActivity;

    public MainEffectHandler(MainActivity mainActivity) {
        super(1);
        this.hostActivity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MainEffect effect = (MainEffect) obj;
        MainActivity activity = this.hostActivity;
        if (effect instanceof MainEffect.AgreeToTerms) {
            // A terms dialog still on screen is dismissed first, so repeated AgreeToTerms effects
            // leave only the newest one visible.
            Dialog termsDialog = activity.termsDialog;
            if (termsDialog != null && termsDialog.isShowing()) {
                termsDialog.dismiss();
            }
            TermsItem termsItem = ((MainEffect.AgreeToTerms) effect).termsItem;
            // The callbacks wrap the main view model, the activity and the user info view model;
            // the returned dialog is kept in termsDialog so the next AgreeToTerms can close it.
            OkInTermsDialogRef agreeAction = new OkInTermsDialogRef(activity.getMainViewModel());
            LogoutRef disagreeAction = new LogoutRef(activity.getModifyUserInfoViewModel());
            activity.termsDialog = AppHelper.showTermsDialog(activity, termsItem, agreeAction, new ShowBrowserRef(activity), disagreeAction);
        } else if (effect instanceof MainEffect.ShowNotices) {
            String string = activity.getString(com.Belnetro.Regionpay.R.string.notice_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.notice_title)");
            Intent intent = WebActivity.Companion.createIntent(activity, string, ((MainEffect.ShowNotices) effect).infoUrl, true);
            // CLEAR_TOP with SINGLE_TOP reuses a web screen already in the task and removes the
            // activities above it instead of stacking a new copy; the PUSH_NOTIFICATION extra is
            // set to true for the web screen to read.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("PUSH_NOTIFICATION", true);
            activity.startActivity(intent);
            // The main activity finishes after starting the notices page, so Back does not return
            // to it.
            activity.finish();
        } else if (effect instanceof MainEffect.AppLinks) {
            // Any alert dialog still open is closed before the new link is routed.
            Dialog appLinkDialog = activity.getAlertDialog();
            if (appLinkDialog != null && appLinkDialog.isShowing()) {
                appLinkDialog.dismiss();
            }
            RegionViewState appLinks = activity.appLinks;
            // appLinks must be initialized before an AppLinks effect is handled; otherwise this
            // throws after the alert has already been dismissed.
            if (appLinks == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appLinks");
                throw null;
            }
            RegionRoute linkType = ((MainEffect.AppLinks) effect).appLinksType;
            Intrinsics.checkNotNullParameter(linkType, "appLinksType");
            // These link types need no screen to be loaded
            boolean ignored = linkType instanceof Home
                    || Intrinsics.areEqual(linkType, Welcome.primary)
                    || Intrinsics.areEqual(linkType, Welcome.secondary);
            // Route types that match none of the branches below fall through without action.
            if (!ignored) {
                // Each branch first stores the route's identifiers on appLinks and then starts the
                // fetch; for example a RegionMyPage with regionId 7 sets myPageTab to 7 and calls
                // fetchMyPage(7).
                if (linkType instanceof RegionMyPage) {
                    RegionMyPage localTopLink = (RegionMyPage) linkType;
                    LocalTopTabViewModel localTopTabViewModel = appLinks.localTopTabViewModel;
                    int id = localTopLink.regionId;
                    appLinks.myPageTab = id;
                    localTopTabViewModel.fetchMyPage(id);
                } else if (linkType instanceof CompanyDetail) {
                    CompanyDetail detailLink = (CompanyDetail) linkType;
                    appLinks.regionAddCompanyViewModel.fetchCompanyRegionDetail(detailLink.specificCode);
                } else if (linkType instanceof Payment) {
                    Payment paymentLink = (Payment) linkType;
                    PaymentViewModel paymentViewModel = appLinks.paymentViewModel;
                    int id = paymentLink.regionId;
                    // Both the region id and the QR code are kept on appLinks before
                    // fetchShopQrCode is called with the same values.
                    appLinks.shopQrTab = id;
                    appLinks.shopQrCode = paymentLink.qrCode;
                    paymentViewModel.fetchShopQrCode(id, paymentLink.qrCode);
                } else if (linkType instanceof Charge) {
                    Charge chargeLink = (Charge) linkType;
                    // The charge code is confirmed with ScanMethod.MailLink as its source, after
                    // the region id and code are saved on appLinks.
                    ScanMethod source = ScanMethod.MailLink;
                    ChargeViewModel chargeViewModel = appLinks.chargeViewModel;
                    int id = chargeLink.regionId;
                    String code = chargeLink.chargeCode;
                    appLinks.chargeRegionId = id;
                    appLinks.chargeCode = code;
                    chargeViewModel.fetchConfirmChargeCode(id, code, source);
                } else if (linkType instanceof PaymentHistory) {
                    PaymentHistory historyLink = (PaymentHistory) linkType;
                    HistoryViewModel historyViewModel = appLinks.historyViewModel;
                    int id = historyLink.regionId;
                    appLinks.historyRegionId = id;
                    // The history fetch is started for the stored region id, with 0 as its second
                    // argument.
                    historyViewModel.fetchHistory(id, 0);
                }
            }
        } else if (effect instanceof MainEffect.ShowWrongAppLink) {
            String string = activity.getString(com.Belnetro.Regionpay.R.string.wrong_app_link_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wrong_app_link_message)");
            activity.showAlertDialog(string, null);
        } else if (effect instanceof MainEffect.RequestNotificationPermission) {
            ActivityState manager = activity.activityHelper;
            // activityHelper must be initialized, or this branch throws before any permission
            // check.
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("manager");
                throw null;
            }
            // requestPermission starts true and is cleared together with canRequest when the
            // platform is below Android 13, when POST_NOTIFICATIONS is already granted, or when a
            // rationale should be shown; only a device on 13 or later without the grant and
            // without a pending rationale keeps it true.
            boolean requestPermission = true;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt < Build.VERSION_CODES.TIRAMISU) {
                manager.canRequest = false;
                requestPermission = false;
            } else {
                Activity managerActivity = manager.activity;
                if (ContextCompat.checkSelfPermission(managerActivity.getApplicationContext(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(managerActivity, "android.permission.POST_NOTIFICATIONS")) {
                        manager.canRequest = false;
                        requestPermission = false;
                    }
                } else {
                    manager.canRequest = false;
                    requestPermission = false;
                }
            }
            if (requestPermission) {
                // A request also needs canRequest to still be true; it is cleared just before
                // asking, so later effects on this manager stop here unless something sets it
                // again. The result comes back under request code 0.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU && manager.canRequest) {
                    manager.canRequest = false;
                    String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                    ActivityCompat.requestPermissions(manager.activity, permissions, 0);
                }
            }
        } else if (effect instanceof MainEffect.ShowUpdate) {
            AppUpdateChecker checker = AppUpdateChecker.instance.getValue();
            MainActivity mainActivity = this.hostActivity;
            // The update dialog gets refresh and retry actions bound to the same activity, which
            // is also passed for both of the first two parameters.
            checker.showUpdateDialog(mainActivity, mainActivity, ((MainEffect.ShowUpdate) effect).appUpdateInfo, new TaskRefreshAction(mainActivity), new TaskRetryAction(mainActivity));
        } else if (effect instanceof MainEffect.MoveToMyPage) {
            // Unlike ShowNotices, the main activity stays in the back stack when the my-page
            // screen opens.
            activity.startActivity(LocalTabActivity.Companion.createMyPageIntent(activity, ((MainEffect.MoveToMyPage) effect).regionMyPageItem));
        } else {
        }
        return Unit.INSTANCE;
    }
}
