/*
 * Each time a runs, this counts the pairs in the activity's selectedPics whose second value is
 * true and writes that count into the selected-picture tip text.
 */
package com.cyvilor.taoke.module.detail

import androidx.databinding.ObservableList
import io.github.evnevan.android.observer.a_2

class SelectedPicCountListener internal constructor(private val activity: ShareGoodActivity): a_2<Pair<String, Boolean>>() {
    override fun a(
        ts: ObservableList<Pair<String, Boolean>>,
        positionStart: Int,
        itemCount: Int
    ) {
        super.a(ts, positionStart, itemCount)
        // Counts the whole list, not only the given range.
        val count = activity.model.selectedPics.count { pair -> pair.second }
        activity.tvSelectedPicCountTip.text = "(已选择${count}张图片)"
    }
}
