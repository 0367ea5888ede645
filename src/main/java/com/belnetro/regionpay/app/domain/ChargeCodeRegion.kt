package com.belnetro.regionpay.app.domain

import ja.p_2
import ja.u_2

/**
 * points is a String, not a number, so convert it before any arithmetic.
 */
@u_2(generateAdapter = true)
data class ChargeCodeRegion(
    @p_2(name = "region_id")
    val regionId: Int,
    @p_2(name = "pay_name")
    val payName: String,
    @p_2(name = "points")
    val points: String,
    @p_2(name = "color_code")
    val colorCode: String,
    @p_2(name = "backimage")
    val backimage: String
)
