/*
 * Runs when a terms dialog is shown and gives its neutral button a click handler that carries the
 * full terms URI, made of the base URL with the terms path appended. Kind 0 treats terms as a
 * TermsItem and uses ClickDispatcher; any other kind uses MultiClickListener; both get
 * onClickTerms and the URI.
 */
package app.ui.terms;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import app.localtop.MultiClickListener;
import region.list.ClickDispatcher;

import com.belnetro.regionpay.app.domain.Terms;
import com.belnetro.regionpay.app.domain.TermsItem;

import kotlin.jvm.functions.Function1;

public final class TermsShowListener implements DialogInterface.OnShowListener {
    public final int kind;

    public final Terms terms;

    public final AlertDialog alertDialog;

    public final Function1 onClickTerms;

    public TermsShowListener(Terms terms, AlertDialog alertDialog, Function1 onClickTerms, int kind) {
        this.kind = kind;
        this.terms = terms;
        this.alertDialog = alertDialog;
        this.onClickTerms = onClickTerms;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // As in AppHelper, a set system property overrides the shop_base_url string.
        String host = System.getProperty("regionpay.shop.base_url", alertDialog.getContext().getString(com.Belnetro.Regionpay.R.string.shop_base_url));
        switch (kind) {
            case 0: {
                // Kind 0 requires terms to be a TermsItem, or this cast throws.
                TermsItem termsItem = (TermsItem) terms;
                // The path is appended with no separator, and Uri.parse does not validate the
                // result.
                Uri uri = Uri.parse(host + termsItem.getUrl());
                // The neutral button opens the terms page
                alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new ClickDispatcher(onClickTerms, 5, uri));
                break;
            }
            default: {
                Uri uri = Uri.parse(host + terms.getUrl());
                alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new MultiClickListener(onClickTerms, 2, uri));
                break;
            }
        }
    }
}
