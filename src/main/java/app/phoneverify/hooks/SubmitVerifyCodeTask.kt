package app.phoneverify.hooks

import com.belnetro.regionpay.app.ui.phoneverify.PhoneVerifyViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine SubmitVerifyCodeAction launches in the view model's scope: sends the code with
 * the terminal id and FCM token, then lets the use cases store the phone number and password.
 */
class SubmitVerifyCodeTask(
    private val viewModel: PhoneVerifyViewModel,
    private val code: String,
    private val terminalId: String,
    private val fcmToken: String,
    private val phoneNumber: String,
    private val password: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        verifyCodeCoroutine(viewModel, code, terminalId, fcmToken, phoneNumber, password)
}
