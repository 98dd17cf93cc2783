/*
 * Re-runs the form check after every text change and sets the bind button's enabled state and
 * background to match the result.
 */
package com.cyvilor.taoke.module.personal

import android.text.Editable
import android.text.TextWatcher
import com.cyvilor.taoke.R

//信息校验通过时，按钮可以点击
class BindBankTextWatcher(val activity: BindBankInfoActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // Only the first element of checkInfo()'s pair is used; it is cast to Boolean, so a
        // non-Boolean value throws ClassCastException.
        if (activity.checkInfo().first as Boolean) {
            activity.btnBindBank.isEnabled = true
            activity.btnBindBank.setBackgroundResource(R.drawable.ui_shape_login_button_light)

        } else {
            // The disabled state uses a plain colour resource as the background instead of the
            // button drawable.
            activity.btnBindBank.isEnabled = false
            activity.btnBindBank.setBackgroundResource(R.color.ui_undefined_d8d8d8)
        }
    }

    /**
     * Only afterTextChanged acts; this callback and beforeTextChanged are left empty.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


    }

}
