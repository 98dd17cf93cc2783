/*
 * Connects the paging list framework to CashFlowModel: each load request is passed to the model
 * together with its pager and adapters.
 */
package com.cyvilor.taoke.module.personal

import io.github.evnevan.android.load.AdapterListener
import io.github.evnevan.android.load.ListAdapters
import io.github.evnevan.android.load.Pager

class CashFlowPageLoader(private val model: CashFlowModel) : AdapterListener {

    /**
     * Hands the fixed value 1 to the framework as its default.
     */
    override fun defaultValue(): Any {
        return 1
    }

    override fun onLoad(
        adapters: ListAdapters,
        pager: Pager
    ) {
        // The model fetches the page and fills the adapters; nothing more happens here after the
        // call.
        model.loadRecordPage(pager, adapters)
    }
}
