package com.belnetro.regionpay.app.domain

/**
 * Sealed, so its subclasses must share this package and module, and a when over Region can be
 * exhaustive.
 */
sealed class Region
