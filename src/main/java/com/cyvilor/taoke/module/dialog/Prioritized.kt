/*
 * Priority contract that DialogManager.enqueue sorts on; the highest value is presented first.
 */
package com.cyvilor.taoke.module.dialog

interface Prioritized {
    /**
     * 用于 [DialogManager.enqueue]对弹窗进行排序
     */
    fun getPriority(): Int
}
