package io.github.evnevan.android.lifecycle

/** What a screen reports to its lifecycle subject. */
enum class LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
