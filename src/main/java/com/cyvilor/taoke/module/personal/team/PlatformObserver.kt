/*
 * Stores a new platform on the model and reloads at once through the creator chain and
 * model.onLoad, the same sequence as the fragment's page-state retry.
 */
package com.cyvilor.taoke.module.personal.team

internal class PlatformObserver(private val fragment: MyTeamOrderChildFragment) : androidx.lifecycle.Observer<String> {

    override fun onChanged(t: String) {
        fragment.model.platform = t

        fragment.creator.b()
            .b()
            .c()

        fragment.model.onLoad(
            fragment.creator.b(),
            fragment.creator.b().b()
        )
    }
}
