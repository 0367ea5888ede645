/*
 * Banner image and its target link; implements java.io.Serializable.
 */
package com.belnetro.regionpay.app.domain

import com.squareup.moshi.Json

import java.io.Serializable

data class Banner(
    @Json(name = "img")
    val img: String,
    @Json(name = "url")
    val url: String
) : Serializable
