package com.belnetro.regionpay.app.domain

import ja.p_2

/**
 * Both fields are non-null, unlike acctoken in the response types.
 */
data class AgreeToTermsRequestItem(
    @p_2(name = "acctoken")
    val acctoken: String,
    @p_2(name = "version")
    val version: Long
)
