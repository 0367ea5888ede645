package com.belnetro.regionpay.app.domain

import ja.p_2

/**
 * Unlike RegionsItem, every field here is declared non-nullable.
 */
data class RegionX(
    @p_2(name = "backimage")
    val backimage: String,
    @p_2(name = "color_code")
    val colorCode: String,
    @p_2(name = "pay_name")
    val payName: String,
    @p_2(name = "points")
    val points: Int,
    @p_2(name = "region_id")
    val regionId: Int
)
