package auth

import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.VersionCodes
import com.belnetro.regionpay.app.ui.login.LoginViewModel
import app.ui.terms.AppHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The version check LoginActivity launches on every resume: posts Loading, asks the server
 * whether this version may still be used and posts the mapped result to checkVersionStatus.
 */
class CheckVersionTask(
    private val viewModel: LoginViewModel,
    private val versionCodes: VersionCodes
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkVersionStatus.value = Status.Loading
        val context = viewModel.context
        val networkMessage = context.getString(R.string.network_disconnection_error_message)
        val noData = context.getString(R.string.no_data)
        viewModel.checkVersionStatus.value = runCatching {
            // device_type 2 is Android, the same value UserRegionAccountRequest sends.
            viewModel.loginApi.checkVersion(versionCodes.major, versionCodes.minor, versionCodes.patch, 2)
        }.fold(
            onSuccess = { viewModel.successCheckVersionUseCase(it) },
            onFailure = {
                viewModel.failedCheckVersionUseCase(it, AppHelper.isNetworkAvailable(context), networkMessage, noData)
            }
        )
    }
}
