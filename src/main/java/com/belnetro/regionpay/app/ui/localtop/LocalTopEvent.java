/*
 * Describes three kinds of event on the local top screen, which LocalTopEventHandler tells apart
 * with instanceof. AgreeToTerms carries one TermsItem, AgreeToRegionTerms carries a region id with
 * its Terms, and Dismiss carries nothing. The two data-carrying kinds compare by value.
 */
package com.belnetro.regionpay.app.ui.localtop;

import com.belnetro.regionpay.app.domain.Terms;
import com.belnetro.regionpay.app.domain.TermsItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocalTopEvent {

  public static final class AgreeToRegionTerms extends LocalTopEvent {
    public final int regionId;
    public final Terms regionTerms;

    public AgreeToRegionTerms(int id, Terms terms) {
      this.regionId = id;
      this.regionTerms = terms;
    }

    /**
     * Compares the int regionId first, then the terms through Intrinsics.areEqual, which also
     * counts two null terms as equal.
     */
    @Override // java.lang.Object
    public final boolean equals(java.lang.Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof AgreeToRegionTerms)) {
        return false;
      }
      AgreeToRegionTerms agreeToRegionTerms = (AgreeToRegionTerms) o;
      if (this.regionId != agreeToRegionTerms.regionId) {
        return false;
      }
      if (!Intrinsics.areEqual(this.regionTerms, agreeToRegionTerms.regionTerms)) {
        return false;
      }
      return true;
    }

    /**
     * Combines the id and the terms as 31 × id hash + terms hash. For example, regionId 2 gives
     * Integer.hashCode(2) = 2, times 31 is 62, plus regionTerms.hashCode(). Unlike equals, a null
     * regionTerms throws NullPointerException here.
     */
    @Override // java.lang.Object
    public final int hashCode() {
      return this.regionTerms.hashCode() + (Integer.hashCode(this.regionId) * 31);
    }

    /**
     * The label printed for regionTerms is regionTermsItem, so any text matching on this output
     * has to use that label.
     */
    @Override // java.lang.Object
    public final java.lang.String toString() {
      return "AgreeToRegionTerms(regionId=" + this.regionId + ", regionTermsItem=" + this.regionTerms + ")";
    }
  }

  public static final class AgreeToTerms extends LocalTopEvent {
    public final TermsItem termsItem;

    public AgreeToTerms(TermsItem termsItem) {
      this.termsItem = termsItem;
    }

    /**
     * Value equality on termsItem. Intrinsics.areEqual lets a null termsItem equal another null.
     */
    @Override // java.lang.Object
    public final boolean equals(java.lang.Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof AgreeToTerms)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.termsItem, ((AgreeToTerms) o).termsItem)) {
        return false;
      }
      return true;
    }

    /**
     * Delegates straight to termsItem, so a null termsItem throws NullPointerException here.
     */
    @Override // java.lang.Object
    public final int hashCode() {
      return this.termsItem.hashCode();
    }

    @Override // java.lang.Object
    public final java.lang.String toString() {
      return "AgreeToTerms(termsItem=" + this.termsItem + ")";
    }
  }

  /**
   * Holds no data and does not override equals. The handler matches it with instanceof, so it
   * works whether or not callers use INSTANCE.
   */
  public static final class Dismiss extends LocalTopEvent {
    public static final Dismiss INSTANCE = new Dismiss();
  }
}
