/*
 * Turns each LocalTopEvent into a dialog request on LocalTopTabFragment. invoke casts its
 * argument, chooses a branch by event kind, and passes a ShowTermsItemDialog or ShowTermsDialog to
 * the fragment's runIfAttached. Dismiss and any other input lead to no action, and every path
 * returns Unit.INSTANCE.
 */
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
 * Routes each LocalTopEvent to a dialog on the fragment held in tabFragment. super(1) declares the
 * one-argument arity.
 */
public final class LocalTopEventHandler extends Lambda implements Function1 {
  public final LocalTopTabFragment tabFragment;

  public LocalTopEventHandler(LocalTopTabFragment localTopTabFragment) {
    super(1);
    this.tabFragment = localTopTabFragment;
  }

  @Override
  public final Object invoke(Object input) {
    // A non-LocalTopEvent argument throws ClassCastException here. A null argument passes the
    // cast, fails every instanceof test and falls through to the return.
    LocalTopEvent localTopEvent = (LocalTopEvent) input;
    if (localTopEvent instanceof LocalTopEvent.AgreeToTerms) {
      LocalTopTabFragment localTopTabFragment = this.tabFragment;
      TermsItem termsItem = ((LocalTopEvent.AgreeToTerms) localTopEvent).termsItem;
      // The dialog object captures the fragment and the terms item now, while runIfAttached
      // receives it to run.
      localTopTabFragment.runIfAttached(new ShowTermsItemDialog(localTopTabFragment, termsItem));
    } else if (localTopEvent instanceof LocalTopEvent.AgreeToRegionTerms) {
      LocalTopTabFragment localTopTabFragment = this.tabFragment;
      LocalTopEvent.AgreeToRegionTerms event = (LocalTopEvent.AgreeToRegionTerms) localTopEvent;
      Terms terms = event.regionTerms;
      // ShowTermsDialog takes the region id, the terms and the fragment in that order, which
      // differs from ShowTermsItemDialog, where the fragment comes first.
      localTopTabFragment.runIfAttached(new ShowTermsDialog(event.regionId, terms, localTopTabFragment));
    } else if (localTopEvent instanceof LocalTopEvent.Dismiss) {
    }
    // Function1 requires a return value, so every branch, including Dismiss and null input, ends
    // with Unit.INSTANCE.
    return Unit.INSTANCE;
  }
}
