/*
 * Handles page responses for one brand shop's goods. A failure sets model.pageStateObservable to
 * NO_NETWORK for an IOException and to LOAD_ERROR for anything else. On success, when pager.b()
 * equals pager.a(), goodsList is cleared and the shop data is posted to brandShopList. The new
 * goods are then appended. d treats a null or empty goodsList as true.
 */
package com.cyvilor.taoke.module.brand

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.brand.BrandShopList
import com.orhanobut.logger.Logger
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

/**
 * @describe 品牌店铺商品列表回调
 */
class BrandShopGoodCallback(
    private val model: BrandShopGoodModel,
    private val listLoader: f_2,
    pageListLoader: f_2,
    pageStateHolder: io.github.evnevan.android.b.b_2
) :
    f_2.b_2<BaseResponse<BrandShopList>>(pageListLoader, pageStateHolder) {

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        Logger.e(Log.getStackTraceString(throwable))

        // IOException and its subclasses map to the no-network layout, and every other throwable
        // maps to the load-error layout.
        if (throwable is IOException) {
            model.pageStateObservable.a(e_2.NO_NETWORK)
        } else {
            model.pageStateObservable.a(e_2.LOAD_ERROR)
        }
    }

    override fun a(resp: BaseResponse<BrandShopList>, pager: b_2) {

        // The list is cleared only in this case, so goods from earlier responses stay when later
        // pages are appended.
        if (pager.b() == pager.a()) {
            model.goodsList.clear()
            // postValue can be called from any thread, and observers get the value later on the
            // main thread.
            model.brandShopList.postValue(resp.data)
        }
        model.goodsList.addAll(resp.data.goodsList)
        // super.a runs after goodsList is updated, so anything it triggers sees the new items.
        super.a(resp, pager)
    }

    override fun d(resp: BaseResponse<BrandShopList>): Boolean {
        return resp.data.goodsList.isNullOrEmpty()
    }
}
