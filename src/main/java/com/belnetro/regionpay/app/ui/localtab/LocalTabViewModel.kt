/*
 * Holds the selected local tab type as LiveData, plus the repository the activity reads and clears
 * a pending history-tab flag through.
 */
package com.belnetro.regionpay.app.ui.localtab

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.belnetro.regionpay.app.domain.data.LocalTabRepository
import app.localtab.LocalTabType

class LocalTabViewModel(
    application: Application,
    val localTabRepository: LocalTabRepository,
) : AndroidViewModel(application) {

    val tabType = MutableLiveData<LocalTabType>()
}
