package com.belnetro.regionpay.app.domain

import ja.p_2

import java.io.Serializable

/**
 * Implements java.io.Serializable, and both String fields are non-null.
 */
data class Banner(
    @p_2(name = "img")
    val img: String,
    @p_2(name = "url")
    val url: String
) : Serializable
