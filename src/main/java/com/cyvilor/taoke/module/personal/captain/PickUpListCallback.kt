/*
 * Loads pick-up orders into PickUpListActivity.data, replacing the old contents only when the
 * response holds at least one order.
 */
package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.data.entity.captian.PickUpOrderEntity
import io.github.evnevan.pomelo.ResponseObserver

class PickUpListCallback(private val activity: PickUpListActivity) : ResponseObserver<List<PickUpOrderEntity>>() {

    override fun onSuccess(resp: List<PickUpOrderEntity>) {
        super.onSuccess(resp)
        // An empty response leaves the existing list untouched instead of clearing it.
        if (resp.isNotEmpty()) {
            activity.data.clear()
            activity.data.addAll(resp)
        }
    }
}
