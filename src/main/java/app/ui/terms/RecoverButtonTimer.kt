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
    onTimeUp: () -> Unit
) =
    withContext(Dispatchers.Default) {

        // Wait until the limit time has passed since the click, then notify on the main thread
        do {
            val elapsedTime =
                (Date(System.currentTimeMillis()).time - buttonClickedTime)

            // Elapsed time is measured before this delay, so onTimeUp can run up to one interval
            // after the limit has passed.
            delay(buttonClickedIntervalTime)

        } while (elapsedTime < buttonClickedLimitTime)

        withContext(Dispatchers.Main) {
            onTimeUp()
        }
    }

/**
 * recoverButtonTimer as a coroutine block, for lifecycleScope.launch(block = ...).
 */
class RecoverButtonTimer(
    private val buttonClickedTime: Long,
    private val buttonClickedIntervalTime: Long,
    private val buttonClickedLimitTime: Int,
    private val onTimeUp: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        recoverButtonTimer(buttonClickedTime, buttonClickedIntervalTime, buttonClickedLimitTime, onTimeUp)
}
