/*
 * Fragment that holds an InvitedMemberGraphView and feeds it label pairs on request. Callers push
 * data through updateGraph after the view exists.
 */
package com.cyvilor.taoke.module.personal.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.InvitedMemberGraphView

class MyTeamGraphFragment: Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_team_graph_child, container, false)
    }

    fun updateGraph(data: List<Pair<String, String>>) {
        // view is null before onCreateView and after onDestroyView, so data passed then is dropped
        // rather than stored.
        view?.let {
            val invitedView = it.findViewById<InvitedMemberGraphView>(R.id.invitedMemberGraphView)
            // The safe call also skips the update if the inflated layout has no view with this id.
            invitedView?.setData(data)
        }
    }

}
