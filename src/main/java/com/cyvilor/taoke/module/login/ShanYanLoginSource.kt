/*
 * Observable source that starts the model's shanYanLogin request for the given entity on each
 * subscription. A success response goes to WxBindConsumer with this source and the emitter, and a
 * failure ends the emitter with that error through LoginErrorConsumer.
 */
package com.cyvilor.taoke.module.login

import com.cyvilor.taoke.data.entity.login.ShanYanEntity
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class ShanYanLoginSource(internal val outer: LoginAuthCallback, private val entity: ShanYanEntity) :
        ObservableOnSubscribe<HashMap<String, Any>> {
    override fun subscribe(emitter: ObservableEmitter<HashMap<String, Any>>) {
        outer.outer.activity.outer.model.shanYanLogin(entity)
                .subscribe(WxBindConsumer(this, emitter), LoginErrorConsumer(emitter))
    }
}
