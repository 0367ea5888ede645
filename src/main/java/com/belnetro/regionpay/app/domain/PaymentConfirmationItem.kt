/*
 * Models a Moshi-decoded payment confirmation result: status fields plus an optional timeout and
 * reservation number.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

/**
 * status_code is read as an Int here, whereas MyPageUseQqrCodeResponse reads it as a String.
 */
data class PaymentConfirmationItem (
    // ACCトークン
    @Json(name = "acctoken") val acctoken: String?,
    // 認証コードを記載する
    @Json(name = "auth_code") val authCode: Int,
    // 認証状況コード
    @Json(name = "status_code") val statusCode: Int,
    // ステータスメッセージ
    @Json(name = "status_msg") val statusMsg: String,
    // タイムアウト
    @Json(name = "timeout") val timeout: String?,
    // 予約番号
    @Json(name = "yoyaku_no") val reserveNumber: String?,
)
