/*
 * Shows or hides the monthly reward area each time a new CommonConfig is delivered.
 */
package com.cyvilor.taoke.module.personal

import android.view.View
import androidx.lifecycle.Observer
import com.cyvilor.taoke.data.entity.CommonConfig

/**
 * desc   : 奖金池是否显示
 */
class BonusPoolVisibilityObserver(private val fragment: PersonalFragment) :
        Observer<CommonConfig> {
    override fun onChanged(config: CommonConfig) {
        // Only the exact string "1" shows the area. Any other value hides it with GONE, so it
        // takes no layout space.
        if (config.bonusPoolDisplay == "1") {
            fragment.dataBinding.conMonthReward.visibility = View.VISIBLE
        } else {
            fragment.dataBinding.conMonthReward.visibility = View.GONE
        }
    }
}
