/*
 * Copies the host activity's current date into the list fragment's model and restarts loading
 * whenever that date property changes.
 */
package com.cyvilor.taoke.module.personal.captain

import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity

internal class DateChangeCallback(
    private val fragment: CaptainOrderListFragment,
    private val activity: FragmentActivity
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(p0: Observable?, p1: Int) {
        // Only the fragment marked visible to the user reloads, so other fragments listening to
        // the same date do nothing.
        if (fragment.userVisibleHint) {
            val model = fragment.model
            // The cast and !! throw if the activity is not a CaptainOrderActivity or the date is
            // null.
            model.date = (activity as CaptainOrderActivity).currentDate.get()!!
            fragment.creator.b().b().c()
            model.loadCallback.onLoad(fragment.creator.b(), fragment.creator.b().b())
        }
    }
}
