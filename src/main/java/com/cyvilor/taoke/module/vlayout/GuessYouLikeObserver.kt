/*
 * Forwards change callbacks from an observable CommonGoodsList list to
 * GoodDetailGuessYouLikeAdapter. Each of the three overridden callbacks ignores positionStart and
 * itemCount and calls notifyDataSetChanged, so any change rebinds the whole adapter rather than
 * only the reported range.
 */
package com.cyvilor.taoke.module.vlayout

import androidx.databinding.ObservableList
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import io.github.evnevan.android.observer.a_2

class GuessYouLikeObserver(private val adapter: GoodDetailGuessYouLikeAdapter) :
    a_2<CommonGoodsList>() {
    override fun a(
        sender: ObservableList<CommonGoodsList>,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.notifyDataSetChanged()
    }

    override fun b(
        sender: ObservableList<CommonGoodsList>,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.notifyDataSetChanged()
    }

    override fun c(
        sender: ObservableList<CommonGoodsList>,
        positionStart: Int,
        itemCount: Int
    ) {
        adapter.notifyDataSetChanged()
    }
}
