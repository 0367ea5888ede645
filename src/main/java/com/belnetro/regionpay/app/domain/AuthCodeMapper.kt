package com.belnetro.regionpay.app.domain

/**
 * The server's auth codes. Callers branch on an entry's ordinal as well as on its code, so the
 * order of the entries is part of their meaning.
 */
object AuthCodeMapper {
    /**
     * The ordinal of a state kept as its 1-based position (1 is the first entry).
     */
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1

    enum class AuthCodes(val code: Int) {
        SUCCESS(0),
        CODE_1(1),
        CODE_2(2),
        CODE_51(51),
        CODE_52(52),
        CODE_53(53),
        CODE_54(54),
        CODE_61(61),
        CODE_62(62),
        CODE_64(64),
        CODE_65(65),
        CODE_66(66),
        CODE_68(68),
        CODE_69(69),
        CODE_71(71),
        CODE_72(72),
        CODE_73(73),
        CODE_74(74),
        CODE_75(75),
        CODE_76(76),
        CODE_77(77),
        CODE_78(78),
        CODE_79(79),
        CODE_80(80),
        CODE_81(81),
        CODE_82(82),
        CODE_83(83),
        CODE_84(84),
        CODE_85(85),
        CODE_86(86),
        CODE_88(88),
        CODE_89(89),
        CODE_90(90),
        CODE_92(92),
        CODE_MINUS_1(-1),
        CODE_MINUS_2(-2)
    }
}
