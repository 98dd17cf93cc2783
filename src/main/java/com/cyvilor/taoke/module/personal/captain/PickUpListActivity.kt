/*
 * Lists the pick-up orders for a set of order numbers. The numbers arrive as a JSON string array
 * in the "orderList" intent extra, which Gson parses into a list. The list is sent to the
 * repository as "order_no", and the request is bound to this activity through the shared network
 * transformer. PickUpListCallback receives this activity. The adapter is built over the same
 * observable `data` list that the activity exposes.
 */
package com.cyvilor.taoke.module.personal.captain

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.captian.PickUpOrderEntity
import com.cyvilor.taoke.captain.CaptainRepository
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.module.vlayout.PickUpListAdapter
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate
import java.util.ArrayList

@StatusColor(value = R.color.ui_colorWhite, isTrans = true, isFitSystem = true, isDarkMode = true)
class PickUpListActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    private val programRepository: CaptainRepository by lazy {
        CaptainRepository()
    }

    private val recyclerView: RecyclerView by ViewIdDelegate<RecyclerView>(R.id.recyclerView)
    /**
     * Shared between the adapter and the response callback. The adapter receives this exact
     * instance, so it observes the changes made to it.
     */
    val data = ObservableArrayList<PickUpOrderEntity>()

    override fun initVariables(savedInstanceState: Bundle?) {
        val adapter = PickUpListAdapter(this, data)
        recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@PickUpListActivity)
            addItemDecoration(ListItemSpacingDecoration())
        }

        // Gson is given a type object because the element type of ArrayList<String> is erased at
        // runtime and cannot be read from the class alone.
        val list = Gson().fromJson<ArrayList<String>>(intent.getStringExtra("orderList"), StringListTypeToken().type)

        programRepository.getPickUpList("order_no" to list)
                .compose(NetworkServiceProvider.commonCompose(this))
                .subscribe(PickUpListCallback(this))
    }

    override fun getResId(): Int = R.layout.activity_pick_up_list

}
