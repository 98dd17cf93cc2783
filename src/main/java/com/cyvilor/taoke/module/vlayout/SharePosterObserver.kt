/*
 * Receives the poster response for a share click. Its c override runs the base handling first. It
 * then loads the poster's shareImg with the adapter context and a ShareBitmapCallback holding this
 * observer and the response.
 */
package com.cyvilor.taoke.module.vlayout

import android.app.Activity
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.GoodSharePoster
import io.github.evnevan.pineapple.l
import io.github.evnevan.pomelo.b.a_2
import io.github.evnevan.pomelo.c_2

class SharePosterObserver(
    val clickListener: ShareDialogClickListener,
    context: Activity,
    loading: a_2?
) : c_2<BaseResponse<GoodSharePoster>>(context, loading) {

    override fun c(resp: BaseResponse<GoodSharePoster>) {
        super.c(resp)
        l.b.a().a(
            clickListener.adapter.context,
            resp.data.shareImg,
            ShareBitmapCallback(this, resp)
        )
    }
}
