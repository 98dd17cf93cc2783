/*
 * Supplies the initializer that CaptainRepository's lazy gson property runs once to build a
 * default Gson.
 */
package com.cyvilor.taoke.captain

import com.google.gson.Gson

internal object GsonFactory : () -> Gson {

    override fun invoke(): Gson {
        return Gson()
    }
}
