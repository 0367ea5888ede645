/*
 * Pairs a charge code response with the scan method used.
 */
package com.belnetro.regionpay.app.domain

import app.scan.ScanMethod

data class ChargeCodeResult(
    val chargeCodeResponse: ChargeCodeResponse,
    val readType: ScanMethod
)
