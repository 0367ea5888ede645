package com.belnetro.regionpay.app.ui.localtop;

import com.belnetro.regionpay.app.domain.Terms;
import com.belnetro.regionpay.app.domain.TermsItem;
import app.localtop.LocalTopTabFragment;
import app.localtop.ShowTermsDialog;
import app.localtop.ShowTermsItemDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Routes each LocalTopEvent to a dialog on the fragment held in viewModel. super(1) declares the
 * one-argument arity.
 */
public final class LocalTopEventHandler extends Lambda implements Function1 {
  public final LocalTopTabFragment viewModel;

  public LocalTopEventHandler(LocalTopTabFragment localTopTabFragment) {
    super(1);
    this.viewModel = localTopTabFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // A non-LocalTopEvent argument throws ClassCastException. A null argument passes the cast,
    // matches no branch and still returns Unit.
    LocalTopEvent it = (LocalTopEvent) obj;
    if (it instanceof LocalTopEvent.AgreeToTerms) {
      LocalTopTabFragment localTopTabFragment = this.viewModel;
      TermsItem termsItem = ((LocalTopEvent.AgreeToTerms) it).termsItem;
      localTopTabFragment.runIfAttached(new ShowTermsItemDialog(localTopTabFragment, termsItem));
    } else if (it instanceof LocalTopEvent.AgreeToRegionTerms) {
      LocalTopTabFragment localTopTabFragment2 = this.viewModel;
      LocalTopEvent.AgreeToRegionTerms event = (LocalTopEvent.AgreeToRegionTerms) it;
      Terms terms = event.regionTerms;
      // Unlike ShowTermsItemDialog, ShowTermsDialog takes the fragment last, after the region id
      // and the terms.
      localTopTabFragment2.runIfAttached(new ShowTermsDialog(event.regionId, terms, localTopTabFragment2));
    } else if (it instanceof LocalTopEvent.Dismiss) {
    }
    // Function1 must return a value, and Unit.INSTANCE stands for no result.
    return Unit.INSTANCE;
  }
}
