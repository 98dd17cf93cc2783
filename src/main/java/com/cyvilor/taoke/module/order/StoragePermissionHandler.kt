/*
 * After the inherited c handling of a response, requests read and write external storage
 * permissions through RxPermissions. The single combined result goes to
 * StoragePermissionResultConsumer.
 */
package com.cyvilor.taoke.module.order

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.cyvilor.taoke.data.entity.BaseResponse
import com.tbruyelle.rxpermissions2.RxPermissions

class StoragePermissionHandler(
        val model: ApplySaleOutModel,
        val activity: FragmentActivity
) : io.github.evnevan.pomelo.a_2<BaseResponse<String?>>() {

    override fun c(resp: BaseResponse<String?>) {
        super.c(resp)
        RxPermissions(activity).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(StoragePermissionResultConsumer(this))
    }

}
