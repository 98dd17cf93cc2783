/*
 * Handles clicks on the Ali goods detail screen in two stages. onClick builds an AspectJ join
 * point from a static part that the companion init prepares once. It packs this listener, the view
 * and the join point into an AliGoodClickInvoker and hands that to ClickAspect. handleClick then
 * reads the activity's fragment manager and the shared GoodDetailModel to open a sheet, dialog or
 * other screen chosen by view id.
 */
package com.cyvilor.taoke.module.detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.dialog.ShareCommonDialog
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.checkLoggedIn

class AliGoodOnClickListener(
    private val activity: AppCompatActivity,
    private val model: GoodDetailModel
) : View.OnClickListener {

    // Clicks are routed through ClickAspect, which then calls handleClick
    override fun onClick(v: View) {
        // The join point records this listener as both this and target, with v as its only
        // argument, matching the one View parameter declared in the signature built in init.
        val joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickStaticPart, this, this, v)
        // The array order is listener, view, join point, the same order in which handleClick takes
        // its parameters.
        ClickAspect.aspectOf().onClickLitener(AliGoodClickInvoker(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * This is created once when the class loads and reused for every click, so no signature
         * object is built per click.
         */
        private val onClickStaticPart: org.aspectj.lang.JoinPoint.StaticPart

        init {
            val factory = org.aspectj.runtime.reflect.Factory("GoodDetailActivity.kt", AliGoodOnClickListener::class.java)
            onClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick", "com.cyvilor.taoke.module.detail.AliGoodOnClickListener",
                    "android.view.View", "v", "", "void"
                ),
                0
            )
        }

        @JvmStatic
        fun handleClick(listener: AliGoodOnClickListener, v: View, joinPoint: org.aspectj.lang.JoinPoint) {
            // When checkLoggedIn() returns false, no branch runs, including the upgrade one.
            if (!checkLoggedIn()) return
            // View ids not listed below are ignored once the login check passes.
            when (v.id) {
                R.id.flUpgradeLayout -> {
                    ActivityNavigator.returnToVipFragment()
                    return
                }

                R.id.tvAliBuyTip, R.id.tvAliSingleBuy -> {
                    // Opens the purchase sheet for model.selectedId; ivRight and llNorm lead to
                    // the same call further down.
                    GoodBugFragment.show(listener.activity.supportFragmentManager, listener.model.selectedId)
                }

                R.id.ivRightDetail, R.id.tvDetail -> {
                    // Requires aliGoodDetail to be set on the model, as GoodDetailCallback does
                    // for a non-null response; while it is still null the !! throws.
                    val attributes = listener.model.aliGoodDetail.get()!!.attributes
                    GoodDescriptionFragment.show(attributes, listener.activity.supportFragmentManager)
                }

                R.id.tvAliShareTip -> {
                    ShareCommonDialog.newInstance()
                        .show(listener.activity.supportFragmentManager, ShareCommonDialog::class.java.simpleName)
                }

                R.id.tvAliSelf, R.id.tvAliSingleSelf -> {
                    ActivityNavigator.returnToSelfShop()
                }

                R.id.ivRight, R.id.llNorm -> {
                    GoodBugFragment.show(listener.activity.supportFragmentManager, listener.model.selectedId)
                }
            }
        }
    }
}
