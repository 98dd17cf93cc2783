/*
 * Function object that, when invoked, passes 1f to both a and b on the object it receives.
 */
package com.cyvilor.taoke.module.vlayout

/**
 * 网格属性配置器
 */
internal object GridConfigurer : (io.github.evnevan.recyclergridview.a_2) -> Unit {
    override fun invoke(p1: io.github.evnevan.recyclergridview.a_2) {
        p1.a(1f)
        p1.b(1f)
    }
}
