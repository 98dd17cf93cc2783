package com.cyvilor.taoke

import android.text.TextUtils
import com.cyvilor.taoke.captain.GoodsShareApi
import com.cyvilor.taoke.captain.HomeApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.common.ui.AutoSearchCouponDialogFragment
import com.cyvilor.taoke.module.dialog.DialogManager
import com.cyvilor.taoke.utilities.isJdUrl
import com.cyvilor.taoke.utilities.isPinduoduoUrl
import com.cyvilor.taoke.utilities.isTaoCodeText
import com.orhanobut.logger.Logger
import io.github.evnevan.android.ext.from
import io.github.evnevan.pomelo.NetworkManager
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.regex.Pattern

object ClipboardHandler {
    /**
     * Checks run in order and at most one acts: marked code first, then link or code text, then
     * coupon text.
     */
    fun handleClipboard(clipboardContent: String) {
        if (!TextUtils.isEmpty(clipboardContent)) {//口令
            Logger.d("clipboardContent:$clipboardContent")

            // Matches the shortest text between two ^^ markers, without the markers: a^^x1^^b
            // gives x1; only the first match is used.
            val pattern = Pattern.compile("(?<=\\^\\^).*?(?=\\^\\^)")
            val matcher = pattern.matcher(clipboardContent)
            if (matcher.find()) {//zuid id
                // Results arrive on the main thread, where the subscriber queues its dialog.
                from(NetworkManager::class.java)
                    .create(GoodsShareApi::class.java)
                    .getHelpFans(NetworkServiceProvider.buildRequest("zuid" to matcher.group()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HelpFansSubscriber())
            } else if (isTaoCodeText(clipboardContent)
                || isJdUrl(clipboardContent)
                || isPinduoduoUrl(clipboardContent)
            ) {
                //淘口令的判断与跳转
                from(NetworkManager::class.java)
                    .create(HomeApi::class.java)
                    .searchTypeGoods(NetworkServiceProvider.buildRequest("keyword" to clipboardContent))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GoodsListSubscriber())
            } else if (AutoSearchCouponDialogFragment.isCouponLink(clipboardContent)) {
                DialogManager.enqueue(AutoSearchCouponDialogFragment.newInstance(clipboardContent))
                DialogManager.dialogsEnabled.notifyChange()
            }
        } else {
            Logger.d("clipboardContent:clipboardContent is empty")
        }
    }
}
