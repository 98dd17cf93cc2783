/*
 * A paging callback that feeds list-of-goods responses into a PDDTagListModel. Each successful
 * page goes to model.updateGoodsList before the base class handles it. A null or empty data list
 * is reported to the base as empty.
 */
package com.cyvilor.taoke.module.search.list

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class PddGoodsPageCallback(
    private val model: PDDTagListModel,
    private val creator: f_2,
    refreshLayout: f_2?,
    pageState: io.github.evnevan.android.b.b_2?
) : f_2.b_2<BaseResponse<List<CommonGoodsList>>>(refreshLayout, pageState) {

    /**
     * The base handling runs first. The error is then logged, the creator's a and b are set true,
     * and f and g are called. The page state becomes NO_NETWORK for an IOException and LOAD_ERROR
     * for any other throwable.
     */
    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        com.orhanobut.logger.Logger.e(Log.getStackTraceString(throwable))

        creator.a(true)
        creator.b(true)

        creator.f()
        creator.g()

        when (throwable) {
            is IOException -> {
                model.pageState.a(e_2.NO_NETWORK)
            }
            else -> {
                model.pageState.a(e_2.LOAD_ERROR)
            }
        }
    }

    /**
     * This returns true when data is null or empty.
     */
    override fun d(resp: BaseResponse<List<CommonGoodsList>>): Boolean {
        return resp.data.isNullOrEmpty()
    }

    override fun a(resp: BaseResponse<List<CommonGoodsList>>, pager: b_2) {
        // The model receives the page and its pager before the base class processes the response.
        model.updateGoodsList(pager, resp.data)
        super.a(resp, pager)
    }

}
