/*
 * Once storage access is granted, continues the refund flow. It uploads vouchers first when any
 * voucher uris exist, otherwise it submits the refund directly; a denial does nothing.
 */
package com.cyvilor.taoke.module.order

import io.reactivex.functions.Consumer

/**
 * 读写外部存储权限申请回调接口
 */
class StoragePermissionResultConsumer(val handler: StoragePermissionHandler) : Consumer<Boolean> {

    override fun accept(granted: Boolean) {
        if (granted) {
            handler.model
                    .apply {
                        if (voucherUris.isNotEmpty()) {
                            uploadVouchers(handler.activity)
                        } else {
                            submitRefund(handler.activity)
                        }
                    }
        }
    }
}
