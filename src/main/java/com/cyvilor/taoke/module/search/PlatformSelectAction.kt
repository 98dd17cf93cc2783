/*
 * Stores the selected platform index in the model's observable platform field.
 */
package com.cyvilor.taoke.module.search

/**
 * Description: 平台选择
 */
class PlatformSelectAction(
    private val activity: SearchActivity
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        activity.model.platform.set(p1)
    }
}
