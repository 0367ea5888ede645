/*
 * Turns a server auth code into one of the outcome codes in the companion object, and for some
 * codes first renews credentials over the network. The public convertAuthCode finds the code's
 * position in AuthCodes. Position 7 runs getAccToken and position 19 runs refreshToken. Each reads
 * the bearer, refresh and device tokens from tokenRepository, calls the API on Dispatchers.Default
 * and stores the new tokens on success. A network-error result is tried once more, and the private
 * convertAuthCode then reduces the result to NG_AGAIN, NG_TO_LOGIN, NG_NET_WORK_ERROR or
 * NG_OTHERS.
 */
package com.belnetro.regionpay.app.domain.use_case

import android.content.Context
import android.util.Log
import com.belnetro.regionpay.app.domain.AuthCodeMapper.AuthCodes
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.AuthCodeItem
import com.belnetro.regionpay.app.domain.data.TokenRepository
import app.network.ApiRepository
import app.ui.terms.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

open class BaseUseCase constructor(
    val repository: ApiRepository,
    private val tokenRepository: TokenRepository
) {

    companion object {
        /**
         * These are outcome codes carried in AuthCodeItem.authCode, separate from the server's
         * auth codes. NG_AGAIN is produced only by the private convertAuthCode.
         */
        const val NG_TO_REGISTER: Int = 4

        const val NG_TO_LOGIN: Int = 3

        // リトライの場合
        const val NG_AGAIN: Int = 8

        // その他エラーのとき
        const val NG_OTHERS: Int = 9

        // 疎通失敗の時
        const val NG_NET_WORK_ERROR: Int = 10

        // AC疎通可能な場合
        const val OK: Int = 0

        // invalid_region_id
        const val INVALID_REGION_ID: Int = 62
    }

    /**
     * Returns NG_TO_LOGIN without a network call if any stored token is null. A statusCode of 0
     * saves the access token and returns OK. Auth codes 78–81 give NG_TO_LOGIN, and any other code
     * gives NG_OTHERS with the server's status message.
     */
    private suspend fun getAccToken(context: Context): AuthCodeItem {
        val bearer = tokenRepository.getBearer()
        val refreshToken = tokenRepository.getRefreshToken()
        val deviceToken = tokenRepository.getFcmToken()
        // Exactly one of onSuccess or onFailure below runs and assigns this, so it is set before
        // the return reads it.
        lateinit var judgedAuthCode: AuthCodeItem
        if (bearer == null || refreshToken == null || deviceToken == null) {
            return AuthCodeItem(NG_TO_LOGIN)
        }

        withContext(Dispatchers.Default) {
            kotlin.runCatching { repository.getAcctoken(bearer, refreshToken, deviceToken) }
                .onSuccess { acctokenResponse ->
                    judgedAuthCode = if (acctokenResponse.statusCode == 0) {
                        // The token is stored before OK is returned, so a later NG_AGAIN always
                        // follows a saved access token.
                        tokenRepository.putAccessToken(acctokenResponse.acctoken)
                        AuthCodeItem(OK)
                    } else {
                        when (acctokenResponse.authCode) {
                            // codes that send the user back to the login screen
                            78, 79, 80, 81 -> {
                                Log.d(
                                    "RegionPAY",
                                    "Result: auth_code:${acctokenResponse.authCode},status_msg;${acctokenResponse.statusMsg}"
                                )
                                AuthCodeItem(NG_TO_LOGIN)
                            }
                            else -> {
                                Log.d(
                                    "RegionPAY",
                                    "Result: auth_code:${acctokenResponse.authCode},status_msg;${acctokenResponse.statusMsg}"
                                )
                                AuthCodeItem(NG_OTHERS, acctokenResponse.statusMsg)
                            }
                        }
                    }
                }
                .onFailure { throwable ->
                    judgedAuthCode = if (throwable is UnknownHostException && !AppHelper.isNetworkAvailable(context)) {
                        // Both conditions are needed. An UnknownHostException while the device
                        // still reports a connection falls to NG_OTHERS with the exception
                        // message, or an empty message if there is none.
                        AuthCodeItem(
                            NG_NET_WORK_ERROR,
                            context.getString(R.string.network_disconnection_error_message)
                        )
                    } else {
                        AuthCodeItem(NG_OTHERS, throwable.message.orEmpty())
                    }
                }
        }
        return judgedAuthCode
    }

    /**
     * Follows the same flow and result mapping as getAccToken, but on success it stores the
     * returned jwt as the bearer together with the new refresh token, and leaves the access token
     * untouched.
     */
    private suspend fun refreshToken(context: Context): AuthCodeItem {
        val bearer = tokenRepository.getBearer()
        val refreshToken = tokenRepository.getRefreshToken()
        val deviceToken = tokenRepository.getFcmToken()
        lateinit var judgedAuthCode: AuthCodeItem
        if (bearer == null || refreshToken == null || deviceToken == null) {
            return AuthCodeItem(NG_TO_LOGIN)
        }

        withContext(Dispatchers.Default) {
            kotlin.runCatching { repository.tokenRefresh(bearer, refreshToken, deviceToken) }
                .onSuccess { tokenRefreshResponse ->
                    judgedAuthCode = if (tokenRefreshResponse.statusCode == 0) {
                        tokenRepository.putBearer(tokenRefreshResponse.jwt)
                        tokenRepository.putRefreshToken(tokenRefreshResponse.refreshToken)
                        AuthCodeItem(OK)
                    } else {
                        when (tokenRefreshResponse.authCode) {
                            // codes that send the user back to the login screen
                            78, 79, 80, 81 -> {
                                Log.d(
                                    "RegionPAY",
                                    "Result: auth_code:${tokenRefreshResponse.authCode},status_msg;${tokenRefreshResponse.statusMsg}"
                                )
                                AuthCodeItem(NG_TO_LOGIN)
                            }
                            else -> {
                                Log.d(
                                    "RegionPAY",
                                    "Result: auth_code:${tokenRefreshResponse.authCode},status_msg;${tokenRefreshResponse.statusMsg}"
                                )
                                AuthCodeItem(NG_OTHERS, tokenRefreshResponse.statusMsg)
                            }
                        }
                    }
                }
                .onFailure { throwable ->
                    judgedAuthCode = if (throwable is UnknownHostException && !AppHelper.isNetworkAvailable(context)) {
                        AuthCodeItem(
                            NG_NET_WORK_ERROR,
                            context.getString(R.string.network_disconnection_error_message)
                        )
                    } else {
                        AuthCodeItem(NG_OTHERS, throwable.message.orEmpty())
                    }
                }
        }
        return judgedAuthCode
    }

    /**
     * A null or empty token is ignored, and the stored value stays as it was.
     */
    fun saveAccessToken(token: String?) {
        token?.takeUnless { it.isEmpty() }?.let {
            tokenRepository.putAccessToken(it)
        }
    }

    /**
     * The branch is chosen by the entry's position in AuthCodes, not by its numeric code, so
     * reordering AuthCodes changes this mapping. For example, a code matching the entry at index 7
     * calls getAccToken. If that returns NG_NET_WORK_ERROR it is called a second time, and an OK
     * from that second call becomes NG_AGAIN. A code with no entry gives -1 and ends as NG_OTHERS
     * with the original message.
     */
    suspend fun convertAuthCode(context: Context, authCodeItem: AuthCodeItem): AuthCodeItem {
        var converted = authCodeItem

        // ordinal of the AuthCodes entry with this auth code, -1 if there is none
        val ordinal = AuthCodes.values().firstOrNull {
            it.code == authCodeItem.authCode
        }?.ordinal ?: -1

        when (ordinal) {
            0 -> {
                converted = AuthCodeItem(OK)
            }
            7 -> {
                // The retry happens at most once. A second network failure is passed on unchanged
                // as NG_NET_WORK_ERROR.
                converted = convertAuthCode(getAccToken(context).let {
                    // 疎通リトライ判定
                    // リトライの場合は、疎通API実行を2回実行する
                    if (retryNeed(it.authCode)) getAccToken(context) else it
                })
            }
            19 -> {
                // This uses the same single retry, but with the refresh call, which replaces the
                // bearer and the refresh token.
                converted = convertAuthCode(refreshToken(context).let {
                    // 疎通リトライ判定
                    // リトライの場合は、疎通API実行を2回実行する
                    if (retryNeed(it.authCode)) refreshToken(context) else it
                })
            }
            16, 17, 18, 20, 21, 5, 22, 23, 24 -> {
                converted = AuthCodeItem(NG_TO_LOGIN)
            }
            8 -> {
                // The server's message is kept so the caller can show why the region id was
                // rejected.
                converted = AuthCodeItem(INVALID_REGION_ID, authCodeItem.statusMsg)
            }
            4 -> {
                converted = AuthCodeItem(NG_TO_REGISTER)
            }
            /**
             * other error
             */
            else -> {
                converted = AuthCodeItem(NG_OTHERS, authCodeItem.statusMsg)
            }
        }
        return converted
    }

    /**
     * Only network errors are retried. Login and other failures are final after the first call.
     */
    private fun retryNeed(authCode: Int): Boolean =
        authCode == NG_NET_WORK_ERROR

    /**
     * An OK from a token call becomes NG_AGAIN, telling the caller that credentials were renewed
     * and the request can be sent again. NG_TO_LOGIN and NG_NET_WORK_ERROR pass through unchanged,
     * and every other result collapses to NG_OTHERS with its message.
     */
    private fun convertAuthCode(authCodeItem: AuthCodeItem): AuthCodeItem =
        authCodeItem.run {
            if (authCode == OK) {
                AuthCodeItem(NG_AGAIN)
            } else if (authCode == NG_TO_LOGIN || authCode == NG_NET_WORK_ERROR) {
                this
            } else {
                AuthCodeItem(NG_OTHERS, statusMsg)
            }
        }
}
