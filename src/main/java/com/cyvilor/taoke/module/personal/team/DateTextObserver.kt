/*
 * Observes a Date and shows its month on the given TextView, with the given drawable placed at the
 * right edge.
 */
package com.cyvilor.taoke.module.personal.team

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.lifecycle.Observer
import java.util.Date

internal class DateTextObserver(private val textView: TextView, private val drawable: Drawable) : Observer<Date> {

    override fun onChanged(t: Date?) {
        textView.setCompoundDrawables(null, null, drawable, null)
        // java.util.Date months run from 0, so January (0) is shown as "1月" and December (11) as
        // "12月".
        textView.text = "${t!!.month + 1}月"
    }

}
