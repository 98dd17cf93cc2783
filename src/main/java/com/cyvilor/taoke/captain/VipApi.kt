/*
 * Declares Retrofit POST endpoints for VIP goods types and goods, VIP user info, user score, bonus
 * and instructions. Each sends a String body built by the caller and returns a cold Observable of
 * BaseResponse.
 */
package com.cyvilor.taoke.captain

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.good.CommonGoodsList
import com.cyvilor.taoke.data.entity.order.UIntegralEntity
import com.cyvilor.taoke.data.entity.vip.VipInstructionItem
import com.cyvilor.taoke.data.entity.vip.VipRightGoodEntity
import com.cyvilor.taoke.data.entity.vip.VipUserInfo
import com.cyvilor.taoke.module.vip.VipBonus
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *  VIP 特权
 */
interface VipApi {

    @POST("/vip/goodstypes")
    fun getVipGoodsTypes(@Body body: String): Observable<BaseResponse<List<VipRightGoodEntity>>>

    @POST("/vip/goods")
    fun getVipGoods(@Body body: String): Observable<BaseResponse<List<CommonGoodsList>>>

    @POST("/vip/userinfo")
    fun getVipUserInfo(@Body body: String): Observable<BaseResponse<VipUserInfo>>

    /**
     * This is the only path here outside /vip/, and it parses the reply into UIntegralEntity.
     */
    @POST("/user/inquire_user_score")
    fun getUserScore(@Body body: String): Observable<BaseResponse<UIntegralEntity>>

    /**
     * VipBonus is imported from the module.vip package, while every other result type here comes
     * from a data.entity package.
     */
    @POST("/vip/bonus")
    fun getVipBonus(@Body body: String): Observable<BaseResponse<VipBonus>>

    @POST("/vip/instructions")
    fun getVipInstructions(@Body body: String): Observable<BaseResponse<List<VipInstructionItem>>>
}
