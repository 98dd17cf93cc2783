/*
 * When incomeEnabled is on, statusText becomes the template followed by picUrls entries 1 and 2 on
 * separate lines; otherwise it is just the template.
 */
package com.cyvilor.taoke.module.detail

import androidx.databinding.Observable
import io.github.evnevan.android.utilities.g_2

class ShareGoodListCallback internal constructor(private val activity: ShareGoodActivity) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (activity.model.incomeEnabled.get()) {
            val goodsList = activity.model.picUrls
            // With three picUrls, element 0 is skipped; with fewer than three, statusText is left
            // unchanged and the message is passed to g_2.b.
            if (!goodsList.isNullOrEmpty() && goodsList.size >= 3) {

                activity.model.statusText.set(
                    activity.model.template + "\n" + goodsList[1] + "\n" + goodsList[2]
                )
            } else {
                g_2.b("数据返回错误")
            }
        } else {
            activity.model.statusText.set(activity.model.template)
        }
    }
}
