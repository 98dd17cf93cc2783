/*
 * Applies brand shop list pages to model.brandShopAdapter. A success either replaces the adapter's
 * list or appends to it. A failure sets model.pageStateObservable to NO_NETWORK for an IOException
 * and to LOAD_ERROR otherwise.
 */
package com.cyvilor.taoke.module.brand

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.brand.BrandShopList
import com.orhanobut.logger.Logger
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import android.util.Log
import java.io.IOException

/**
 * @describe 品牌商品列表回调
 *
 */
class BrandShopListCallback(
    private val model: BrandShopModel,
    private val listLoader: f_2,
    pageListLoader: f_2,
    pageStateHolder: io.github.evnevan.android.b.b_2
) :
    f_2.b_2<BaseResponse<MutableList<BrandShopList>>>(pageListLoader, pageStateHolder) {

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        Logger.e(Log.getStackTraceString(throwable))

        if (throwable is IOException) {
            model.pageStateObservable.a(e_2.NO_NETWORK)
        } else {
            model.pageStateObservable.a(e_2.LOAD_ERROR)
        }
    }

    override fun a(resp: BaseResponse<MutableList<BrandShopList>>, pager: b_2) {
        // When pager.b() equals pager.a(), the response replaces the list. Otherwise the new page
        // is appended, so 20 held items plus 20 received gives 40.
        if (pager.b() == pager.a()) {
            model.brandShopAdapter.a(resp.data)
        } else {
            // A new list is built and handed to the adapter instead of changing the current one in
            // place.
            val list = model.brandShopAdapter.toMutableList()
            list.addAll(resp.data)
            model.brandShopAdapter.a(list)
        }
        super.a(resp, pager)
    }

    override fun d(resp: BaseResponse<MutableList<BrandShopList>>): Boolean {
        // Null or empty data returns true.
        return resp.data.isNullOrEmpty()
    }
}
