/*
 * Declares user and agency endpoints for Retrofit, each a POST whose body is a prepared string and
 * whose reply is decoded into BaseResponse around the listed payload type. CaptainRepository
 * routes everything through one program endpoint with its own mappers. Here, by contrast, each
 * call has its own path and relies on the Retrofit converter to build the typed wrapper. The
 * leading slash in each path makes Retrofit resolve it from the host root of the base URL.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.AllFansEntity
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.SharePosterEntity
import com.cyvilor.taoke.data.entity.cash.BalanceEntity
import com.cyvilor.taoke.data.entity.cash.WithdrawRecordEntity
import com.cyvilor.taoke.data.entity.login.AgentEntity
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.data.entity.user.BankNameEntity
import com.cyvilor.taoke.data.entity.user.TaoBaoRewardAmountEntity
import com.cyvilor.taoke.data.entity.user.UserBrowseItem
import com.cyvilor.taoke.data.entity.user.UserUpLoadHeaderEntity
import com.cyvilor.taoke.data.entity.user.UserWXServiceEntity

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

interface UserApi {

    @POST("/user/userinfo")
    fun getUserInfo(@Body body: String): Observable<BaseResponse<UserInfo>>

    @POST("/user/get_userinfo_by_invitecode")
    fun getUserInfoByInviteCode(@Body body: String): Observable<BaseResponse<UserInfo>>

    /**
     * getCashLog, getRewardCashLog and getCashList all return lists of WithdrawRecordEntity, each
     * from a different path.
     */
    @POST("/agency/cashlog")
    fun getCashLog(@Body body: String): Observable<BaseResponse<ArrayList<WithdrawRecordEntity>>>

    @POST("/agency/reward_cash_log")
    fun getRewardCashLog(@Body body: String): Observable<BaseResponse<ArrayList<WithdrawRecordEntity>>>

    @POST("/user/get_exclusive_service_wx")
    fun getExclusiveServiceWx(@Body body: String): Observable<BaseResponse<UserWXServiceEntity>>

    /**
     * The payload is only a String, and the same holds for updateUser and getBankCard.
     */
    @POST("/user/update_phone")
    fun updatePhone(@Body body: String): Observable<BaseResponse<String>>

    /**
     * With Any as the payload type the data stays untyped, and the same holds for logLastActive
     * and getUserCashCenter. Callers must check or cast it before use.
     */
    @POST("/user/bind_wx")
    fun bindWx(@Body body: String): Observable<BaseResponse<Any>>

    @POST("/user/getbankname")
    fun getBankName(@Body body: String): Observable<BaseResponse<BankNameEntity>>

    @POST("/user/cashlist")
    fun getCashList(@Body body: String): Observable<BaseResponse<ArrayList<WithdrawRecordEntity>>>

    @POST("/user/edituser")
    fun updateUser(@Body body: String): Observable<BaseResponse<String>>

    @POST("/user/upload")
    fun uploadHeader(@Body body: String): Observable<BaseResponse<UserUpLoadHeaderEntity>>

    @POST("/user/fans")
    fun getFans(@Body body: String): Observable<BaseResponse<AllFansEntity>>

    @POST("/user/tlj_price")
    fun getTljPrice(@Body body: String): Observable<BaseResponse<TaoBaoRewardAmountEntity>>

    @POST("/user/inquire_amount")
    fun inquireAmount(@Body body: String): Observable<BaseResponse<BalanceEntity>>

    @POST("/user/log_last_active")
    fun logLastActive(@Body body: String): Observable<BaseResponse<Any>>

    @POST("/user/invitation_poster")
    fun getInvitationPoster(@Body body: String): Observable<BaseResponse<SharePosterEntity>>

    @POST("/agency/info")
    fun getAgentInfo(@Body body: String): Observable<BaseResponse<AgentEntity>>

    @POST("/user/bankcard")
    fun getBankCard(@Body body: String): Observable<BaseResponse<String>>

    @POST("/user/usercash_center")
    fun getUserCashCenter(@Body body: String): Observable<BaseResponse<Any>>

    /**
     * The payload is a List rather than an ArrayList, unlike the cash-log calls.
     */
    @POST("/user/user_browse")
    fun getUserBrowse(@Body body: String): Observable<BaseResponse<List<UserBrowseItem>>>
}
