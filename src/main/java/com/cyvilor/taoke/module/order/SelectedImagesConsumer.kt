/*
 * Appends the picked image URIs to the model's voucherUris, keeping earlier picks.
 */
package com.cyvilor.taoke.module.order

import android.net.Uri
import io.reactivex.functions.Consumer

internal class SelectedImagesConsumer<T>(private val activity: ApplySaleOutActivity) : Consumer<ArrayList<Uri>> {
    override fun accept(uris: ArrayList<Uri>) {
        activity.model.voucherUris.addAll(uris)
    }
}
