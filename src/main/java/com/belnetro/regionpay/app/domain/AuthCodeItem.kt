/*
 * Pairs an auth code with a status message that defaults to empty.
 */
package com.belnetro.regionpay.app.domain

data class AuthCodeItem(
    val authCode: Int,
    val statusMsg: String = ""
)
