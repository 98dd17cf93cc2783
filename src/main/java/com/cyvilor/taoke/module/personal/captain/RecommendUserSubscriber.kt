/*
 * Handles one page of recommended users for RecommendUserActivity. On success it resets the page
 * state, signals the refresh helper, fills or appends activity.data and advances the page counter.
 * On error it calls the refresh helper and chooses a no-network or load-error state.
 */
package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.captian.RecommendUserEntity
import io.github.evnevan.android.c.b_2
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.widget.e_2
import io.github.evnevan.pomelo.a_2
import java.io.IOException

/**
 * @desc 推荐团长用户
 */
class RecommendUserSubscriber(
    private val activity: RecommendUserActivity,
    private val refreshHelper: f_2,
    private val pageHelper: b_2
) : a_2<BaseResponse<RecommendUserEntity>>() {

    override fun c(resp: BaseResponse<RecommendUserEntity>) {
        super.c(resp)

        activity.pageStateObservable.a(e_2.ORIGIN)

        // A null or empty invite list leads to e() on the helper, and a non-empty one to d().
        if (resp.data.inviteList.isNullOrEmpty()) {
            refreshHelper.e()
        } else {
            refreshHelper.d()
        }
        // When b() equals a(), the list is rebuilt instead of appended to, with headInfo as its
        // first entry before the invites.
        if (pageHelper.b() == pageHelper.a()) {
            activity.data.clear()

            activity.data.add(resp.data.headInfo)
        }

        activity.data.addAll(resp.data.inviteList)

        // The counter goes through its string form and is raised by one, so 1 becomes 2 for the
        // next request.
        pageHelper.b(pageHelper.b().toString().toInt() + 1)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        refreshHelper.apply {
            a(true)
            b(true)
            f()
            g()
        }
        // IOException shows the no-network state; any other error shows the load-error state.
        when(throwable){
            is IOException -> {
                activity.pageStateObservable.a(io.github.evnevan.android.widget.e_2.NO_NETWORK)
            }
            else -> {
                activity.pageStateObservable.a(io.github.evnevan.android.widget.e_2.LOAD_ERROR)
            }
        }
    }
}
