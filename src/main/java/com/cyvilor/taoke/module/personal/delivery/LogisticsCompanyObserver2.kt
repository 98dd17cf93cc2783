/*
 * Writes the observed company's name into the tvLogic view, which is looked up by id on every
 * change.
 */
package com.cyvilor.taoke.module.personal.delivery

import androidx.lifecycle.Observer
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.LogisticsCompany
import io.github.evnevan.android.widget.TextViewPlus

class LogisticsCompanyObserver2(private val activity: DeliveryActivity): Observer<LogisticsCompany> {
    override fun onChanged(it: LogisticsCompany) {
        activity.findViewById<TextViewPlus>(R.id.tvLogic).text = it.companyName
    }
}
