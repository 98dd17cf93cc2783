/*
 * Holds the state behind the withdrawal screens: the chosen record list type and withdrawal type,
 * the withdrawable and requested amounts, and a diffed list of withdrawal records. Every network
 * call goes through one lazily built UserApi. loadCashFlowSummary and requestWithdraw send the
 * current withdrawType, while loadRecordPage picks its endpoint from listType. Call the setters
 * before the loads that read them, and call initPageState before loadRecordPage.
 */
package com.cyvilor.taoke.module.personal

import android.app.Application
import androidx.databinding.ObservableDouble
import androidx.lifecycle.LifecycleOwner
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.cash.ShopInviteEntity
import com.cyvilor.taoke.data.entity.cash.WithdrawRecordEntity
import com.cyvilor.taoke.data.entity.login.UserInfo
import com.cyvilor.taoke.realm.UserRepository
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import io.github.evnevan.android.ext.LifeCycleViewModule
import io.github.evnevan.android.widget.PageStateLayout
import java.util.ArrayList

class CashFlowModel(owner: LifecycleOwner) : LifeCycleViewModule(io.github.evnevan.android.c_2.a().applicationContext as Application, owner) {

    /**
     * 显示类型:
     *
     * 0：全部
     * 1:待处理
     * 2：已打款
     * 3：被驳回
     */
    private var listType = 0

    private val userInfo: androidx.databinding.ObservableField<UserInfo> = androidx.databinding.ObservableField(UserInfo.defaultInstance)

    private val shopInvite: androidx.databinding.ObservableField<ShopInviteEntity> = androidx.databinding.ObservableField(ShopInviteEntity())

    /**
     * Defaults to 2 and is sent as "type" by both the summary request and the withdraw request.
     */
    private var withdrawType = 2

    /**
     * 可提现的金额
     */
    val withdrawableAmount: ObservableDouble = ObservableDouble(0.0.toDouble())
    /**
     * 提现金额
     */
    val withdrawAmount: ObservableDouble = ObservableDouble(0.0)

    val records: io.github.evnevan.android.a.b_2<WithdrawRecordEntity> =
        io.github.evnevan.android.a.b_2(WithdrawRecordDiffCallback())

    /**
     * Built on first use and then reused; Kotlin's lazy synchronizes this first build by default.
     */
    private val personalService: UserApi by lazy {
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java)
            .a(UserApi::class.java)
    }

    /**
     * Set only by initPageState; loadRecordPage reads it when it builds the subscriber, so calling
     * that first throws UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: io.github.evnevan.android.b.b_2

    /**
     * 设置显示类型
     */
    fun setListType(listType: Int) {
        this.listType = listType
    }

    /**
     * 设置提现类型
     */
    fun setWithdrawType(withdrawType: Int) {
        this.withdrawType = withdrawType
    }

    fun loadCashFlowSummary() {
        // Reads withdrawType at call time. The response is handed to BalanceSubscriber together
        // with this model.
        personalService.inquireAmount(NetworkServiceProvider.buildRequest("type" to withdrawType)).compose(f()).subscribe(BalanceSubscriber(this))
    }

    val pagingDelegate: io.github.evnevan.android.c.c_2 = CashFlowPageLoader(this)

    fun initPageState(pageStateLayout: PageStateLayout) {
        // e_2.LOADING is passed as the initial value, so the layout begins in that state before
        // any page arrives.
        pageStateObservable = io.github.evnevan.android.b.b_2(pageStateLayout, io.github.evnevan.android.widget.e_2.LOADING)
    }

    fun loadRecordPage(pager: io.github.evnevan.android.c.b_2, adapters: io.github.evnevan.android.c.f_2) {
        // The same adapters object is passed twice, in both of the subscriber's first adapter
        // positions.
        requestRecordPage(pager).compose(NetworkServiceProvider.commonCompose(this))
            .subscribe(WithdrawRecordSubscriber(this, adapters, adapters, pageStateObservable))
    }

    /**
     * Picks the endpoint from listType and sends the page number given by pager.b(). A listType
     * outside 0..3 is accepted by setListType and only throws IllegalArgumentException here, when
     * a page is requested.
     */
    private fun requestRecordPage(pager: io.github.evnevan.android.c.b_2): io.reactivex.Observable<BaseResponse<ArrayList<WithdrawRecordEntity>>> {
        return when (listType) {
            0 -> personalService.getCashList(NetworkServiceProvider.buildRequest("page" to pager.b()))
            1 -> personalService.getCashLog(NetworkServiceProvider.buildRequest("page" to pager.b()))
            2 -> personalService.getCashLog(NetworkServiceProvider.buildRequest("page" to pager.b()))
            3 -> personalService.getRewardCashLog(NetworkServiceProvider.buildRequest("page" to pager.b()))
            else -> throw IllegalArgumentException("提现记录参数错误")
        }
    }

    fun requestWithdraw(mobile: String, price:Double): io.reactivex.Observable<BaseResponse<Any>> {
        // Requires the current user's bank info at index 0 to be non-null, because the !! throws
        // NullPointerException otherwise. The returned Observable sends nothing until the caller
        // subscribes.
        return personalService.getUserCashCenter(NetworkServiceProvider.buildRequest("type" to withdrawType, "code" to UserRepository.getInstance().getCurrentUser().getBankInfo()[0]!!
            .getBankCardId(), "mobile" to mobile, "price" to price)).compose(f())
    }
}
