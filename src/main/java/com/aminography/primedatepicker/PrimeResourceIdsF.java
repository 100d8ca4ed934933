/*
 * Holds three consecutive int constants, which callers copy inline at compile time because they
 * are static final literals.
 */
package com.aminography.primedatepicker;

public final class PrimeResourceIdsF {
    public static final int firstResId = 2131427337;

    public static final int secondResId = 2131427338;

    public static final int thirdResId = 2131427339;
}
