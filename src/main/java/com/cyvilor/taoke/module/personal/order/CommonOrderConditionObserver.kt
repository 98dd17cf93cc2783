/*
 * Observer that ignores the new string and calls c() on creator.b().b() before handing creator.b()
 * and creator.b().b() to model.onLoad.
 */
package com.cyvilor.taoke.module.personal.order

import androidx.lifecycle.Observer

internal class CommonOrderConditionObserver(private val activity: CommonOrderActivity) : Observer<String> {
    override fun onChanged(t: String?) {
        activity.creator.b().b().c()
        activity.model.onLoad(activity.creator.b(), activity.creator.b().b())
    }
}
