package app.ui.terms

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun recoverButtonTimer(
    buttonClickedTime: Long,
    buttonClickedIntervalTime: Long,
    buttonClickedLimitTime: Int,
    isClicked: () -> Unit
) =
    withContext(Dispatchers.Default) {

        // Wait until the limit time has passed since the click, then notify on the main thread
        do {
            val buttonClickedIntervalTime_ =
                (Date(System.currentTimeMillis()).time - buttonClickedTime)

            // Elapsed time is measured before this delay, so isClicked can run up to one interval
            // after the limit has passed.
            delay(buttonClickedIntervalTime)

        } while (buttonClickedIntervalTime_ < buttonClickedLimitTime)

        withContext(Dispatchers.Main) {
            isClicked()
        }
    }

/**
 * recoverButtonTimer as a coroutine block, for lifecycleScope.launch(block = ...).
 */
class RecoverButtonTimer(
    private val buttonClickedTime: Long,
    private val buttonClickedIntervalTime: Long,
    private val buttonClickedLimitTime: Int,
    private val isClicked: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        recoverButtonTimer(buttonClickedTime, buttonClickedIntervalTime, buttonClickedLimitTime, isClicked)
}
