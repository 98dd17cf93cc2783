/*
 * A confirmation dialog for a return freight bill number. newInstance stores the code under
 * "returnCode" in the arguments, and initViews reads it back and shows it after the selected
 * company's name. Confirming passes the code and this dialog to the shared DeliveryModel's
 * submitFreightBill. The model comes from the activity's ViewModel store, so the dialog reads the
 * same selectedCompany and orderId the activity set.
 */
package com.cyvilor.taoke.module.personal.delivery

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.android.ext.d_2

/**
 * 申请售后单号确认Dialog
 */
class ApplyReturnCodeDialog : BaseDialogFragment<ViewDataBinding>() {

  companion object Factory {
    fun newInstance(code: String): ApplyReturnCodeDialog {
      val dialog = ApplyReturnCodeDialog()
      val bundle = Bundle()
      bundle.putString("returnCode", code)
      dialog.arguments = bundle
      return dialog
    }
  }

  /**
   * Scoped to requireActivity(), so the model is shared with the host activity; requireActivity
   * throws if the dialog is not attached when this is first read.
   */
  val model: DeliveryModel by lazy {
    ViewModelProviders.of(requireActivity(), d_2(this))
      .get(DeliveryModel::class.java)
  }

  override fun initViews(container: View) {
    val tvCancel = container.findViewById<TextView>(R.id.tvCancel)
    val tvSure = container.findViewById<TextView>(R.id.tvSure)
    val tvContent = container.findViewById<TextView>(R.id.tvContent)

    // arguments!! throws if the dialog was built without newInstance; a missing key gives "",
    // which submitFreightBill rejects before sending.
    val returnCode = arguments!!.getString("returnCode", "")
    // With no selected company, tvContent keeps the layout's own text.
    model.selectedCompany.value?.let {
      tvContent.text = "${it.companyName}:${returnCode}确认单号无误吗？"
    }
    tvCancel.setOnClickListener {
      dismiss()
    }
    tvSure.setOnClickListener {
      // The dialog is not dismissed here; it is passed on so the upload callback receives it.
      model.submitFreightBill(returnCode, this)
    }
  }

  override fun getDialogSize(): Array<Int> {
    val outMetrics = resources.displayMetrics
    // Width is the screen width minus a_2.a(104), that is 52 on each side; height is a_2.a(152).
    return arrayOf(outMetrics.widthPixels - a_2.a(52 * 2), a_2.a(152))
  }

  override fun getLayoutRes(): Int = R.layout.dialog_apply_return_code

  override fun getGravity(): Int = Gravity.CENTER

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
