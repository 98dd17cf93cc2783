package com.cyvilor.taoke.module.login

import android.app.Application
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.SingleString
import com.cyvilor.taoke.data.entity.login.LoginUserInfo
import com.cyvilor.taoke.data.entity.login.ShanYanEntity
import com.cyvilor.taoke.data.entity.login.SyLoginEntity
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.data.remote.LoginService
import com.cyvilor.taoke.data.remote.PersonalService
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.reactivex.Observable
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.ext.LifeCycleViewModule

/**
 * The Application comes from ContextHolder rather than from owner, so ContextHolder must already
 * hold a context when a model is built.
 */
class LoginModel(owner: androidx.lifecycle.LifecycleOwner): LifeCycleViewModule(applicationOf(), owner) {

    private val loginService: LoginService by lazy {
        LoginServiceProvider()
    }

    private val personalService: PersonalService by lazy {
        UserServiceProvider()
    }

    companion object {
        private fun applicationOf(): Application {
            return ContextHolder.getContext().applicationContext as Application
        }
    }

    var loginType = 0

    fun sendPhoneCode(phone: String): Observable<BaseResponse<SingleString>> {
        // Type 4 is also what checkVerifyCode sends, so the two requests carry the same type.
        return loginService.getPhoneCode(
            NetworkServiceProvider.networkParams(
                "mobile" to phone,
                "type" to 4
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * This is the only call that sends is_phone 1; the register calls below use the same endpoint
     * with 0.
     */
    fun phoneLogin(phone: String, code: String): Observable<BaseResponse<LoginUserInfo>> {
        return loginService.userPhoneLogin(
            NetworkServiceProvider.networkParams(
                "mobile" to phone, "code" to code, "is_phone" to 1
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    fun wxLogin(openId: String, unionid: String): Observable<BaseResponse<LoginUserInfo>> {
        return loginService.userWXLogin(
            NetworkServiceProvider.networkParams(
                "openid" to openId, "unionid" to unionid
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * No token is passed here; TokenSaveFunction stores it in UserRepository before calling this.
     */
    fun requestUserInfo(): Observable<BaseResponse<UserInfo>> {
        return personalService.requestUserInfo(
            NetworkServiceProvider.networkParams()
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    fun checkVerifyCode(phone: String, code: String): Observable<BaseResponse<String>> {
        return loginService.checkVerificationCode(
            NetworkServiceProvider.networkParams(
                "mobile" to phone, "code" to code, "type" to 4
            )
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    fun checkIsBindWx(openid: String, unionid: String): Observable<BaseResponse<Any>> {
        return loginService.checkIsBind(
            NetworkServiceProvider.networkParams("openid" to openid, "unionid" to unionid)
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

    /**
     * phoneRegister, phoneBindRegister and wxPhoneRegister all post to userPhoneLogin with
     * is_phone 0; they differ only in whether code and icode are included: this one sends both,
     * phoneBindRegister only icode, wxPhoneRegister neither.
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
        return loginService.userPhoneLogin(
            NetworkServiceProvider.networkParams(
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
        return loginService.userPhoneLogin(
            NetworkServiceProvider.networkParams(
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
     * The entity's device field is sent under the key "equipment"; every other key matches its
     * field name.
     */
    fun shanYanLogin(shanYanEntity: ShanYanEntity): Observable<BaseResponse<SyLoginEntity>> {
        return loginService.shanyanLogin(
            NetworkServiceProvider.networkParams(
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

    fun wxPhoneRegister(
        phone: String, openid: String, unionid: String, username: String, photo: String, sex: String
    ): Observable<BaseResponse<LoginUserInfo>> {
        return loginService.userPhoneLogin(
            NetworkServiceProvider.networkParams(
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

    fun bindInviteCode(inviteCode: String): Observable<BaseResponse<UserInfo>> {
        return personalService.requestUserInviteCode(
            NetworkServiceProvider.networkParams("invite_code" to inviteCode)
        ).compose(NetworkServiceProvider.commonCompose(this))
    }

}
