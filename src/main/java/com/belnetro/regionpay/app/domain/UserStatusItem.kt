/*
 * Moshi model of a user status reply that carries a token, codes, a message and a nullable
 * registration flag.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

/**
 * It has the same status fields as UserRegionAccount, yet does not implement RegionPayResponse.
 */
data class UserStatusItem(
    @Json(name = "acctoken")
    val acctoken: String?,
    @Json(name = "auth_code")
    val authCode: Int,
    @Json(name = "status_code")
    val statusCode: Int,
    @Json(name = "status_msg")
    val statusMsg: String,
    @Json(name = "user_registration")
    val isUserRegistered: Boolean?
)
