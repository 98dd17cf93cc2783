/*
 * Activity that gives its base class the layout id held in resId and does no setup in
 * initVariables.
 */
package com.cyvilor.taoke.module.personal.notification

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import io.github.evnevan.android.core.AbstractActivity

class CommissionNotificationActivity : AbstractActivity<ViewDataBinding>() {

    private var resId: Int = 0

    override fun getResId() = resId

    override fun initVariables(savedInstanceState: Bundle?) {

    }

}
