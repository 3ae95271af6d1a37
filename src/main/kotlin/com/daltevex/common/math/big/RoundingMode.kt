package com.daltevex.common.math.big

/**
 * Specifies the rules for rounding operations during the operations on [BigDecimal] and optionally [BigInteger] objects.
 */
enum class RoundingMode(val value: Int) {

    /**
     * Rounding mode to round away from zero.  Always increments the
     * digit prior to a non-zero discarded fraction.  Note that this
     * rounding mode never decreases the magnitude of the calculated
     * value.
     */
    UP(0),
    /**
     * Rounding mode to round towards zero.  Never increments the digit
     * prior to a discarded fraction (i.e., truncates).  Note that this
     * rounding mode never increases the magnitude of the calculated value.
     */
    DOWN(1),
    /**
     * Rounding mode to round towards positive infinity.  If the
     * {@code BigDecimal} is positive, behaves as for
     * {@code RoundingMode.UP}; if negative, behaves as for
     * {@code RoundingMode.DOWN}.  Note that this rounding mode never
     * decreases the calculated value.
     */
    CEILING(2),
    /**
     * Rounding mode to round towards negative infinity.  If the
     * {@code BigDecimal} is positive, behave as for
     * {@code RoundingMode.DOWN}; if negative, behave as for
     * {@code RoundingMode.UP}.  Note that this rounding mode never
     * increases the calculated value.
     */
    FLOOR(3),
    /**
     * Rounding mode to round towards {@literal "nearest neighbor"}
     * unless both neighbors are equidistant, in which case round up.
     * Behaves as for {@code RoundingMode.UP} if the discarded
     * fraction is &ge; 0.5; otherwise, behaves as for
     * {@code RoundingMode.DOWN}.  Note that this is the rounding
     * mode commonly taught at school.
     */
    HALF_UP(4),
    /**
     * Rounding mode to round towards {@literal "nearest neighbor"}
     * unless both neighbors are equidistant, in which case round
     * down.  Behaves as for {@code RoundingMode.UP} if the discarded
     * fraction is > 0.5; otherwise, behaves as for
     * {@code RoundingMode.DOWN}.
     */
    HALF_DOWN(5),
    /**
     * Rounding mode to round towards the {@literal "even neighbor"}
     * unless both neighbors are equidistant, in which case, round
     * towards the even neighbor.  Behaves as for
     * {@code RoundingMode.HALF_UP} if the digit to the left of the
     * discarded fraction is odd; behaves as for
     * {@code RoundingMode.HALF_DOWN} if it's even.  Note that this
     * is the rounding mode that statistically minimizes cumulative
     * error when applied repeatedly over a sequence of calculations.
     * It is sometimes known as {@literal "Banker's rounding,"} and is
     * chiefly used in the USA.  This rounding mode is analogous to
     * the rounding policy used for {@code float} and {@code double}
     * arithmetic in Java.
     */
    HALF_EVEN(6),
    /**
     * Asserts that the requested operation has an exact result,
     * hence no rounding is necessary.  If this rounding mode is
     * specified on an operation that yields a result that
     * cannot be represented at the requested precision,
     * {@code ArithmeticException} is thrown.
     */
    UNNECESSARY(7);

    /**
     * Maps the integer codes back to constants, such as a stored rounding mode read back as an
     * Int.
     */
    companion object {

        /**
         * Indexes by declaration order, not by value, so valueOf(4) gives HALF_UP only because
         * each value equals its position 0 to 7. Reordering, inserting constants or changing a
         * value silently breaks the mapping. Numbers outside 0..7 throw
         * ArrayIndexOutOfBoundsException rather than IllegalArgumentException.
         */
        @JvmStatic
        fun valueOf(rm: Int): RoundingMode = values()[rm]
    }
}
