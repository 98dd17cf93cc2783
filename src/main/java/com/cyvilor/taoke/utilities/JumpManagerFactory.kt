/*
 * Builds a new JumpManager on each call and serves as the lazy initializer.
 */
package com.cyvilor.taoke.utilities

internal object JumpManagerFactory : () -> JumpManager {
    override fun invoke(): JumpManager = JumpManager()
}
