/*
 * Handles the response to an SMS auth request. The auth code is matched against AuthCodes and
 * reduced by ordinal to a branch value. Two ordinals count as success: they store the phone
 * number, password, terminal ID and the three tokens, then clear the stored phone-verify screen
 * state. Any other result returns an Error that keeps the response and its status message.
 */
package com.belnetro.regionpay.app.domain.use_case

import app.network.ApiRepository
import com.belnetro.regionpay.app.domain.LoginItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.LoginRepository
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.domain.AuthCodeMapper.AuthCodes

class SucceededSmsAuthUseCase(
    apiRepository: ApiRepository,
    val loginRepository: LoginRepository,
    val tokenRepository: TokenRepository,
) : BaseUseCase(apiRepository, tokenRepository) {
    operator fun invoke(
        response: LoginItem,
        phoneNumber: String,
        password: String,
    ): Status<LoginItem, Throwable> {
        val smsAuthCode = response.authCode
        // A null or unmatched authCode leaves authCode null, which maps to 0 below.
        val authCode = AuthCodes.values().firstOrNull {
            smsAuthCode?.let { _ ->
                it.code == smsAuthCode
            } == true
        }
        // 認証コードの序数を分岐用の値に変換
        val code = when (authCode?.ordinal) {
            2 -> 1
            1 -> 2
            else -> 0
        }
        return when (code) {
            1, 2 -> {
                // The credentials and tokens are written only on success, so a failed SMS attempt
                // leaves the earlier stored values in place.
                loginRepository.putGlobalPhoneNumber(phoneNumber)
                loginRepository.putPassword(password)
                loginRepository.putTerminalId(response.terminalId)
                tokenRepository.putAccessToken(response.acctoken)
                tokenRepository.putBearer(response.jwt)
                tokenRepository.putRefreshToken(response.refreshToken)
                // フラグを回収
                removeScreenFlag()

                Status.Success(data = response)
            }

            0 -> Status.Error(
                data = response,
                error = Throwable(response.statusMsg)
            )

            else -> Status.Error(
                data = response,
                error = Throwable(response.statusMsg)
            )
        }
    }

    /**
     * This removes the flag, status message, terminal ID, password and phone number stored for the
     * phone-verify screen, so that state is cleared only after a successful SMS auth.
     */
    private fun removeScreenFlag() {
        loginRepository.removePhoneVerifyActivityFlag()
        loginRepository.removePhoneVerifyActivityStatusMsg()
        loginRepository.removePhoneVerifyActivityTerminalId()
        loginRepository.removePasswordInPhoneVerifyActivity()
        loginRepository.removePhoneNumberInPhoneVerifyActivity()
    }
}
