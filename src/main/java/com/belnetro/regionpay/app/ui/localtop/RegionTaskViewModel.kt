/*
 * Holds a first-in, first-out queue of LocalTopEvent tasks and posts them one at a time through
 * taskStatus.
 */
package com.belnetro.regionpay.app.ui.localtop

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class RegionTaskViewModel(app: Application) : AndroidViewModel(app)  {

    val tasks = ArrayDeque<LocalTopEvent>()

    val taskStatus = MutableLiveData<LocalTopEvent>()

    /**
     * Once the queue is empty, Dismiss.INSTANCE is posted instead.
     */
    fun dispatchNextTask() {
        taskStatus.value = if (tasks.isEmpty()) {
            LocalTopEvent.Dismiss.INSTANCE
        } else {
            tasks.removeFirst()
        }
    }

}
