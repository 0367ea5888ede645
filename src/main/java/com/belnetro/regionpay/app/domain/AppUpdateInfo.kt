package com.belnetro.regionpay.app.domain

import ja.p_2
import ja.u_2

@u_2(generateAdapter = true)
data class AppUpdateInfo(
    val requirement: Int,
    @param:p_2(name = "dlg")
    val updateItem: UpdateItem?
)
