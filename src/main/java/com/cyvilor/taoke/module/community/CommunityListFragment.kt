/*
 * List tab for both the hot-style and material modes, supplying only the refresh-list layout.
 */
package com.cyvilor.taoke.module.community

import com.cyvilor.taoke.R

class CommunityListFragment : CommunityBaseFragment() {

    override fun getLayoutId(): Int = R.layout.include_layout_refresh_layout

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
