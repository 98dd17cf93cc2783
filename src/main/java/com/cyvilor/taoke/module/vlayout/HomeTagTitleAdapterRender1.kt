/*
 * Tag title click handler: it reads the adapter's tag item and opens SectionListActivity only when
 * tag_zone_id is "5"; any other id does nothing.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.View
import com.cyvilor.taoke.module.home.SectionListActivity
import com.cyvilor.taoke.utilities.ActivityNavigator

class HomeTagTitleAdapterRender1 : View.OnClickListener {
    /**
     * Must be assigned before the first click, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HomeTagTitleAdapter

    override fun onClick(v: View?) {
        when (HomeTagTitleAdapter.getTagItem(adapter).tag_zone_id) {
            "5" -> {
                ActivityNavigator.startActivity2(SectionListActivity::class.java)
            }
        }
    }
}
