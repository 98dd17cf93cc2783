/*
 * Wraps the login and user endpoints as RxJava Observables tied to a lifecycle owner. Each method
 * builds a request map from key/value pairs with NetworkServiceProvider.buildRequest, calls one
 * LoginApi or UserApi method and applies commonCompose(this), so every stream passes through the
 * same transformer with this model. Both services are created lazily on first use and then reused.
 * Several register flows reuse the phoneLogin endpoint and differ only in the keys they send.
 */
package com.cyvilor.taoke.module.login

import android.app.Application
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.SingleString
import com.cyvilor.taoke.data.entity.login.LoginUserInfo
import com.cyvilor.taoke.data.entity.login.ShanYanEntity
import com.cyvilor.taoke.data.entity.login.SyLoginEntity
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.captain.LoginApi
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.reactivex.Observable
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.ext.LifeCycleViewModule

class LoginModel(owner: androidx.lifecycle.LifecycleOwner): LifeCycleViewModule(applicationOf(), owner) {

    /**
     * Created on first access and kept for the model's lifetime. The code, login, verification,
     * binding check and one-key requests all go through it.
     */
    private val loginService: LoginApi by lazy {
        LoginServiceProvider()
    }

    /**
     * Only requestUserInfo and bindInviteCode use this service.
     */
    private val personalService: UserApi by lazy {
        UserServiceProvider()
    }

    companion object {
        /**
         * This lives in the companion because it is evaluated as a superclass constructor
         * argument, before any instance member exists. The cast throws if the application context
         * is not an Application.
         */
        private fun applicationOf(): Application {
            return ContextHolder.getContext().applicationContext as Application
        }
    }

    var loginType = 0

    /**
     * Sends type 4. checkVerifyCode sends the same type value with the same mobile key.
     */
    fun sendPhoneCode(phone: String): Observable<BaseResponse<SingleString?>> {
        return loginService.getPhoneCode(
            NetworkServiceProvider.buildRequest(
                "mobile" to phone,
                "type" to 4
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * Sends is_phone 1, while the register variants below send 0 to the same endpoint.
     */
    fun phoneLogin(phone: String, code: String): Observable<BaseResponse<LoginUserInfo>> {
        return loginService.phoneLogin(
            NetworkServiceProvider.buildRequest(
                "mobile" to phone, "code" to code, "is_phone" to 1
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    fun wxLogin(openId: String, unionid: String): Observable<BaseResponse<LoginUserInfo>> {
        return loginService.wxLogin(
            NetworkServiceProvider.buildRequest(
                "openid" to openId, "unionid" to unionid
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * Built with no key pairs of its own.
     */
    fun requestUserInfo(): Observable<BaseResponse<UserInfo>> {
        return personalService.getUserInfo(
            NetworkServiceProvider.buildRequest()
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * The code is sent without the is_phone flag that phoneLogin adds.
     */
    fun checkVerifyCode(phone: String, code: String): Observable<BaseResponse<String?>> {
        return loginService.checkValiCode(
            NetworkServiceProvider.buildRequest(
                "mobile" to phone, "code" to code, "type" to 4
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    fun checkIsBindWx(openid: String, unionid: String): Observable<BaseResponse<Any>> {
        return loginService.checkWxBind(
            NetworkServiceProvider.buildRequest("openid" to openid, "unionid" to unionid)
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * Full registration: sends phone, code, invite code, WeChat ids and profile fields to the
     * phoneLogin endpoint with is_phone 0.
     */
    fun phoneRegister(
        phone: String,
        code: String,
        icode: String,
        openid: String,
        unionid: String,
        username: String,
        photo: String,
        sex: String
    ): Observable<BaseResponse<LoginUserInfo>> {
        return loginService.phoneLogin(
            NetworkServiceProvider.buildRequest(
                "mobile" to phone,
                "code" to code,
                "icode" to icode,
                "openid" to openid,
                "unionid" to unionid,
                "username" to username,
                "photo" to photo,
                "sex" to sex,
                "is_phone" to 0
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * Same request as phoneRegister except that no code key is sent, so the code parameter does
     * not reach the request.
     */
    fun phoneBindRegister(
        phone: String,
        code: String,
        icode: String,
        openid: String,
        unionid: String,
        username: String,
        photo: String,
        sex: String
    ): Observable<BaseResponse<LoginUserInfo>> {
        return loginService.phoneLogin(
            NetworkServiceProvider.buildRequest(
                "mobile" to phone,
                "icode" to icode,
                "openid" to openid,
                "unionid" to unionid,
                "username" to username,
                "photo" to photo,
                "sex" to sex,
                "is_phone" to 0
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * Every entity field is forwarded under its own name, except device, which goes out under the
     * key equipment.
     */
    fun shanYanLogin(shanYanEntity: ShanYanEntity): Observable<BaseResponse<SyLoginEntity>> {
        return loginService.getSyMobile(
            NetworkServiceProvider.buildRequest(
                "appId" to shanYanEntity.appId,
                "accessToken" to shanYanEntity.accessToken,
                "telecom" to shanYanEntity.telecom,
                "timestamp" to shanYanEntity.timestamp,
                "randoms" to shanYanEntity.randoms,
                "version" to shanYanEntity.version,
                "equipment" to shanYanEntity.device,
                "sign" to shanYanEntity.sign
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * Like phoneRegister, but with neither the code key nor the icode key.
     */
    fun wxPhoneRegister(
        phone: String, openid: String, unionid: String, username: String, photo: String, sex: String
    ): Observable<BaseResponse<LoginUserInfo>> {
        return loginService.phoneLogin(
            NetworkServiceProvider.buildRequest(
                "mobile" to phone,
                "openid" to openid,
                "unionid" to unionid,
                "username" to username,
                "photo" to photo,
                "sex" to sex,
                "is_phone" to 0
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * Sends the invite code through UserApi and returns its UserInfo response.
     */
    fun bindInviteCode(inviteCode: String): Observable<BaseResponse<UserInfo>> {
        return personalService.getUserInfoByInviteCode(
            NetworkServiceProvider.buildRequest("invite_code" to inviteCode)
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

}
