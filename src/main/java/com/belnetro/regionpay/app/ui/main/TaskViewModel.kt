/*
 * Keeps an ordered queue of one-off main-screen effects and releases them one at a time.
 * postEffects rebuilds the queue from its optional inputs. Each runNextTask call moves the head of
 * the queue into the effects LiveData, so the observer must call runNextTask again to get the next
 * effect.
 */
package com.belnetro.regionpay.app.ui.main

import android.app.Application
import android.webkit.URLUtil

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.region.Welcome

import com.belnetro.regionpay.app.domain.AppUpdateInfo
import com.belnetro.regionpay.app.domain.RegionMyPageItem
import com.belnetro.regionpay.app.domain.TermsItem

import app.main.ui.RegionViewState

class TaskViewModel(app: Application) : AndroidViewModel(app) {
    val pendingEffects = ArrayDeque<MainEffect>()
    val effects = MutableLiveData<MainEffect>()

    /**
     * Duplicates are found with equals through contains, so an equal effect that is already queued
     * keeps its place.
     */
    fun addEffect(effect: MainEffect) {
        if (pendingEffects.contains(effect)) {
        } else {
            pendingEffects.addLast(effect)
        }
    }

    /**
     * An empty queue posts EmptyEffect.INSTANCE rather than leaving the last value in place.
     */
    fun runNextTask() {
        effects.value =
            if (pendingEffects.isEmpty()) MainEffect.EmptyEffect.INSTANCE
            else pendingEffects.removeFirst()
    }

    fun postEffects(
        item: TermsItem? = null,
        updateInfo: AppUpdateInfo? = null,
        notices: String? = null,
        regionViewState: RegionViewState? = null,
        regionMyPageItem: RegionMyPageItem? = null,
    ) {
        // Effects not yet taken by runNextTask are discarded. The resulting order is terms,
        // notices, update, app link, my page, then notification permission.
        pendingEffects.clear()
        item?.let {
            with(MainEffect.AgreeToTerms(it)) {
                if (!pendingEffects.contains(this)) {
                    pendingEffects.addFirst(this)
                }
            }
        }
        // A notices string that URLUtil does not accept as a valid URL adds nothing.
        if (notices != null && URLUtil.isValidUrl(notices)) {
            addEffect(MainEffect.ShowNotices(notices))
        }
        updateInfo?.let {
            addEffect(MainEffect.ShowUpdate(it))
        }
        regionViewState?.let {
            // primary adds nothing, secondary is reported as a wrong app link
            if (regionViewState.appLinksType == Welcome.primary
                || regionViewState.appLinksType == Welcome.secondary
            ) {
                if (regionViewState.appLinksType == Welcome.secondary) {
                    addEffect(
                        MainEffect.ShowWrongAppLink.INSTANCE
                    )
                }
            } else {
                // Any appLinksType other than primary or secondary is passed on in an AppLinks
                // effect.
                addEffect(
                    MainEffect.AppLinks(regionViewState.appLinksType)
                )
            }
        }
        regionMyPageItem?.let {
            addEffect(MainEffect.MoveToMyPage(it))
        }
        // Added on every call, and always last in the queue.
        addEffect(MainEffect.RequestNotificationPermission.INSTANCE)
    }
}
