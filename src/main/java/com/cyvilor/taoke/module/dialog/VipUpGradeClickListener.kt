/*
 * Click handler that only dismisses the VipUpGradeDialog assigned to its dialog field; assign it
 * first.
 */
package com.cyvilor.taoke.module.dialog

import android.view.View

class VipUpGradeClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
    lateinit var dialog: VipUpGradeDialog
}
