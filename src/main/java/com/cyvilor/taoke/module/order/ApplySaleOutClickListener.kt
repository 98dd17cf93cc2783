/*
 * Clicks on the four form views are passed to ClickAspect with a closure of the listener, the view
 * and a join point made from a static part built once in the companion. The aspect's call runs
 * handleClick, which picks the action by view id: the arrival picker, the reason and count
 * dialogs, or submission through the model.
 */
package com.cyvilor.taoke.module.order

import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.cyvilor.libaspect.ClickAspect
import com.cyvilor.taoke.R
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The refund form's taps: whether the goods arrived (a yes / no picker), the reason and the count
 * dialogs, and submitting the application.
 */
class ApplySaleOutClickListener(val activity: ApplySaleOutActivity) : View.OnClickListener {
    companion object {
        private var joinPoint: JoinPoint.StaticPart? = null

        init {
            val factory = Factory("ApplySaleOutActivity.kt", ApplySaleOutClickListener::class.java)
            val m = factory.makeMethodSig("11", "onClick", "com.cyvilor.taoke.module.order.ApplySaleOutClickListener", "android.view.View", "v", "", "void")
            joinPoint = factory.makeSJP("method-execution", m, 0)
        }

        @JvmStatic
        fun handleClick(listener: ApplySaleOutClickListener, v: View?, joinPoint: JoinPoint) {
            val activity = listener.activity
            when (v?.id) {
                R.id.acceptGood -> {
                    // The picker's choice goes to BooleanPickerListener, with index 0 as the first
                    // entry and index 1 as the second.
                    val picker = OptionsPickerBuilder(activity, BooleanPickerListener(activity)).build<String>()
                    picker.setPicker(listOf("是", "否"))
                    picker.show()
                }
                // The dialog gets the model's current reason options and is tagged with its
                // class's simple name, as is the count dialog.
                R.id.reason -> ReturnReasonDialog.newInstance(activity.model.returnReasonOptions)
                    .show(activity.supportFragmentManager, ReturnReasonDialog::class.java.simpleName)
                R.id.count -> ReturnCountDialog.newInstance()
                    .show(activity.supportFragmentManager, ReturnCountDialog::class.java.simpleName)
                // Validation and the request itself both live in the model; the activity is passed
                // along for its context.
                R.id.btnSubmit -> activity.model.submitApplication(activity)
            }
        }
    }

    override fun onClick(v: View) {
        ClickAspect.aspectOf().onClickLitener(ApplySaleOutClickJoinPoint(arrayOf(this, v, Factory.makeJP(joinPoint, this, this, v))).linkClosureAndJoinPoint(69648))
    }
}
