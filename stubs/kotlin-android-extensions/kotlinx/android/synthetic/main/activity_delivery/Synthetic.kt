// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_delivery (the compiler
// plugin that generated them is gone from Kotlin): the views with an id that the app reads, found by id on
// the activity, or on the fragment's view.
package kotlinx.android.synthetic.main.activity_delivery

import android.app.Activity
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R

val Activity.conHadReturn: android.view.View get() = requireViewById(R.id.conHadReturn)
val Fragment.conHadReturn: android.view.View get() = requireView().requireViewById(R.id.conHadReturn)
val Activity.conLogistic: android.view.View get() = requireViewById(R.id.conLogistic)
val Fragment.conLogistic: android.view.View get() = requireView().requireViewById(R.id.conLogistic)
val Activity.conReturnID: android.view.View get() = requireViewById(R.id.conReturnID)
val Fragment.conReturnID: android.view.View get() = requireView().requireViewById(R.id.conReturnID)
val Activity.etLogicId: android.widget.EditText get() = requireViewById(R.id.etLogicId)
val Fragment.etLogicId: android.widget.EditText get() = requireView().requireViewById(R.id.etLogicId)
val Activity.guidePayLeft: androidx.constraintlayout.widget.Guideline get() = requireViewById(R.id.guidePayLeft)
val Fragment.guidePayLeft: androidx.constraintlayout.widget.Guideline get() = requireView().requireViewById(R.id.guidePayLeft)
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireViewById(R.id.recyclerView)
val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().requireViewById(R.id.recyclerView)
val Activity.tvAmount: android.widget.TextView get() = requireViewById(R.id.tvAmount)
val Fragment.tvAmount: android.widget.TextView get() = requireView().requireViewById(R.id.tvAmount)
val Activity.tvApplyLogic: android.view.View get() = requireViewById(R.id.tvApplyLogic)
val Fragment.tvApplyLogic: android.view.View get() = requireView().requireViewById(R.id.tvApplyLogic)
val Activity.tvApplyReturn: android.view.View get() = requireViewById(R.id.tvApplyReturn)
val Fragment.tvApplyReturn: android.view.View get() = requireView().requireViewById(R.id.tvApplyReturn)
val Activity.tvApplySale: android.view.View get() = requireViewById(R.id.tvApplySale)
val Fragment.tvApplySale: android.view.View get() = requireView().requireViewById(R.id.tvApplySale)
val Activity.tvGoodTitle: android.widget.TextView get() = requireViewById(R.id.tvGoodTitle)
val Fragment.tvGoodTitle: android.widget.TextView get() = requireView().requireViewById(R.id.tvGoodTitle)
val Activity.tvLastTime: android.widget.TextView get() = requireViewById(R.id.tvLastTime)
val Fragment.tvLastTime: android.widget.TextView get() = requireView().requireViewById(R.id.tvLastTime)
val Activity.tvLastTimeExp: android.view.View get() = requireViewById(R.id.tvLastTimeExp)
val Fragment.tvLastTimeExp: android.view.View get() = requireView().requireViewById(R.id.tvLastTimeExp)
val Activity.tvLogic: io.github.evnevan.android.widget.TextViewPlus get() = requireViewById(R.id.tvLogic)
val Fragment.tvLogic: io.github.evnevan.android.widget.TextViewPlus get() = requireView().requireViewById(R.id.tvLogic)
val Activity.tvLogisticDetail: android.view.View get() = requireViewById(R.id.tvLogisticDetail)
val Fragment.tvLogisticDetail: android.view.View get() = requireView().requireViewById(R.id.tvLogisticDetail)
val Activity.tvPay: android.view.View get() = requireViewById(R.id.tvPay)
val Fragment.tvPay: android.view.View get() = requireView().requireViewById(R.id.tvPay)
val Activity.tvReturnExp: android.widget.TextView get() = requireViewById(R.id.tvReturnExp)
val Fragment.tvReturnExp: android.widget.TextView get() = requireView().requireViewById(R.id.tvReturnExp)
val Activity.tvSaleOutDetail: android.view.View get() = requireViewById(R.id.tvSaleOutDetail)
val Fragment.tvSaleOutDetail: android.view.View get() = requireView().requireViewById(R.id.tvSaleOutDetail)
val Activity.tvSureReceive: android.view.View get() = requireViewById(R.id.tvSureReceive)
val Fragment.tvSureReceive: android.view.View get() = requireView().requireViewById(R.id.tvSureReceive)
val Activity.tvTransportPrice: android.widget.TextView get() = requireViewById(R.id.tvTransportPrice)
val Fragment.tvTransportPrice: android.widget.TextView get() = requireView().requireViewById(R.id.tvTransportPrice)
