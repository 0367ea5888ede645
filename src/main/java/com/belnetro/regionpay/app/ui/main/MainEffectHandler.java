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

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.ui.AppLinksHandler;
import app.main.ui.NotificationPermissionManager;
import app.main.ui.TermsAgreeAction;
import app.main.ui.TermsDisagreeAction;
import app.main.ui.TermsLinkAction;
import app.main.ui.UpdateCancelAction;
import app.main.ui.UpdateConfirmAction;

import app.scan.LinkSource;

import app.region.AppLinksType;
import app.region.ChargeLink;
import app.region.DetailLink;
import app.region.HistoryLink;
import app.region.LocalTopLink;
import app.region.PaymentLink;
import app.region.StaticLink;
import app.region.UnhandledLink;

import app.ui2.AppUpdateChecker;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.ui.terms.TermsDialogHelper;

import kotlin.Unit;

/**
 * Turns each MainEffect from the main screen into one UI action. EmptyEffect and unknown effects
 * do nothing, and the result is always Unit.
 */
public final class MainEffectHandler extends Lambda implements Function1 {
    public final MainActivity $activity;

    public MainEffectHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    @Override // ib.Function1
    public final Object invoke(Object obj) {
        MainEffect effect = (MainEffect) obj;
        MainActivity activity = this.$activity;
        if (effect instanceof MainEffect.AgreeToTerms2) {
            Dialog termsDialog = activity.termsDialog;
            // A terms dialog that is still showing is dismissed first, so only one is on screen
            // and termsDialog refers to the newest one.
            if (termsDialog != null && termsDialog.isShowing()) {
                Dialog shownTermsDialog = activity.termsDialog;
                if (shownTermsDialog != null) {
                    shownTermsDialog.dismiss();
                }
            }
            TermsItem termsItem = ((MainEffect.AgreeToTerms2) effect).termsItem;
            TermsAgreeAction agreeAction = new TermsAgreeAction(activity.getMainViewModel());
            TermsDisagreeAction disagreeAction = new TermsDisagreeAction((ModifyUserInfoViewModel) activity.modifyUserInfoViewModel.getValue());
            activity.termsDialog = TermsDialogHelper.showTermsDialog(activity, termsItem, agreeAction, new TermsLinkAction(activity), disagreeAction);
        } else if (effect instanceof MainEffect.ShowNotices) {
            List<String> list = WebActivity.STRING_LIST;
            String string = activity.getString(com.Belnetro.Regionpay.R.string.notice_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.notice_title)");
            Intent intent = WebActivity.Companion.createIntent(activity, string, ((MainEffect.ShowNotices) effect).infoUrl, true);
            // CLEAR_TOP together with SINGLE_TOP reuses a WebActivity already on top of the stack
            // instead of stacking another. Finishing this activity afterwards means Back does not
            // return to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("PUSH_NOTIFICATION", true);
            activity.startActivity(intent);
            activity.finish();
        } else if (effect instanceof MainEffect.AppLinks) {
            // An open app-link dialog is dismissed before the link is routed.
            Dialog appLinkDialog = activity.appLinkDialog;
            if (appLinkDialog != null && appLinkDialog.isShowing()) {
                Dialog shownAppLinkDialog = activity.appLinkDialog;
                if (shownAppLinkDialog != null) {
                    shownAppLinkDialog.dismiss();
                }
            }
            // appLinks must be set up before any AppLinks effect arrives; otherwise this throws.
            AppLinksHandler appLinks = activity.appLinks;
            if (appLinks == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appLinks");
                throw null;
            }
            AppLinksType linkType = ((MainEffect.AppLinks) effect).appLinksType;
            Intrinsics.checkNotNullParameter(linkType, "appLinksType");
            // These link types need no screen to be loaded
            boolean ignored = linkType instanceof UnhandledLink
                    || Intrinsics.areEqual(linkType, StaticLink.DEFAULT)
                    || Intrinsics.areEqual(linkType, StaticLink.ALTERNATE);
            if (!ignored) {
                // Each loader gets the link's id. LocalTop, Payment, Charge and History links also
                // record that id on appLinks; a DetailLink only loads. A link type not listed here
                // loads nothing.
                if (linkType instanceof LocalTopLink) {
                    LocalTopLink localTopLink = (LocalTopLink) linkType;
                    LocalTopTabViewModel localTopTabViewModel = appLinks.localTopTabViewModel;
                    int id = localTopLink.id;
                    localTopTabViewModel.load(id);
                    appLinks.localTopId = id;
                } else if (linkType instanceof DetailLink) {
                    DetailLink detailLink = (DetailLink) linkType;
                    appLinks.detailViewModel.load(detailLink.id);
                } else if (linkType instanceof PaymentLink) {
                    PaymentLink paymentLink = (PaymentLink) linkType;
                    PaymentViewModel paymentViewModel = appLinks.paymentViewModel;
                    int id = paymentLink.id;
                    paymentViewModel.load(id, paymentLink.value);
                    appLinks.paymentId = id;
                } else if (linkType instanceof ChargeLink) {
                    ChargeLink chargeLink = (ChargeLink) linkType;
                    // Charge links are always loaded with MailLink as their source, whatever
                    // actually opened them.
                    LinkSource source = LinkSource.MailLink;
                    ChargeViewModel chargeViewModel = appLinks.chargeViewModel;
                    int id = chargeLink.id;
                    String code = chargeLink.code;
                    chargeViewModel.load(id, code, source);
                    appLinks.chargeId = id;
                    appLinks.chargeCode = code;
                } else if (linkType instanceof HistoryLink) {
                    HistoryLink historyLink = (HistoryLink) linkType;
                    HistoryViewModel historyViewModel = appLinks.historyViewModel;
                    int id = historyLink.id;
                    // History always loads with 0 as its second argument.
                    historyViewModel.load(id, 0);
                    appLinks.historyId = id;
                }
            }
        } else if (effect instanceof MainEffect.ShowWrongAppLink) {
            String string = activity.getString(com.Belnetro.Regionpay.R.string.wrong_app_link_message);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wrong_app_link_message)");
            activity.showMessageDialog(string, null);
        } else if (effect instanceof MainEffect.RequestNotificationPermission) {
            NotificationPermissionManager manager = activity.manager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("manager");
                throw null;
            }
            // canRequest is cleared and nothing is asked below API 33, when the permission is
            // already granted, or when a rationale is due. Only an ungranted permission with no
            // rationale due leaves canRequest as it was.
            boolean requestPermission = true;
            int sdkInt = Build.VERSION.SDK_INT;
            // POST_NOTIFICATIONS became a runtime permission in API 33; older versions have no
            // such prompt.
            if (sdkInt < 33) {
                manager.canRequest = false;
                requestPermission = false;
            } else {
                Activity managerActivity = manager.activity;
                if (ContextCompat.checkSelfPermission(managerActivity.getApplicationContext(), "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.Api23Impl.shouldShowRequestPermissionRationale(managerActivity, "android.permission.POST_NOTIFICATIONS")) {
                        manager.canRequest = false;
                        requestPermission = false;
                    }
                } else {
                    manager.canRequest = false;
                    requestPermission = false;
                }
            }
            if (requestPermission) {
                NotificationPermissionManager manager2 = activity.manager;
                if (manager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("manager");
                    throw null;
                }
                // This recheck of canRequest is what actually decides the request, because the
                // path above leaves it untouched. Clearing it before asking means one request per
                // time the flag is raised.
                if (sdkInt >= 33 && manager2.canRequest) {
                    manager2.canRequest = false;
                    String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                    // Request code 0 is the value onRequestPermissionsResult will receive for this
                    // prompt.
                    ActivityCompat.requestPermissions(manager2.activity, permissions, 0);
                }
            }
        } else if (effect instanceof MainEffect.ShowUpdate) {
            AppUpdateChecker checker = (AppUpdateChecker) AppUpdateChecker.instance.getValue();
            MainActivity mainActivity = this.$activity;
            checker.show(mainActivity, mainActivity, ((MainEffect.ShowUpdate) effect).appUpdateInfo, new UpdateConfirmAction(mainActivity), new UpdateCancelAction(mainActivity));
        } else if (effect instanceof MainEffect.MoveToMyPage) {
            int tabConstant = LocalTabActivity.INT_CONSTANT;
            activity.startActivity(LocalTabActivity.Companion.createIntent(activity, ((MainEffect.MoveToMyPage) effect).regionMyPageItem));
        } else {
            // EmptyEffect and any other effect fall through with no action.
            boolean isEmptyEffect = effect instanceof MainEffect.EmptyEffect;
        }
        return Unit.INSTANCE;
    }
}
