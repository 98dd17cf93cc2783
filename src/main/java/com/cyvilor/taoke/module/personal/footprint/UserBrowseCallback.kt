/*
 * Turns the browse-history response into the activity's flat list, with each date followed by its
 * goods, and sets the page state from the outcome. Network failures and other errors are reported
 * as different empty states.
 */
package com.cyvilor.taoke.module.personal.footprint

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.UserBrowseItem
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.pomelo.Callback
import java.io.IOException

class UserBrowseCallback(
    private val activity: FootprintActivity
) : Callback<BaseResponse<List<UserBrowseItem>>>() {

    override fun handleResponse(resp: BaseResponse<List<UserBrowseItem>>) {
        val data = arrayListOf<Any>()
        for (item in resp.data) {
            // The date is added even when itemList is null, so a day without goods still gets a
            // header. The list is therefore empty only when resp.data is empty.
            data.add(item.date)
            item.itemList?.let {
                for (it2 in it) {
                    data.add(it2)
                }
            }
        }
        if (data.isEmpty()) {
            activity.pageStateObservable.pageState = PageState.NO_DATA
        } else {
            // The state switches to ORIGIN before the swap, so the list is shown while the new
            // rows are diffed in.
            activity.pageStateObservable.pageState = PageState.ORIGIN
            activity.userBrowses.swapItemsByAnima(data)
        }
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        // IOException failures map to NO_NETWORK; any other throwable, including ones from the
        // server response, maps to LOAD_ERROR.
        if (throwable is IOException) {
            activity.pageStateObservable.pageState = PageState.NO_NETWORK
        } else {
            activity.pageStateObservable.pageState = PageState.LOAD_ERROR
        }
    }
}
