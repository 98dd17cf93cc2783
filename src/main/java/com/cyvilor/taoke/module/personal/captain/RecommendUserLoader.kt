/*
 * Restarts the recommend-user list: it resets the load controller's pager, then asks the activity
 * to load with that controller and pager.
 */
package com.cyvilor.taoke.module.personal.captain

class RecommendUserLoader(private val activity: RecommendUserActivity) : () -> Unit {

    override fun invoke() {
        loadRecommendUsers()
    }

    private fun loadRecommendUsers() {
        // The reset has to come before onLoad, so the load runs from the reset pager state.
        activity.creator.loadController
                .pager
                .reset()
        activity.onLoad(activity.creator.loadController,
                activity.creator.loadController.pager)
    }

}
