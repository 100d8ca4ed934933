/*
 * Holds no state; _all is a compile-time constant, so its uses are inlined into callers.
 */
package com.dorsarix.vote.mv;

/**
 * Property ids of the data-bound layouts. The bindings pass the numeric ids of their variables to
 * notifyPropertyChanged; only _all, the id that stands for every property, is named.
 */
public class BR {
  public static final int _all = 0;
}
