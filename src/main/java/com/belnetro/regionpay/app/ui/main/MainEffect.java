/*
 * Defines the one-shot actions the main screen can be told to perform, as subclasses of an
 * abstract base that MainEffectHandler tells apart with instanceof. Effects that carry data hold
 * exactly one final field and compare, hash and print by that field alone, like Kotlin data
 * classes. Effects without data are singletons exposed as INSTANCE with no equals override, so
 * they compare by identity and callers are expected to pass the shared instance.
 */
package com.belnetro.regionpay.app.ui.main;

import com.belnetro.regionpay.app.domain.AppUpdateInfo;
import com.belnetro.regionpay.app.domain.RegionMyPageItem;
import com.belnetro.regionpay.app.domain.TermsItem;

import kotlin.jvm.internal.Intrinsics;

import app.region.RegionRoute;

public abstract class MainEffect {

    /**
     * Asks the screen to show the given terms for agreement; MainEffectHandler closes any terms
     * dialog already showing before opening the new one.
     */
    public static final class AgreeToTerms extends MainEffect {
        public final TermsItem termsItem;

        /**
         * The constructor accepts null, but hashCode dereferences termsItem, so hashing needs a
         * non-null value, while equals tolerates null through Intrinsics.areEqual.
         */
        public AgreeToTerms(TermsItem termsItem) {
            this.termsItem = termsItem;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AgreeToTerms)) {
                return false;
            }
            // Two AgreeToTerms built from equal TermsItem objects are equal even when they are
            // different instances, because only termsItem is compared.
            return Intrinsics.areEqual(this.termsItem, ((AgreeToTerms) obj).termsItem);
        }

        @Override
        public final int hashCode() {
            return this.termsItem.hashCode();
        }

        @Override
        public final String toString() {
            return "AgreeToTerms(termsItem=" + this.termsItem + ")";
        }
    }

    /**
     * Carries a route taken from an app link; the constructor rejects null with an exception, so
     * appLinksType is always set.
     */
    public static final class AppLinks extends MainEffect {
        public final RegionRoute appLinksType;

        public AppLinks(RegionRoute appLinksType) {
            Intrinsics.checkNotNullParameter(appLinksType, "appLinksType");
            this.appLinksType = appLinksType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AppLinks)) {
                return false;
            }
            return Intrinsics.areEqual(this.appLinksType, ((AppLinks) obj).appLinksType);
        }

        @Override
        public final int hashCode() {
            return this.appLinksType.hashCode();
        }

        @Override
        public final String toString() {
            return "AppLinks(appLinksType=" + this.appLinksType + ")";
        }
    }

    /**
     * Carries no action; MainEffectHandler matches no branch for it and just returns.
     */
    public static final class EmptyEffect extends MainEffect {
        public static final EmptyEffect INSTANCE = new EmptyEffect();
    }

    /**
     * Opens the local tab screen on the given my-page item; as with AgreeToTerms, no null check is
     * made, so hashCode needs a set item.
     */
    public static final class MoveToMyPage extends MainEffect {
        public final RegionMyPageItem regionMyPageItem;

        public MoveToMyPage(RegionMyPageItem regionMyPageItem) {
            this.regionMyPageItem = regionMyPageItem;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MoveToMyPage)) {
                return false;
            }
            return Intrinsics.areEqual(this.regionMyPageItem, ((MoveToMyPage) obj).regionMyPageItem);
        }

        @Override
        public final int hashCode() {
            return this.regionMyPageItem.hashCode();
        }

        @Override
        public final String toString() {
            return "MoveToMyPage(regionMyPageItem=" + this.regionMyPageItem + ")";
        }
    }

    /**
     * Starts the notification permission flow, which only asks the user on Android 13 and later.
     */
    public static final class RequestNotificationPermission extends MainEffect {
        public static final RequestNotificationPermission INSTANCE = new RequestNotificationPermission();
    }

    /**
     * Carries the address of the notices page; null is rejected at construction.
     */
    public static final class ShowNotices extends MainEffect {
        public final String infoUrl;

        public ShowNotices(String infoUrl) {
            Intrinsics.checkNotNullParameter(infoUrl, "infoUrl");
            this.infoUrl = infoUrl;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowNotices)) {
                return false;
            }
            return Intrinsics.areEqual(this.infoUrl, ((ShowNotices) obj).infoUrl);
        }

        @Override
        public final int hashCode() {
            return this.infoUrl.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowNotices(infoUrl=" + this.infoUrl + ')';
        }
    }

    /**
     * Holds the update details handed to the update dialog; the constructor does not check them,
     * so hashCode needs a non-null value.
     */
    public static final class ShowUpdate extends MainEffect {
        public final AppUpdateInfo appUpdateInfo;

        public ShowUpdate(AppUpdateInfo appUpdateInfo) {
            this.appUpdateInfo = appUpdateInfo;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowUpdate)) {
                return false;
            }
            return Intrinsics.areEqual(this.appUpdateInfo, ((ShowUpdate) obj).appUpdateInfo);
        }

        @Override
        public final int hashCode() {
            return this.appUpdateInfo.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowUpdate(appUpdateInfo=" + this.appUpdateInfo + ")";
        }
    }

    /**
     * Makes the handler show an alert telling the user the opened link is not valid.
     */
    public static final class ShowWrongAppLink extends MainEffect {
        public static final ShowWrongAppLink INSTANCE = new ShowWrongAppLink();
    }
}
