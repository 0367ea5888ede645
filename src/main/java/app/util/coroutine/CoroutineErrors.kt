package app.util.coroutine

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends and resumes with the exception from a dispatched task, so it is thrown after a real suspension
suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() resumes through the caller's dispatcher, so the exception surfaces on
            // the caller's context, not on the Default thread.
            continuation.intercepted().resumeWithException(exception)
        })
        COROUTINE_SUSPENDED
    }
}
