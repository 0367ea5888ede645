package com.belnetro.regionpay.app.di

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.math.BigInteger

/**
 * Moshi JSON adapter for conversion to and from Java BigInteger.
 */
object BigIntegerAdapter {
    @FromJson
    fun fromJson(string: String): BigInteger {
        // Throws NumberFormatException when the JSON string is not a base-10 integer.
        return BigInteger(string)
    }

    @ToJson
    fun toJson(value: BigInteger): String {
        return value.toString()
    }

}
