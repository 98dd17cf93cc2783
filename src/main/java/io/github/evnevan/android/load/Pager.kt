package io.github.evnevan.android.load

/**
 * The page a list asks for next. It starts at the listener's first-page value, moves on after each
 * page that has data and goes back to the first page on refresh.
 */
class Pager internal constructor(private var default: Any) {

    val value: Any
        get() = current

    private var current: Any = default

    val defaultValue: Any
        get() = default

    val pageNo: Int
        get() = current as Int

    internal fun setDefault(value: Any) {
        if (current == default) current = value
        default = value
    }

    /** The first page. */
    fun a(): Any = default

    /** The page asked for next. */
    fun b(): Any = current

    fun b(value: Any) {
        current = value
    }

    /** Back to the first page. */
    fun c() {
        current = default
    }

    fun value(): Any = current

    fun defaultValue(): Any = default

    fun reset() = c()
}
