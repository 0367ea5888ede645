/*
 * Models a Moshi-decoded response carrying status fields, an optional access token and one
 * optional MyPageUseQqrCodeRegion.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

data class MyPageUseQqrCodeResponse(
    // ACCトークン
    @Json(name = "acctoken") val acctoken: String?,
    // 認証状況コード
    @Json(name = "status_code") val statusCode: String,
    // 認証コードを記載する
    @Json(name = "auth_code") val authCode: Int,
    // ステータスメッセージ
    @Json(name = "status_msg") val statusMsg: String,

    @Json(name = "region") val region: MyPageUseQqrCodeRegion?,
)
