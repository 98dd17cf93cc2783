/*
 * Supplies new ShareManager instances as a function object for the companion's lazy delegate.
 */
package com.cyvilor.taoke.share

object ShareManagerFactory : () -> ShareManager {
    override fun invoke(): ShareManager {
        return ShareManager()
    }
}
