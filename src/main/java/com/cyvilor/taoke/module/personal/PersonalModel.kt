/*
 * Backs the personal page: it holds observable user, VIP, section and config state and issues the
 * network calls that fill it or that screens subscribe to. The load methods subscribe right away
 * and hand results to subscriber classes built with this model. The upload, edit, bank-binding and
 * bank-name calls instead return cold Observables that send nothing until the caller subscribes.
 * Each API proxy is built lazily on first use. Logging out clears the stored user and sends the
 * local "login_out" broadcast, and outside code reaches it only through performLogout.
 */
package com.cyvilor.taoke.module.personal

import android.app.Application
import android.content.Intent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.CommonConfig
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.data.entity.user.BankNameEntity
import com.cyvilor.taoke.data.entity.user.UserUpLoadHeaderEntity
import com.cyvilor.taoke.data.entity.vip.VipUserInfo
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.captain.GoodsShareApi
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.captain.LoginApi
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.captain.VipApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.vip.VipBonus
import com.cyvilor.taoke.utilities.SpUtils
import io.github.evnevan.android.Fast4Android
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalModel(owner: LifecycleOwner) :
    io.github.evnevan.android.ext.LifeCycleViewModule(Fast4Android.CONTEXT.applicationContext as Application, owner) {

//     当前用户信息
    val userInfo: ObservableField<UserInfo> = ObservableField(UserInfo.defaultInstance)

    /**
     * Starts empty; no code in this class adds to it.
     */
    val sections = ObservableArrayList<Section>()

    /**
     * Null until something sets it, unlike userInfo, which starts with the default instance.
     */
    val vipUserInfo = ObservableField<VipUserInfo?>()

//    公共的配置属性
    val commonConfig = androidx.lifecycle.MutableLiveData<CommonConfig>()

    val vipBonus = ObservableField<VipBonus?>()

    /**
     * The stored user is cleared first, and only then are receivers of the local "login_out"
     * action notified.
     */
    private fun logout() {
        UserRepository.getInstance().clearUser()
        LocalBroadcastManager.getInstance(Fast4Android.CONTEXT)
            .sendBroadcast(Intent().apply {
                action = "login_out"
            })
    }

    /**
     * Sends the image as a single base64 field; the returned Observable must be subscribed by the
     * caller or no upload happens.
     */
    fun uploadHeadImage(headBase64: String): Observable<BaseResponse<UserUpLoadHeaderEntity>> {
        return personalService.uploadHeader(
            NetworkServiceProvider.buildRequest(
                "base64" to headBase64
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * Fire-and-forget: nothing is returned, and the result goes only to CommonConfigCallback.
     */
    fun loadCommonConfig() {
        commonService.getCommonConfig(NetworkServiceProvider.buildRequest())
            .compose(f())
            .subscribe(CommonConfigCallback(this))
    }

//    加载用户信息
    fun loadUserInfo() {
        // Two independent requests start here, user info and VIP user info, and there is no
        // ordering between their results.
        personalService.getUserInfo(
            NetworkServiceProvider.buildRequest(
                "device_token" to SpUtils.default.getString("device_token")
            )
        ).compose(NetworkServiceProvider.commonCompose(this)).subscribe(UserInfoCallback(this))

        // Unlike the user-info call above, this request goes through f() rather than
        // commonCompose.
        vipService.getVipUserInfo(NetworkServiceProvider.buildRequest())
            .compose(f()).also { it.subscribe(VipUserInfoObserver(this)) }
    }

    /**
     * 获取我的页面配置的标签区数据，tag_zone_ids 为 8
     */
    fun loadHomeSections() {
         homeService.getTagZones(
            NetworkServiceProvider.buildRequest(
                "tag_zone_ids" to 8
            )
        )
            .compose(f())
            .also {
            it.subscribe(TagsSubscriber(this))
        }
    }

    /**
     * 加载当前用户的会员信息
     */
    fun loadVipInfo() {
        // Requests bonus data, which is separate from the VIP user info already fetched in
        // loadUserInfo.
        vipService.getVipBonus(
            NetworkServiceProvider.buildRequest()
        ).compose(f()).also {
            it.subscribe(VipInfoSubscriber(this))
        }
    }

    /**
     * 调用修改用户信息的API，在IO线程请求，在主线程回调
     */
    fun modifyUserInfo(args: Pair<String, Any>): Observable<BaseResponse<String>> = personalService.updateUser(
        NetworkServiceProvider.buildRequest(args)
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * 绑定银行卡信息
     */
    fun bindBankCard(name: String, bankNumber: String, code: String, bankName: String, idCard: String): Observable<BaseResponse<String>> {
        // All five values go into one request; the Observable is cold, so the binding is sent only
        // when the caller subscribes.
        return personalService.getBankCard(
            NetworkServiceProvider
                .buildRequest(
            "name" to  name,
            "bank_card_id" to bankNumber,
            "code" to code,
            "bank_name"  to  bankName,
            "id_card" to  idCard
                ))
            .compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * 给个银行卡的号码，然后自动的查询到银行所在的名称
     */
    fun queryBankName(bankCode: String): Observable<BaseResponse<BankNameEntity>> =
        personalService.getBankName(
            NetworkServiceProvider.buildRequest(
                "bank_code" to bankCode
            )
        )
            .compose(NetworkServiceProvider.commonCompose(this))

    /**
     * 退出登陆的操作
     */
    fun loadLoginStatus() {
        // Calls the server logout endpoint; any local clean-up after the response is left to
        // LogoutSubscriber.
        loginService
            .logout(NetworkServiceProvider.buildRequest())
            .compose(NetworkServiceProvider.commonCompose(this))
            .also {
                it.subscribe(LogoutSubscriber(this))
            }
    }

    companion object {
        @JvmStatic
        fun performLogout(model: PersonalModel) {
            model.logout()
        }
    }
    /**
     * Each service proxy below is created on first access and reused for the life of this model;
     * all go through the same factory chain and differ only in the API interface.
     */
    private val loginService by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(LoginApi::class.java)
    }

    private val personalService by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(UserApi::class.java)
    }

    private val homeService by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(HomeApi::class.java)
    }

    private val vipService by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(VipApi::class.java)
    }

    private val commonService by lazy {
        // Common config is fetched through GoodsShareApi, not through a separate config interface.
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(GoodsShareApi::class.java)
    }
}
