/*
 * Integer view types for the vote bottom sheet. The tens digit separates the sign-mode types (11
 * to 14) from the others (21 and 22).
 */
package com.dorsarix.vote.mv.service.vote.detail.bottomSheet

/**
 * View types of the vote sheet, the same codes as VoteViewModel's typeOne to typeSix.
 * In sign mode: open and not voted yet (ONE), open and voted (TWO), finished and not voted (THREE),
 * finished and voted (FOUR). Outside sign mode: open (FIVE), finished (SIX).
 */
const val TYPE_ONE = 11
const val TYPE_TWO = 12
const val TYPE_THREE = 13
const val TYPE_FOUR = 14
const val TYPE_FIVE = 21
const val TYPE_SIX = 22
