/*
 * Handles Alibaba trade results: both outcomes are logged with the tag "MainActivity", and a
 * failure message goes on to g_2.b only when the code is -1.
 */
package com.cyvilor.taoke.module.common.ui

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult
import com.alibaba.baichuan.trade.common.utils.AlibcLogger
import io.github.evnevan.android.utilities.g_2

class TradeResultCallback : AlibcTradeCallback {
    override fun onFailure(code: Int, msg: String) {
        AlibcLogger.e("MainActivity", "code=$code, msg=$msg")
        // Failures with any other code are only logged, so the user sees nothing for them.
        if (code == -1) {
            g_2.b(msg)
        }
    }

    override fun onTradeSuccess(tradeResult: AlibcTradeResult) {
        // Success is logged only; tradeResult is not read.
        AlibcLogger.i("MainActivity", "request success")
    }
}
