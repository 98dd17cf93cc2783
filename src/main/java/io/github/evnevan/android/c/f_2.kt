package io.github.evnevan.android.c

import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.observer.PageStateHolder

/** The load controller the list creators hand to their listener. */
open class f_2 internal constructor(pager: Pager) : f(pager) {

    abstract class b_2<T> @JvmOverloads constructor(loader: f_2?, pageStateHolder: PageStateHolder? = null) :
        f.b<T>(loader, pageStateHolder)
}
