package com.cyvilor.taoke.widget

/** The project's name for the framework's base screen. */
typealias AbstractActivity<B> = io.github.evnevan.android.core.AbstractActivity<B>
