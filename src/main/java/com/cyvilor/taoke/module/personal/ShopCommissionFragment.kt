/*
 * Shows an agent's commission figures from AgentModel, and the "type" argument chooses between the
 * income and promotion-reward variants. Setup arranges the views and listens for "action_withdraw"
 * to reload the agent. It then calls loadAgent and copies each change of model.agent into the text
 * views.
 */
package com.cyvilor.taoke.module.personal

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseBindingFragment
import io.github.evnevan.android.ext.b_2

class ShopCommissionFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * The model is created on first access through AgentModelFactory, which scopes the ViewModel
     * to this fragment.
     */
    val model: AgentModel by lazy(AgentModelFactory(this))

    /**
     * Each view property is delegated to b_2 with its view id.
     */
    private val tvIncome: TextView by b_2(R.id.tvIncome)
    private val tvPendSettlementCount: TextView by b_2(R.id.tvPendSettlementCount)
    private val tvSettledCount: TextView by b_2(R.id.tvSettledCount)
    private val tvHistoryIncomeCount: TextView by b_2(R.id.tvHistoryIncomeCount)
    private val conIncome: ConstraintLayout by b_2(R.id.conIncome)
    private val tvWithdrawal: TextView by b_2(R.id.tvWithdrawal)
    private val tvPromotionReward: TextView by b_2(R.id.tvPromotionReward)

    override fun getLayoutId(): Int = R.layout.fragment_shop_commission

    private fun registerWithdrawReceiver() {
        BroadcastEventBus(this).register("action_withdraw").subscribe(WithdrawActionConsumer(this))
    }

    private fun initView() {
        conIncome.visibility = View.GONE
        tvPromotionReward.visibility = View.GONE

        // arguments!! throws if the fragment has no arguments, and a missing "type" key reads as
        // 0.
        val type = arguments!!.getInt("type")
        // With type 0, conIncome is shown and the income line later shows amount. Any other type
        // shows tvPromotionReward and reward.
        if (type == 0) {
            conIncome.visibility = View.VISIBLE
        } else {
            tvPromotionReward.visibility = View.VISIBLE
        }
        tvWithdrawal.setOnClickListener(CommissionClickListener(this, type))
    }

    /**
     * The views are arranged before the receiver is registered and the agent load starts. The
     * property callback is added only after loadAgent is called.
     */
    override fun initView(container: View, savedInstanceState: Bundle?) {
        initView()
        registerWithdrawReceiver()
        model.loadAgent()
        model.agent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Throws if agent is changed to null.
                val agent = model.agent.get()!!
                if (arguments!!.getInt("type") == 0) {
                    tvIncome.text = agent.amount
                } else {
                    tvIncome.text = agent.reward
                }
                tvPendSettlementCount.text = agent.forecastFc
                tvSettledCount.text = agent.lastMonthFc
                tvHistoryIncomeCount.text = agent.allAmount
            }
        })
    }
}
