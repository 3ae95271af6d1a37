package com.daltevex.common.math.big

/**
 * An immutable object that describes certain rules that apply to arithmetic operations on [BigDecimal] objects.
 * A [MathContext] objects can also be used with [BigInteger] objects.
 *
 * @param precision The precision (in digits), or `0` for unlimited precision
 * @param roundingMode The rounding mode used for computations
 */
data class MathContext(
    val precision: Int = 9,
    val roundingMode: RoundingMode = RoundingMode.HALF_UP
) {

    /**
     * Negative precision is rejected with IllegalArgumentException; zero is the only way to ask
     * for unlimited precision.
     */
    init {
        require(precision >= 0)
    }

    /**
     * Shared presets, safe to reuse because every field is a val.
     */
    companion object {

        /**
         * Specifies that no rounding should be applied, and unlimited precision
         */
        @JvmField
        val UNLIMITED = MathContext(0, RoundingMode.HALF_UP)

        /**
         * Specifies a precision of 7 digits and [RoundingMode.HALF_EVEN] as the rounding mode.
         */
        @JvmField
        val DECIMAL32 = MathContext(7, RoundingMode.HALF_EVEN)

        /**
         * Specifies a precision of 16 digits and [RoundingMode.HALF_EVEN] as the rounding mode.
         */
        @JvmField
        val DECIMAL64 = MathContext(16, RoundingMode.HALF_EVEN)

        /**
         * Specifies a precision of 34 digits and [RoundingMode.HALF_EVEN] as the rounding mode.
         */
        @JvmField
        val DECIMAL128 = MathContext(34, RoundingMode.HALF_EVEN)
    }
}
