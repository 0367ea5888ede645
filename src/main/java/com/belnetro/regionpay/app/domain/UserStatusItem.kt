package com.belnetro.regionpay.app.domain

import json.JsonName

/**
 * acctoken and isUserRegistered may be absent; the three status fields are never null.
 */
data class UserStatusItem(
    @JsonName(name = "acctoken")
    val acctoken: String?,
    @JsonName(name = "auth_code")
    val authCode: Int,
    @JsonName(name = "status_code")
    val statusCode: Int,
    @JsonName(name = "status_msg")
    val statusMsg: String,
    @JsonName(name = "user_registration")
    val isUserRegistered: Boolean?
)
