/*
 * On a successful lookup it copies the returned orderNo values into a new list and opens the
 * pick-up list screen with them.
 */
package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.data.entity.captian.OrderIdByPickUpCodeEntity
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.pomelo.ResponseObserver

class OrderIdCallback : ResponseObserver<OrderIdByPickUpCodeEntity>() {

    override fun onSuccess(resp: OrderIdByPickUpCodeEntity) {
        super.onSuccess(resp)
        val list = arrayListOf<String>()
        list.clear()
        list.addAll(resp.orderNo)
        ActivityNavigator.openPickUpList(list)
    }
}
