/*
 * Puts fetched share-poster data on the activity: the entity goes into activity.entity, and its
 * posters replace the contents of posterList.
 */
package com.cyvilor.taoke.module.personal

import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.SharePosterEntity
import io.github.evnevan.pomelo.a_2

class SharePosterInfoObserver(private val activity: SharePosterActivity) : a_2<BaseResponse<SharePosterEntity>>() {

    override fun c(t: BaseResponse<SharePosterEntity>) {
        super.c(t)
            activity.entity.set(t.data)

        // Clearing first replaces the old posters instead of appending to them.
        activity.posterList.clear()
        activity.posterList.addAll(t.data.posters)
         }
}
