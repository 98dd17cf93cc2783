/*
 * Declares Retrofit POST endpoints for login: WeChat bind checks and login, sending and checking
 * phone codes, phone login, a mobile lookup and logout. Each takes a String body built by the
 * caller and returns a cold Observable of BaseResponse.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.SingleString
import com.cyvilor.taoke.data.entity.login.LoginUserInfo
import com.cyvilor.taoke.data.entity.login.SyLoginEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * checkValiCode, getPhoneCode and logout declare nullable data types, so callers must allow a
 * reply that carries no payload.
 */
interface LoginApi {

    /**验证微信绑定*/
    @POST("/user/check_wx_bind")
    fun checkWxBind(@Body body: String): Observable<BaseResponse<Any>>

    /**校验验证码*/
    @POST("/user/check_valicode")
    fun checkValiCode(@Body body: String): Observable<BaseResponse<String?>>

    /**
     * This is the only path here without a leading slash, so Retrofit appends it to the base URL's
     * own path.
     */
    @POST("user/sygetmobile")
    fun getSyMobile(@Body body: String): Observable<BaseResponse<SyLoginEntity>>


    /**微信登录*/
    @POST("/user/wx_login")
    fun wxLogin(@Body body: String): Observable<BaseResponse<LoginUserInfo>>


    /**手机验证码登录*/
    @POST("/user/user_phone_login")
    fun phoneLogin(@Body body: String): Observable<BaseResponse<LoginUserInfo>>

    /**发送手机验证码*/
    @POST("/user/getphonecode")
    fun getPhoneCode(@Body body: String): Observable<BaseResponse<SingleString?>>

    /**退出登录*/
    @POST("/user/logout")
    fun logout(@Body body: String): Observable<BaseResponse<String?>>


}
