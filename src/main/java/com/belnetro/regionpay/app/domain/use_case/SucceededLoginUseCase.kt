/*
 * Turns a login response the server has already returned into a Status for LoginViewModel. It
 * records the login type, clears the stored last email, phone number and bearer token, then
 * matches the response auth code against AuthCodes and branches on the matched entry's ordinal.
 * Two ordinals save the bearer, refresh and access tokens and send the user straight to main. One
 * ordinal marks the login as needing SMS auth and stores the password, terminal ID and either the
 * phone number or the email for that step. Any other code, or no match, gives an Error that
 * carries the response status message.
 */
package com.belnetro.regionpay.app.domain.use_case

import app.network.ApiRepository
import com.belnetro.regionpay.app.domain.LoginItem
import com.belnetro.regionpay.app.domain.Status
import com.belnetro.regionpay.app.domain.data.LoginRepository
import com.belnetro.regionpay.app.domain.data.TokenRepository
import com.belnetro.regionpay.app.ui.login.LoginViewModel
import app.ui.login.LoginContext
import app.ui.login.LoginType
import com.belnetro.regionpay.app.domain.AuthCodeMapper.AuthCodes

/**
 * Both repositories are kept as properties; tokenRepository is also passed on to BaseUseCase.
 */
class SucceededLoginUseCase(
    apiRepository: ApiRepository,
    val tokenRepository: TokenRepository,
    val loginRepository: LoginRepository,
) : BaseUseCase(apiRepository, tokenRepository) {
    operator fun invoke(
        response: LoginItem,
        loginType: LoginType,
        loginContext: LoginContext,
        phoneNumberE164: String?,
        password: String,
        email: String,
    ): Status<LoginViewModel.LoginData, Throwable> {
        // 最後にログインを試みた方法を保存
        loginRepository.putLastLoginType(loginType.name)
        // This runs before the auth code is checked, so the stored last email, phone number and
        // bearer token are removed even when the login ends in an error.
        clearLastInfo()

        val loginAuthCode = response.authCode
        // A null authCode makes the let return null, so the comparison with true fails for every
        // entry; authCode is then null and code falls to 0.
        val authCode = AuthCodes.values().firstOrNull {
            loginAuthCode?.let { _ ->
                it.code == loginAuthCode
            } == true
        }
        // 認証コードの序数を分岐用の値に変換
        val code = when (authCode?.ordinal) {
            2 -> 1
            1 -> 2
            32 -> 3
            else -> 0
        }

        return when (code) {
            1, 2 -> {
                // On this path the tokens come straight from the response, and no SMS step
                // follows.
                saveTokenWithoutSmsAuth(response)
                val loginData = LoginViewModel.LoginData(
                    item = response,
                    type = loginType,
                    context = loginContext,
                    needSmsAuth = false,
                    shouldMoveToMain = true
                )
                Status.Success(data = loginData)
            }

            3 -> {
                var loginData = LoginViewModel.LoginData(
                    item = response,
                    type = loginType,
                    context = loginContext,
                    needSmsAuth = true,
                    shouldMoveToMain = false
                )
                // This stores the credentials for the SMS step and, when the identifier and
                // terminal ID are both present, adds DataForPhoneVerify to the result.
                loginData = updateLoginData(loginData, phoneNumberE164, password, email)
                Status.Success(data = loginData)
            }

            0 -> Status.Error(data = null, error = Throwable(response.statusMsg))

            else -> Status.Error(data = null, error = Throwable(response.statusMsg))
        }
    }

    private fun clearLastInfo() {
        loginRepository.removeLastEmail()
        loginRepository.removeLastPhoneNumber()
        loginRepository.removeLastBearerToken()
    }

    /**
     * The password and terminal ID are stored for every login type; only the phone-verify and
     * email-link types also store their identifier and may build DataForPhoneVerify.
     */
    private fun updateLoginData(
        loginData: LoginViewModel.LoginData,
        phoneNumberE164: String?,
        password: String,
        email: String,
    ): LoginViewModel.LoginData {
        val typeOfLogin = loginData.type
        val item: LoginItem = loginData.item
        // A null terminal ID is stored as an empty string, but the checks below test the original
        // item.terminalId, so a null ID never reaches DataForPhoneVerify.
        val terminalId = item.terminalId.orEmpty()

        loginRepository.putPassword(password)
        loginRepository.putTerminalId(terminalId)

        return when (typeOfLogin) {
            LoginType.LOGIN_TYPE_PHONE_VERIFY -> {
                // The phone number is stored before the null check, so a null value is passed to
                // the repository as well.
                loginRepository.putGlobalPhoneNumber(phoneNumberE164)
                if (phoneNumberE164 != null && item.terminalId != null) {
                    val dataForPhoneVerify = DataForPhoneVerify(
                        userId = phoneNumberE164,
                        password = password,
                        terminalId = terminalId,
                        statusMsg = item.statusMsg
                    )
                    LoginViewModel.LoginData.withPhoneVerify(loginData, dataForPhoneVerify)
                } else {
                    loginData
                }
            }

            LoginType.LOGIN_TYPE_EMAIL_LINK -> {
                loginRepository.putEmail(email)
                // The email is already stored at this point, so an empty email is still written
                // even though the data is returned unchanged.
                if (email.isNotEmpty() && item.terminalId != null) {
                    val dataForPhoneVerify = DataForPhoneVerify(
                        userId = email,
                        password = password,
                        terminalId = terminalId,
                        statusMsg = item.statusMsg
                    )
                    LoginViewModel.LoginData.withPhoneVerify(loginData, dataForPhoneVerify)
                } else {
                    loginData
                }
            }

            else -> loginData
        }
    }

    /**
     * This stores the bearer from jwt, the refresh token and the access token from acctoken.
     */
    private fun saveTokenWithoutSmsAuth(loginResponse: LoginItem) {
        tokenRepository.putBearer(loginResponse.jwt)
        tokenRepository.putRefreshToken(loginResponse.refreshToken)
        tokenRepository.putAccessToken(loginResponse.acctoken)
    }

    /**
     * userId holds the E.164 phone number for phone-verify logins and the email address for
     * email-link logins.
     */
    data class DataForPhoneVerify(
        val userId: String,
        val password: String,
        val terminalId: String,
        val statusMsg: String,
    )
}
