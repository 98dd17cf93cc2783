/*
 * Mirrors the date callback for search text: a keyword change on the activity is written to the
 * visible fragment's model, which then reloads.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity

internal class KeyWordChangeCallback(
    private val fragment: CaptainOrderListFragment,
    private val activity: FragmentActivity
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(p0: Observable?, p1: Int) {
        if (fragment.userVisibleHint) {
            val model = fragment.model
            model.searchKeyword = (activity as CaptainOrderActivity).keyWord.get()!!
            // c() on creator.b().b() runs before onLoad, which then receives creator.b() and
            // creator.b().b().
            fragment.creator.b().b().c()
            model.loadCallback.onLoad(fragment.creator.b(), fragment.creator.b().b())
        }
    }

}
