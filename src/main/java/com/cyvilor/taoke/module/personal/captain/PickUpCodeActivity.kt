/*
 * Lets the user type a pick-up code and submit it. Tapping tvPickUp reads the code from
 * verCodeView and sends it to the repository as a "code" pair. The request passes through the
 * shared network transformer tied to this activity, and PickUpCodeCallback handles the result.
 * Closing the activity hides the keyboard first.
 */
package com.cyvilor.taoke.module.personal.captain

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.captain.CaptainRepository
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.utilities.hideKeyboard
import com.cyvilor.taoke.widget.UITitleBar
import com.cyvilor.taoke.widget.VerificationCodeView
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.ext.ViewIdDelegate

@StatusColor(value = R.color.ui_colorWhite, isTrans = true, isFitSystem = true, isDarkMode = true)
class PickUpCodeActivity : io.github.evnevan.android.core.AbstractActivity<ViewDataBinding>() {

    private val verCodeView: VerificationCodeView by ViewIdDelegate<VerificationCodeView>(R.id.verCodeView)
    private val tvPickUp: TextView by ViewIdDelegate<TextView>(R.id.tvPickUp)
    private val titleBar: UITitleBar by ViewIdDelegate<UITitleBar>(R.id.titleBar)
    /**
     * Created lazily, on the first tap that submits a code.
     */
    private val programRepository: CaptainRepository by lazy {
        CaptainRepository()
    }

    override fun initVariables(savedInstanceState: Bundle?) {

        // Each tap starts a new request with whatever code verCodeView holds at that moment.
        tvPickUp.setOnClickListener {
            val result = verCodeView.result
            programRepository.pickOrderByCode("code" to result)
                    .compose(NetworkServiceProvider.commonCompose(this))
                    .subscribe(PickUpCodeCallback())
        }
    }

    /**
     * Hides the soft keyboard used for code entry before the window goes away, so it does not stay
     * on screen.
     */
    override fun finish() {
        hideKeyboard(this)
        super.finish()
    }

    override fun getResId(): Int = R.layout.activity_pick_up_code

}
