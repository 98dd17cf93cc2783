/*
 * Converts dp to whole pixels and sp to float pixels from the system Resources' display metrics,
 * so no Context is needed. Every conversion helper, extension and alias below forwards to a_2.a or
 * a_2.b, and Int.px converts dp as well, so the rounding rules live only in those two functions.
 */
package io.github.evnevan.android.ext

import android.content.res.Resources
import io.github.evnevan.android.ComponentLoader

/**
 * dp and sp to pixels, by the screen's display metrics; and the component lookup under its short
 * name.
 */
object a_2 {

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: at density 2.75, 10dp
     * gives 27.5 + 0.5 = 28.0, so 28.
     */
    fun a(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun b(sp: Int): Float = sp * Resources.getSystem().displayMetrics.scaledDensity

    fun <T> a(clazz: Class<T>): T = ComponentLoader.getService(clazz)
}

typealias a = a_2

object Dimens {
    fun dp(v: Int): Float = a_2.a(v).toFloat()
}

object DimensionExt {
    fun dp2px(v: Int): Int = a_2.a(v)

    fun sp2px(v: Int): Float = a_2.b(v)
}

fun Int.a(): Int = a_2.a(this)

val Int.a: Int
    get() = a_2.a(this)

fun Int.b(): Float = a_2.b(this)

val Int.dp: Int
    get() = a_2.a(this)

fun dp(v: Int): Float = a_2.a(v).toFloat()

val Int.dp2px: Int
    get() = a_2.a(this)

@JvmName("intDp2px")
fun Int.dp2px(): Int = a_2.a(this)

fun dp2px(v: Int): Int = a_2.a(v)

fun dpToPx(v: Int): Int = a_2.a(v)

fun dip(v: Int): Int = a_2.a(v)

fun Int.toPx(): Int = a_2.a(this)

val Int.px: Int
    get() = a_2.a(this)

val Int.sp: Float
    get() = a_2.b(this)

@JvmName("intSp2px")
fun Int.sp2px(): Float = a_2.b(this)

fun sp2px(v: Int): Float = a_2.b(v)

/**
 * Truncates instead of rounding: 14sp at scaledDensity 2.75 is 38.5, which gives 38.
 */
fun spToPx(v: Int): Int = a_2.b(v).toInt()
