/*
 * Bottom-anchored, full-width dialog that shows the product image, the title and the cargo list of
 * the order held in the shared ApplySaleOutModel. initViews reads everything once from
 * model.orderDetail and binds cargoList to a ReturnSpecificationAdapter in a vertical list. The
 * close icon and the confirm text both only dismiss the dialog, and nothing is written back to the
 * model.
 */
package com.cyvilor.taoke.module.order

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.ext.d_2
import io.github.evnevan.pineapple.MiddlewareView

class ReturnCountDialog : BaseDialogFragment<ViewDataBinding>() {

  companion object {
    fun newInstance(): ReturnCountDialog = ReturnCountDialog()
  }

  /**
   * Scoped to requireActivity(), so this resolves the same ApplySaleOutModel instance the host
   * activity holds, not a dialog-private one. requireActivity() throws if it is called before the
   * fragment is attached.
   */
  val model: ApplySaleOutModel by lazy {
    ViewModelProviders.of(requireActivity(), d_2(this)).get(ApplySaleOutModel::class.java)
  }

  override fun getDialogSize(): Array<Int> {
    return arrayOf(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  }

  override fun initViews(container: View) {
    val ivClose = container.findViewById<AppCompatImageView>(R.id.ivClose)
    val rvSpecification = container.findViewById<RecyclerView>(R.id.recyclerView)
    val miv = container.findViewById<MiddlewareView>(R.id.miv)
    val tvGoodTitle = container.findViewById<TextView>(R.id.tvGoodTitle)
    ivClose.setOnClickListener { dismiss() }
    container.findViewById<View>(R.id.tvSure).setOnClickListener { dismiss() }
    // orderDetail must already hold a value when the views are built, because each !! here throws
    // a NullPointerException otherwise.
    io.github.evnevan.pineapple.l.b.a().a(miv, model.orderDetail.value!!.imgUrl)
    tvGoodTitle.text = model.orderDetail.value!!.title

    rvSpecification.layoutManager = LinearLayoutManager(requireContext())
    rvSpecification.adapter = ReturnSpecificationAdapter(model.orderDetail.value!!.cargoList)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun getGravity(): Int {
    return Gravity.BOTTOM
  }

  override fun getLayoutRes(): Int = R.layout.dialog_return_count
}
