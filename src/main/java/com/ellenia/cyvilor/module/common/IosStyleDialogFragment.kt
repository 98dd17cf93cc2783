/*
 * Builds a centred dialog with content text and positive and negative buttons, 80% of the screen
 * wide. newInstance puts the four strings into the arguments Bundle and keeps the two click
 * callbacks in plain fields. a(container) reads the strings back, sets the texts and wires the
 * buttons. Because the callbacks are held only in fields, a re-created fragment keeps its strings
 * but has no callbacks, so the positive button does nothing and the negative button dismisses.
 */
package com.ellenia.cyvilor.module.common

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import io.github.evnevan.android.core.c_2

class IosStyleDialogFragment : c_2<ViewDataBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(
            title: String,
            content: String,
            positiveContent: String,
            negativeContent: String,
            positiveClickListener: ((c_2<ViewDataBinding>, View) -> Unit)?,
            negativeClickListener: ((c_2<ViewDataBinding>, View) -> Unit)?
        ): IosStyleDialogFragment {
            val fragment = IosStyleDialogFragment()
            fragment.positiveClickListener = positiveClickListener
            fragment.negativeClickListener = negativeClickListener

            val bundle = Bundle()
            // These keys must match the ones that a(container) reads; a mismatched key gives a
            // null string.
            bundle.putString("title", title)
            bundle.putString("content", content)
            bundle.putString("positiveContent", positiveContent)
            bundle.putString("negativeContent", negativeContent)

            fragment.arguments = bundle

            return fragment
        }
    }

    private val layoutRes: Int = R.layout.dialog_fragment_ios_style

    override fun l(): Int {
        return layoutRes
    }

    /**
     * Set only by newInstance, and both may be null.
     */
    private var positiveClickListener: ((c_2<ViewDataBinding>, View) -> Unit)? = null
    private var negativeClickListener: ((c_2<ViewDataBinding>, View) -> Unit)? = null

    override fun q(): Array<Int> {
        // Worked example: a display 1080 px wide gives (1080 * 0.8).toInt() = 864 px wide, with
        // the height wrapping the content.
        return arrayOf((resources.displayMetrics.widthPixels * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun a(container: View) {
        // The !! assumes the fragment was built by newInstance; a fragment made without arguments
        // throws here.
        val title = arguments!!.getString("title")
        val content = arguments!!.getString("content")
        val positiveContent = arguments!!.getString("positiveContent")
        val negativeContent = arguments!!.getString("negativeContent")

        // requireView() throws if no view exists yet, so this must run after the layout is
        // inflated.
        val tvContent = requireView().findViewById<TextView>(R.id.tvContent)
        tvContent.text = content

        val tvPositive = requireView().findViewById<TextView>(R.id.tvPositive)
        tvPositive.text = positiveContent
        tvPositive.setOnClickListener {
            // With no positive listener the tap does nothing and the dialog stays open; the
            // callback must dismiss it if that is wanted.
            positiveClickListener?.invoke(this, it)
        }
        val tvNegative = requireView().findViewById<TextView>(R.id.tvNegative)
        tvNegative.text = negativeContent
        tvNegative.setOnClickListener {
            // With no negative listener, the negative button falls back to dismissAllowingStateLoss().
            if (negativeClickListener != null) {
                negativeClickListener?.invoke(this, it)
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun n(): Int = Gravity.CENTER

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
