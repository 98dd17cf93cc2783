/*
 * Same extraction as PairFirst, used by ShareGoodPresenter after it filters on the Boolean.
 */
package com.cyvilor.taoke.module.share

internal val PairFirstName = { pair: Pair<String, Boolean> -> pair.first }
