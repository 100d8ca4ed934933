/*
 * Holds two fixed int values, named as resource IDs, for other code to read.
 */
package com.aminography.primedatepicker;

public final class PrimeResourceIdsB {
    public static final int firstResId = 2131034115;

    public static final int secondResId = 2131034116;
}
