/*
 * Bottom-anchored, full-width dialog that lists the shared model's returnReasonOptions and writes
 * the tapped option to model.selectedReturnReason. newInstance serializes the given reasons to
 * JSON with Gson under the "reasons" argument key, while initViews builds the list from the
 * model's options. In onDestroyView the adapter is removed from the RecyclerView before the view
 * is torn down, which also triggers the adapter's detach and unregisters its list callback.
 */
package com.cyvilor.taoke.module.order

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.ReturnReason
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.ext.d_2

class ReturnReasonDialog : BaseDialogFragment<ViewDataBinding>() {

  companion object {
    fun newInstance(reasons: List<ReturnReason>): ReturnReasonDialog {
      val returnReasonDialog = ReturnReasonDialog()
      val bundle = Bundle()
      bundle.putString("reasons", com.google.gson.Gson().toJson(reasons))
      returnReasonDialog.arguments = bundle
      return returnReasonDialog
    }
  }

  /**
   * This is the same activity-scoped lookup the count dialog uses, so a selection written here is
   * visible through the host activity's model.
   */
  val model: ApplySaleOutModel by lazy {
    ViewModelProviders.of(requireActivity(), d_2(this)).get(ApplySaleOutModel::class.java)
  }

  override fun getDialogSize(): Array<Int> {
    return arrayOf(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun initViews(container: View) {
    val ivClose = container.findViewById<AppCompatImageView>(R.id.ivClose)

    val rvReturnReason = container.findViewById<RecyclerView>(R.id.recyclerView)

    val adapter = ReturnReasonAdapter(model.returnReasonOptions)
    // The adapter has already marked the row as selected when this runs. position indexes
    // returnReasonOptions, the same list the adapter was built from.
    adapter.itemClickListener = { _, position ->
      dismiss()
      model.selectedReturnReason.value = model.returnReasonOptions[position]
    }

    rvReturnReason.adapter = adapter
    rvReturnReason.layoutManager = LinearLayoutManager(requireContext())

    ivClose.setOnClickListener { dismiss() }
  }

  override fun onDestroyView() {
    view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
    super.onDestroyView()
  }

  override fun getGravity(): Int {
    return Gravity.BOTTOM
  }

  override fun getLayoutRes(): Int = R.layout.dialog_return_reason
}
