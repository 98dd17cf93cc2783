package com.afollestad.inlineactivityresult.internal

internal object ResultManagerFactory : () -> ActivityResultManager {
  override fun invoke(): ActivityResultManager {
    // Creates the shared manager on first call, stores it in instance and returns that same object
    // afterwards.
    return ActivityResultManager.instance
        ?: ActivityResultManager()
            .also { ActivityResultManager.instance = it }
  }
}
