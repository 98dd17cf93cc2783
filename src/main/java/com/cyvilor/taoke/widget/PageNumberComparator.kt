/*
 * Sorts pairs by the integer parsed from their second element.
 */
package com.cyvilor.taoke.widget

object PageNumberComparator : Comparator<Pair<String, String>> {

    /**
     * For "3" against "10" the result is -7, so the first pair sorts earlier. Non-numeric text
     * throws NumberFormatException.
     */
    override fun compare(o1: Pair<String, String>, o2: Pair<String, String>): Int {
        return Integer.parseInt(o1.second) - Integer.parseInt(o2.second)
    }
}
