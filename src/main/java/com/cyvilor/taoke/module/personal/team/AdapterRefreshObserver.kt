/*
 * Rebinds every adapter row whenever the observed platform string changes; the new value itself is
 * ignored.
 */
package com.cyvilor.taoke.module.personal.team

internal class AdapterRefreshObserver(private val adapter: MyTeamOrderAdapter) : androidx.lifecycle.Observer<String> {

    override fun onChanged(t: String?) {
        adapter.notifyDataSetChanged()
    }
}
