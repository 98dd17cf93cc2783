package com.cyvilor.taoke.module.personal

import android.util.Log
import com.cyvilor.taoke.data.entity.AllFansEntity
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.FansEntity
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException
import java.util.Collections

class FansListCallback(
    private val fansModel: FansModel,
    private val pager: f_2,
    f: f_2,
    b: io.github.evnevan.android.b.b_2
) : f_2.b_2<BaseResponse<AllFansEntity>>(f, b) {

    /**
     * Logs the stack trace and resets the pager flags. An IOException shows the no-network state;
     * any other error shows the load-error state.
     */
    override fun onError(throwable: Throwable) {
        com.orhanobut.logger.Logger.e(Log.getStackTraceString(throwable))
        pager.a(true)
        pager.b(true)
        pager.f()
        pager.g()
        if (throwable is IOException) {
            fansModel.pageStateObservable.a(e_2.NO_NETWORK)
        } else {
            fansModel.pageStateObservable.a(e_2.LOAD_ERROR)
        }
    }

    /**
     * A null or empty list counts as an empty page.
     */
    override fun d(resp: BaseResponse<AllFansEntity>): Boolean {
        val entity = resp.data.data
        return entity == null || entity.isEmpty()
    }

    override fun a(resp: BaseResponse<AllFansEntity>, pager: io.github.evnevan.android.c.b_2) {
        val entity = resp.data.data
        val hasData = entity != null && entity.isNotEmpty()
        // When pager.b() equals pager.a(), the page is treated as the first one and replaces the
        // list. Later pages are appended.
        if (hasData && pager.b() == pager.a()) {
            fansModel.getFansPager().a(entity)
        } else if (hasData) {
            // Builds a new list so fansPager receives a new instance. For example, 20 existing
            // plus 10 new gives 30.
            val list = mutableListOf<FansEntity>()
            list.addAll(fansModel.getFansPager())
            list.addAll(entity!!)
            fansModel.getFansPager().a(list)
        }

        // An empty first page clears the list. An empty later page leaves it unchanged.
        if (entity == null || entity.isEmpty()) {
            if (pager.b() == pager.a()) {
                fansModel.getFansPager().a(Collections.emptyList())
            }
        }
        // Called after fansPager is updated.
        super.a(resp, pager)
    }
}
