/*
 * Returns the result of pineapple.l.b.a() on each call; ActivityAdapter calls the same accessor to
 * show item.img.
 */
package com.cyvilor.taoke.module.vlayout

object ImageLoaderProvider : () -> io.github.evnevan.pineapple.a_2 {

    override fun invoke(): io.github.evnevan.pineapple.a_2 = io.github.evnevan.pineapple.l.b.a()

}
