/*
 * Hosts a withdrawal-record list picked by the "withdrawRecordType" extra, which defaults to
 * TYPE_RECORD_MEMBER. Member and proxy types put a WithdrawRecordFragment of that type into
 * R.id.frameLayout, and the shop type puts in a WithdrawContainerFragment. TYPE_RECORD_REWARD and
 * any other value add no fragment, so the frame stays empty.
 */
package com.cyvilor.taoke.module.personal

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.adjustTitleBarPadding
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate

class WithdrawRecordActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    companion object {
        const val TYPE_RECORD_MEMBER = 0
        const val TYPE_RECORD_SHOP = 1
        const val TYPE_RECORD_PROXY = 2
        const val TYPE_RECORD_REWARD = 3
    }

    val model: CashFlowModel by lazy(CashFlowModelLazy(this))

    private val titleBar by ViewIdDelegate<UITitleBar>(R.id.titleBar)

    private val frameLayout by ViewIdDelegate<FrameLayout>(R.id.frameLayout)

    /**
     * Holds the extra read in initVariables, with 0 (TYPE_RECORD_MEMBER) until then.
     */
    private var recordType = 0

    override fun getResId(): Int {
        return R.layout.activity_withdraw_record
    }

    @SuppressLint("CommitTransaction")
    override fun initVariables(savedInstanceState: Bundle?) {
        titleBar.adjustTitleBarPadding()
        setStateTextColor(true)

        recordType = intent.getIntExtra("withdrawRecordType", TYPE_RECORD_MEMBER)
        // Because replace is used, any fragment already in R.id.frameLayout is removed first, so
        // the frame holds at most one of these fragments.
        when (recordType) {
            TYPE_RECORD_MEMBER -> supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, WithdrawRecordFragment.newInstance(TYPE_RECORD_MEMBER))
                .commit()
            TYPE_RECORD_SHOP -> supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, WithdrawContainerFragment.newInstance())
                .commit()
            TYPE_RECORD_PROXY -> supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, WithdrawRecordFragment.newInstance(TYPE_RECORD_PROXY))
                .commit()
            else -> {
            }
        }
    }

}
