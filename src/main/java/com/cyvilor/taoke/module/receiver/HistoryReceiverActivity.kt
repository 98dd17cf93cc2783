/*
 * The screen loads the user's earlier addresses into an observable list that both the layout and
 * the inner adapter read. The pasted-text button sends the text for recognition. Tapping a row or
 * getting a recognised address both go through select, which returns the address to the caller as
 * JSON and closes the screen. A failed history load only shows the page's error state; a failed
 * recognition shows its message through g_2.b.
 */
package com.cyvilor.taoke.module.receiver

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.ReceiverInfoListBinding
import com.cyvilor.taoke.captain.OrderGoodsApi
import com.cyvilor.taoke.data.entity.BaseResponse
import com.cyvilor.taoke.data.entity.user.ReceiverInfo
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.google.gson.Gson
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractActivity
import io.github.evnevan.android.utilities.g_2
import io.reactivex.functions.Consumer

/**
 * Picks the delivery address of a self-run order: the user's earlier addresses, or one recognised
 * from pasted text. The choice goes back to the caller as JSON in the "receiver" extra.
 */
@StatusColor(value = R.color.ui_colorWhite, navigationBarColor = R.color.ui_colorWhite)
class HistoryReceiverActivity : AbstractActivity<ReceiverInfoListBinding>() {

    /**
     * The binding and the adapter both read this one list.
     */
    internal val receivers = ObservableArrayList<ReceiverInfo>()

    private val alibabaService: OrderGoodsApi by lazy {
        // The service is built the first time a request uses it.
        io.github.evnevan.android.ext.a_2.a(io.github.evnevan.pomelo.b_2::class.java).a(OrderGoodsApi::class.java)
    }

    override fun getResId(): Int {
        return R.layout.activity_history_receiver
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        dataBinding.receivers = receivers
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = ReceiverAdapter()
        findViewById<View>(R.id.tvAuto).setOnClickListener { recognise() }
        loadHistory()
    }

    private fun loadHistory() {
        dataBinding.pageStateLayout.showLoading()
        // The page state moves from loading to either the original content or the load error,
        // depending on the reply.
        alibabaService.getHistoryAddressList(NetworkServiceProvider.buildRequest())
            .compose(NetworkServiceProvider.commonCompose<BaseResponse<List<ReceiverInfo>>>(this))
            .subscribe(Consumer {
                // The old rows are cleared before the reply is added, so a reload replaces the
                // list instead of appending to it.
                receivers.clear()
                receivers.addAll(it.data)
                dataBinding.recyclerView.adapter?.notifyDataSetChanged()
                dataBinding.pageStateLayout.showOrigin()
            }, Consumer {
                dataBinding.pageStateLayout.showLoadError()
            })
    }

    private fun recognise() {
        val text = findViewById<EditText>(R.id.etAutoString).text.toString()
        // Empty text sends no request; the user only gets a prompt.
        if (TextUtils.isEmpty(text)) {
            g_2.b("请粘贴收货信息")
            return
        }
        // The pasted text is sent as the "address_info" parameter, and a recognised address is
        // returned at once without being added to the list.
        alibabaService.getAutoRecognition(NetworkServiceProvider.buildRequest("address_info" to text))
            .compose(NetworkServiceProvider.commonCompose<BaseResponse<ReceiverInfo>>(this))
            .subscribe(Consumer { select(it.data) }, Consumer { g_2.b(it.message) })
    }

    internal fun select(receiver: ReceiverInfo) {
        // The address is serialised with a default Gson, so the caller must read the "receiver"
        // extra back into the same ReceiverInfo fields.
        setResult(Activity.RESULT_OK, Intent().putExtra("receiver", Gson().toJson(receiver)))
        finish()
    }

    /**
     * The adapter is an inner class so that it can read receivers and call select.
     */
    private inner class ReceiverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history_receiver, parent, false)
            // The holder keeps no view references, so each bind looks its text views up again.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount(): Int = receivers.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val receiver = receivers[position]
            holder.itemView.findViewById<TextView>(R.id.tvName).text = receiver.fullName
            holder.itemView.findViewById<TextView>(R.id.tvPhone).text = receiver.mobile
            // The address parts are joined with single spaces, in the order province, city, area,
            // detail, for example "P C A D".
            holder.itemView.findViewById<TextView>(R.id.tvAddress).text =
                "${receiver.provinceText} ${receiver.cityText} ${receiver.areaText} ${receiver.info}"
            // Each tap returns that row's address at once, with no confirmation step.
            holder.itemView.setOnClickListener { select(receiver) }
        }
    }
}
