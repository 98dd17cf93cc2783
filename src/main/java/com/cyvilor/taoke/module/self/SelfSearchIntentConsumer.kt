package com.cyvilor.taoke.module.self

import android.content.Intent

class SelfSearchIntentConsumer(private val activity: SelfSearchActivity) : io.reactivex.functions.Consumer<Intent> {
    public override fun accept(intent: Intent) {
        // The intent's contents are ignored; any emission just reloads the suggestions.
        activity.model.loadSuggestions()
    }
}
