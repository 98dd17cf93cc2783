/*
 * One guide page whose image and experience button depend on the type argument: type 0 hides the
 * button, and any other type shows it. Tapping the button starts MainActivity and finishes the
 * hosting activity, which ends the guide.
 */
package com.cyvilor.taoke.module

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.widget.BaseBindingFragment
import io.github.evnevan.android.ext.b_2

class GuideFragment : BaseBindingFragment<ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_guide

    private val ivGuide: AppCompatImageView by b_2(R.id.ivGuide)
    private val tvExperience: TextView by b_2(R.id.tvExperience)

    override fun initView(container: View, savedInstanceState: Bundle?) {
        val bundle = arguments
        // The !! throws if the fragment was created without arguments, so create it through
        // newInstance.
        val type = bundle!!.getInt("type")

        when (type) {
            0 -> {
                tvExperience.visibility = View.GONE
                ivGuide.setImageResource(R.mipmap.ui_guide_shengqian)
            }
            else -> {
                tvExperience.visibility = View.VISIBLE
                ivGuide.setImageResource(R.mipmap.ui_guide_zhuanqian)
            }
        }

        tvExperience.setOnClickListener {
            ActivityNavigator.startActivity2(MainActivity::class.java)
            // requireActivity() throws if the fragment is no longer attached when the click
            // arrives.
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Stores type in the arguments Bundle so it survives fragment re-creation; GuideActivity
         * passes 0 and 1.
         */
        fun newInstance(type: Int): GuideFragment {
            val fragment = GuideFragment()
            val data = Bundle()
            data.putInt("type", type)
            fragment.arguments = data
            return fragment
        }
    }


}
