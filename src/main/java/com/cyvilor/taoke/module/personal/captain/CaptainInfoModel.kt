/*
 * Backs the captain screens with two data-binding fields, the user info and the current POI, and
 * wraps three calls to a captain repository. The repository is built lazily on first use and
 * shared by every request. The register and pick-up-code requests return their observables for the
 * caller to subscribe to. The branch info request subscribes itself with a CaptainInfoSubscriber
 * given this model. Every request passes through NetworkServiceProvider.commonCompose bound to
 * this model before anyone subscribes.
 */
package com.cyvilor.taoke.module.personal.captain

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.amap.api.services.core.PoiItem
import com.cyvilor.taoke.data.entity.captian.CaptainUserInfoEntity
import com.cyvilor.taoke.data.entity.captian.OrderIdByPickUpCodeEntity
import com.cyvilor.taoke.captain.CaptainRepository
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.ext.LifeCycleViewModule

class CaptainInfoModel(
    owner: LifecycleOwner
) : LifeCycleViewModule(
    ContextHolder.getContext().applicationContext as Application,
    owner
) {

    /**
     * Starts with an empty entity rather than null, so bindings that read it before any load still
     * get an object.
     */
    val userInfo: ObservableField<CaptainUserInfoEntity> = ObservableField(CaptainUserInfoEntity())

    /**
     * Holds no value until something sets it.
     */
    val currentPoi = ObservableField<PoiItem>()

    /**
     * Kept as a separate Lazy so the repository is created on first access only, then reused by
     * all three requests.
     */
    private val programRepositoryDelegate = lazy { CaptainRepository() }

    private val programRepository: CaptainRepository by programRepositoryDelegate

    fun submitCaptainApply(
        name: String,
        phone: String,
        code: String,
        longitude: String,
        latitude: String,
        area: String,
        address: String,
        inviteCode: String
    ): io.reactivex.Observable<String> {
        // Each argument becomes a named pair, so the server sees the phone under "mobile" and the
        // verification code under "code"; the pair order does not follow the parameter order.
        return programRepository
            .register(
                "mobile" to phone,
                "code" to code,
                "longitude" to longitude,
                "latitude" to latitude,
                "area" to area,
                "name" to name,
                "inviteCode" to inviteCode,
                "address" to address
            )
            .compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * 加载站长信息
     */
    fun loadCaptainInfo() {
        // Nothing is returned, so the caller cannot observe or cancel this load.
        programRepository.getShopBranchInfo()
            .compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(
                CaptainInfoSubscriber(this)
            )
    }

    /**
     * 发起扫码取货
     */
    fun queryOrderIdByPickUpCode(code: String): io.reactivex.Observable<OrderIdByPickUpCodeEntity> {
        // The scanned value is sent under the key "qrcode".
        return programRepository.pickOrderByQrcode("qrcode" to code)
            .compose(NetworkServiceProvider.commonCompose<OrderIdByPickUpCodeEntity>(this))
    }
}
