/*
 * Shows a list of goods specifications, each with its own count, and keeps a running total.
 * newInstance serializes the Child list to JSON under the "data" argument. initView parses that
 * JSON back and gives every child a new ObservableInt starting at 0. Each child also gets an
 * ObservableCountListener, so any count change updates totalCount. Finally initView attaches a
 * SpecificationCountAdapter built from this fragment. The fragment must be created through
 * newInstance, because initView reads arguments with !!.
 */
package com.cyvilor.taoke.module.detail

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.Child
import com.cyvilor.taoke.widget.BaseBindingFragment

class GoodSpecificationCountFragment : BaseBindingFragment<ViewDataBinding>() {

    private lateinit var recyclerView: RecyclerView
    val children = ArrayList<Child>()
    val totalCount = ObservableInt(0)

    override fun initView(container: View, bundle: Bundle?) {
        recyclerView = container.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // If the "data" string is missing, the list stays empty and no adapter is set.
        val data = arguments!!.getString("data")
        if (data != null) {
            val _children = Gson().fromJson<List<Child>>(data, GoodChildList().type)
            // Clearing first means that running initView again replaces the list rather than
            // adding the children twice.
            children.clear()
            children.addAll(_children)

            children.forEach {
                // Every count starts at 0 here, whatever value came with the parsed data, so
                // totalCount only reflects changes made in this screen.
                it.observableCount = ObservableInt(0)
                it.observableCount.addOnPropertyChangedCallback(ObservableCountListener(this))
            }
            val adapter = SpecificationCountAdapter(this)
            recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_good_specification_count

    companion object {
        fun newInstance(data: List<Child>): GoodSpecificationCountFragment =
            GoodSpecificationCountFragment().apply {
                arguments = Bundle().apply {
                    putString("data", Gson().toJson(data))
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
