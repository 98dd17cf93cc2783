/*
 * Handles paged team-member responses. When the pager's b() equals the model's default value, the
 * first page replaces the adapter's list. Any other page is appended to it. Empty or null data is
 * reported to the base class through d. On errors, it logs, resets the refresh layout and sets the
 * page state.
 */
package com.cyvilor.taoke.module.personal.team

import android.util.Log
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.captian.ItemTeamMember
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import java.io.IOException

class MyTeamMemberResponseCallback internal constructor(private val model: MyTeamMemberModel,
                                                   private val refreshLayout: f_2, swipeLayout: f_2?, pageHolder: io.github.evnevan.android.b.b_2): f_2.b_2<BaseResponse<List<ItemTeamMember>>>(swipeLayout, pageHolder) {
    override fun a(resp: BaseResponse<List<ItemTeamMember>>, pager: io.github.evnevan.android.c.b_2) {
        // Example: if defaultValue() is the first page, a reload discards old rows, while the next
        // page is added after them.
        if (pager.b() == model.defaultValue()) {
            model.memberAdapter.a(resp.data)
        } else {
            // Copies the current rows into a new list, so the adapter gets a new list with old
            // plus new rows, not an edited one.
            val data = model.memberAdapter.toMutableList()
            data.addAll(resp.data)
            model.memberAdapter.a(data)
        }
        // Called after the list is updated, so the base handling runs with the new data already in
        // place.
        super.a(resp, pager)
    }

    override fun d(resp: BaseResponse<List<ItemTeamMember>>): Boolean {
        val data = resp.data
        // Returns true for both a null and an empty list.
        return data == null || data.isEmpty()
    }

    override fun onError(throwable: Throwable) {
        com.orhanobut.logger.Logger.e(Log.getStackTraceString(throwable))
        // These four refresh-layout calls run on every error, before the page state is chosen.
        refreshLayout.a(true)
        refreshLayout.b(true)
        refreshLayout.f()
        refreshLayout.g()

        // Network I/O failures show NO_NETWORK, and every other throwable shows LOAD_ERROR.
        when (throwable) {
            is IOException -> {
                model.pageStateObservable.a(e_2.NO_NETWORK)
            }

            else -> {
                model.pageStateObservable.a(e_2.LOAD_ERROR)
            }
        }

    }
}
