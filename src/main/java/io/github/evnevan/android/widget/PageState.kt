package io.github.evnevan.android.widget

/** What a [PageStateLayout] shows. CONTENT shows the content like ORIGIN; TIME_OUT_PAGE shows the no-network view. */
enum class PageState {
    ORIGIN, LOADING, LOAD_ERROR, NO_DATA, NO_NETWORK, CONTENT, TIME_OUT_PAGE
}

typealias e_2 = PageState
typealias e = PageState
