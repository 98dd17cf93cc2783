/*
 * Function value returning the string of a selected-picture pair and dropping its Boolean.
 */
package com.cyvilor.taoke.module.share

internal val PairFirst = { pair: Pair<String, Boolean> -> pair.first }
