/*
 * Shows a bottom dialog that lists a good's attributes. The show method turns the list into JSON
 * and stores it in the fragment arguments under "data". initViews then parses that JSON back into
 * an AttributeAdapter for the RecyclerView. If a fragment tagged with this class's simple name is
 * already in the manager, show only makes that one visible, and the newly built instance with its
 * new data is never added.
 */
package com.cyvilor.taoke.module.detail

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.good.Attribute
import com.cyvilor.taoke.module.vlayout.AttributeAdapter
import com.cyvilor.taoke.utilities.getScreenHeight
import com.cyvilor.taoke.widget.BaseDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.github.evnevan.android.ext.dp2px

class GoodDescriptionFragment : BaseDialogFragment<ViewDataBinding>() {

  override fun getLayoutRes(): Int {
    return R.layout.dialog_good_description
  }

  override fun getDialogSize(): Array<Int> {
    // The first entry is MATCH_PARENT. The second is the screen height less 90 dp converted to
    // pixels, so the dialog leaves a strip of screen uncovered.
    return arrayOf(ViewGroup.LayoutParams.MATCH_PARENT, getScreenHeight() - 90.dp2px())
  }

  override fun getGravity(): Int {
    return Gravity.BOTTOM
  }

  override fun initViews(container: View) {
    rvDescription = container.findViewById(R.id.rvDescription)
    tvCancel = container.findViewById(R.id.tvCancel)

    // arguments!! throws if the fragment was created without a bundle, as happens when it is not
    // opened through show. A missing "data" key only skips the list setup, which leaves the cancel
    // button working.
    val data = arguments!!.getString("data")
    if (data != null) {
      // The anonymous TypeToken subclass keeps the generic List<Attribute> type, so Gson builds
      // Attribute objects rather than untyped maps.
      val result = Gson().fromJson<List<Attribute>>(data, object : TypeToken<List<Attribute>>() {}.type)
      val adapter = AttributeAdapter(result)
      rvDescription.adapter = adapter
      rvDescription.layoutManager = LinearLayoutManager(requireContext())
      adapter.notifyDataSetChanged()
    }

    tvCancel.setOnClickListener {
      dismiss()
    }
  }

  companion object {
    fun show(data: List<Attribute>, fragmentManager: FragmentManager) {
      val layerFragment = GoodDescriptionFragment()
      val dataBundle = Bundle()
      dataBundle.putString("data", Gson().toJson(data))
      layerFragment.arguments = dataBundle

      // The lookup uses the same simple-name tag as the add below, so this path attaches at most
      // one such dialog to the manager.
      val existing = fragmentManager.findFragmentByTag(GoodDescriptionFragment::class.java.simpleName)
      if (existing != null) {
        val transaction = fragmentManager.beginTransaction()
        transaction.show(existing)
        transaction.commit()
        return
      }

      val transaction = fragmentManager.beginTransaction()
      transaction.add(layerFragment, GoodDescriptionFragment::class.java.simpleName)
      transaction.commit()
    }
  }


  lateinit var rvDescription: RecyclerView
  lateinit var tvCancel: TextView
}
