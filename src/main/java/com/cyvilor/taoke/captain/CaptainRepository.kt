/*
 * Exposes the captain-side server calls as Observables that all funnel into commonRequest2, which
 * packs the caller's key/value pairs into one parameter map, passes it through
 * NetworkServiceProvider.encryptParams and posts the result through ProgramService. Most public
 * methods then map the response string through a per-endpoint mapper that parses a wrapper with
 * the shared gson and unwraps its data field. The register and sendSms methods emit the raw string
 * instead. The Gson, the service and the repository itself are each created lazily once and then
 * reused.
 */
package com.cyvilor.taoke.captain

import androidx.collection.ArrayMap
import com.cyvilor.taoke.data.entity.captian.CaptainFlowEntity
import com.cyvilor.taoke.data.entity.captian.CaptainGoodLogisticsInfoEntity
import com.cyvilor.taoke.data.entity.captian.CaptainOrderDetailEntity
import com.cyvilor.taoke.data.entity.captian.CaptainOrderListEntity
import com.cyvilor.taoke.data.entity.captian.CaptainPerformanceEntity
import com.cyvilor.taoke.data.entity.captian.CaptainUserInfoEntity
import com.cyvilor.taoke.data.entity.captian.OrderIdByPickUpCodeEntity
import com.cyvilor.taoke.data.entity.captian.PickUpOrderEntity
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.google.gson.Gson

import io.reactivex.Observable

import kotlin.jvm.JvmStatic

/**
 * The internal constructor leaves getInstance as the entry point for code outside this module, and
 * RepositoryFactory is the one place that calls it.
 */
class CaptainRepository internal constructor() {

    /**
     * The mappers share this instance and read it on each apply, so the first parse may be what
     * triggers GsonFactory.
     */
    internal val gson: Gson by lazy(GsonFactory)

    private val programService: ProgramService by lazy(ProgramServiceFactory)

    fun getAmountLog(vararg pairs: Pair<String, Any?>): Observable<List<CaptainFlowEntity>> =
        commonRequest2(pairs, "user/amount_log")
            .map(AmountLogMapper(this))

    fun getShopBranchInfo(vararg pairs: Pair<String, Any?>): Observable<CaptainUserInfoEntity> =
        commonRequest2(pairs, "user/shopbranch_info")
            .map(ShopBranchInfoMapper(this))

    fun getShopBranchOrders(vararg pairs: Pair<String, Any?>): Observable<List<CaptainOrderListEntity>> =
        commonRequest2(pairs, "/user/shopbranch_order")
            .map(ShopBranchOrderMapper(this))

    fun getStatistics(vararg pairs: Pair<String, Any?>): Observable<CaptainPerformanceEntity> =
        commonRequest2(pairs, "shopbranch/statistics")
            .map(StatisticsMapper(this))

    /**
     * No mapper is applied, so subscribers receive the response body exactly as the service
     * returned it.
     */
    fun register(vararg pairs: Pair<String, Any?>): Observable<String> = commonRequest2(pairs, "user/register")

    fun pickOrderByCode(vararg pairs: Pair<String, Any?>): Observable<OrderIdByPickUpCodeEntity> =
        commonRequest2(pairs, "orders/pick_by_code")
            .map(PickByCodeMapper(this))

    fun pickOrderByQrcode(vararg pairs: Pair<String, Any?>): Observable<OrderIdByPickUpCodeEntity> =
        commonRequest2(pairs, "orders/pick_by_qrcode")
            .map(PickByQrcodeMapper(this))

    fun getLogistics(vararg pairs: Pair<String, Any?>): Observable<CaptainGoodLogisticsInfoEntity> =
        commonRequest2(pairs, "logistics/show")
            .map(LogisticsMapper(this))

    fun getOrderInfo(vararg pairs: Pair<String, Any?>): Observable<CaptainOrderDetailEntity> =
        commonRequest2(pairs, "orders/order_info")
            .map(OrderInfoMapper(this))

    fun getPickUpList(vararg pairs: Pair<String, Any?>): Observable<List<PickUpOrderEntity>> =
        commonRequest2(pairs, "orders/pick_list")
            .map(PickListMapper(this))

    fun sendSms(vararg pairs: Pair<String, Any?>): Observable<String> = commonRequest2(pairs, "user/sendsms")

    /**
     * Wraps the arguments as "api_post_content" together with the api name and type
     * and sends them through the program request endpoint.
     */
    private fun commonRequest2(
        pairs: Array<out Pair<String, Any?>>? = null,
        api_name: String,
        api_type: String = "post"
    ): Observable<String> {
        val parameters = ArrayMap<String, Any>()
        val bodyMap = mutableMapOf<String, Any?>()
        // mutableMapOf keeps insertion order, and a repeated key keeps its first position but
        // takes the last value: ("page" to 1, "page" to 2) sends page=2.
        pairs?.forEach { bodyMap[it.first] = it.second }
        parameters["api_name"] = api_name
        parameters["api_type"] = api_type
        parameters["api_rc4"] = "1"
        // The caller's pairs are nested as a single map value rather than flattened, so their keys
        // never collide with api_name, api_type or api_rc4.
        parameters["api_post_content"] = bodyMap
        return programService.request(NetworkServiceProvider.encryptParams(parameters))
    }

    companion object {

        private val INSTANCE: CaptainRepository by lazy(RepositoryFactory)

        @JvmStatic
        fun getInstance(): CaptainRepository {
            return INSTANCE
        }
    }
}
