/*
 * Holds one compile-time int constant; callers inline it, so changing it means recompiling them.
 */
package com.aminography.primedatepicker;

public final class PrimeResourceIdsG {
    public static final int resId = 2131558522;
}
