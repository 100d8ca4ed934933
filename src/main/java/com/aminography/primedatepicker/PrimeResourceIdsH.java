/*
 * Holds four int constants in increasing but non-consecutive order, each copied inline into
 * callers at compile time.
 */
package com.aminography.primedatepicker;

public final class PrimeResourceIdsH {
    public static final int firstResId = 2131886323;

    public static final int secondResId = 2131886438;

    public static final int thirdResId = 2131886532;

    public static final int fourthResId = 2131886541;
}
