/*
 * After the base handling of an OrderIdByPickUpCodeEntity response, opens the pick-up list with
 * its orderNo entries; a null or empty orderNo opens nothing.
 */
package com.cyvilor.taoke.module.personal.captain

import com.cyvilor.taoke.data.entity.captian.OrderIdByPickUpCodeEntity
import com.cyvilor.taoke.utilities.ActivityNavigator
import io.github.evnevan.pomelo.a_2

internal class PickUpCodeCallback : a_2<OrderIdByPickUpCodeEntity>() {

    override fun c(resp: OrderIdByPickUpCodeEntity) {
        super.c(resp)
        val result = ArrayList<String>()

        resp.orderNo?.let {
            if (it.isNotEmpty().not()) return
            result.addAll(it)
            ActivityNavigator.openPickUpList(result)
        }
    }

}
