/*
 * Fragment showing one data value above its label. setDataAndLabel must be called before the
 * fragment first becomes visible. The texts are copied into the views only once, on first
 * visibility.
 */
package com.cyvilor.taoke.module.personal.team

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.BaseBindingFragment

class TeamTextChildFragment : BaseBindingFragment<ViewDataBinding>() {

  private var dataText = ""
  private var labelText = ""

  fun setDataAndLabel(data: String, label: String) {
    this.dataText = data
    this.labelText = label
  }

  override fun getLayoutId(): Int = R.layout.fragment_my_team_text_child

  override fun initView(container: View, savedInstanceState: Bundle?) {
  }

  /**
   * Runs once, so setDataAndLabel calls made after this do not change the views.
   */
  override fun onFirstVisible(view: View?) {
    val tvData = requireView().findViewById<TextView>(R.id.tvData)
    val tvLabel = requireView().findViewById<TextView>(R.id.tvLabel)
    tvData.text = dataText
    tvLabel.text = labelText
  }
}
