/*
 * Shows a centred dialog with the text passed under the "content" argument and four search
 * buttons. A tap saves that text through SearchModel, opens a keyword search with a fixed code for
 * the tapped button, and closes the dialog. Every dismissal clears the clipboard and then calls
 * DialogManager.showNextDialog. The companion's isCouponLink decides whether a string fits this
 * dialog, and newInstance puts the string into the arguments that initViews reads.
 */
package com.cyvilor.taoke.module.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.cyvilor.taoke.R
import com.cyvilor.taoke.module.dialog.DialogManager
import com.cyvilor.taoke.module.dialog.Prioritized
import com.cyvilor.taoke.module.search.SearchModel
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.clearClipboard
import com.cyvilor.taoke.widget.BaseDialogFragment
import io.github.evnevan.android.ext.a
import io.github.evnevan.android.ext.d_2
import kotlinx.android.synthetic.main.fragment_dialog_auto_search_coupon.view.*
import java.util.regex.Pattern

class AutoSearchCouponDialogFragment : BaseDialogFragment<ViewDataBinding>(), View.OnClickListener, Prioritized {

    override fun getLayoutRes(): Int = R.layout.fragment_dialog_auto_search_coupon

    override fun getPriority(): Int
        = 2

    override fun getGravity(): Int
        = Gravity.CENTER

    override fun getDialogSize(): Array<Int> {
        val displayMetrics = resources.displayMetrics
        // The width is the screen width in pixels less `70.a`, and the height wraps the content.
        return arrayOf(displayMetrics.widthPixels - 70.a, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Stays empty until initViews reads the argument, and onClick does nothing while it is empty.
     */
    private var content: String = ""

    override fun initViews(container: View) {
        // A missing arguments bundle and a missing key both give "".
        content = arguments?.getString("content", "") ?: ""

        container.tvContent.text = content

        container.tvSearchTB.setOnClickListener(this)
        container.tvSearchPDD.setOnClickListener(this)
        container.tvSearchJD.setOnClickListener(this)
        container.tvSearchAli.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // This returns before dismiss(), so with empty content a tap neither saves, navigates nor
        // closes the dialog.
        if (TextUtils.isEmpty(this.content)) {
            return
        }

        // The model is scoped to this fragment and is looked up on each tap.
        val model = ViewModelProviders.of(this, d_2(this)).get(SearchModel::class.java)
        when (v.id) {
            R.id.tvSearchTB -> {
                model.saveSearchRecord(content)
                ActivityNavigator.openKeywordSearch(2, content)
            }
            R.id.tvSearchPDD -> {
                model.saveSearchRecord(content)
                ActivityNavigator.openKeywordSearch(4, content)
            }
            R.id.tvSearchJD -> {
                model.saveSearchRecord(content)
                ActivityNavigator.openKeywordSearch(8, content)
            }
            R.id.tvSearchAli -> {
                model.saveSearchRecord(content)
                ActivityNavigator.openKeywordSearch(18, content)
            }
        }
        // Runs after any tap with non-empty content, including an id that no branch matches.
        dismiss()

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, by button or otherwise, before the next queued dialog is shown
        // and before super.
        clearClipboard()
        DialogManager.showNextDialog()
        super.onDismiss(dialog)
    }

    companion object {
        fun isCouponLink(content: String): Boolean {
            val isTMLink = content.startsWith("https://detail.m.tmall", ignoreCase = false)
                    || content.startsWith("https://detail.tmall", false)
                    || content.startsWith("https://chaoshi.detail.tmall", false)
            var newContent = content

            val validWordsRegex = Regex("(￥(.*?)￥)|(£(.*?))£")
            var contentContainsValidWords = false
            validWordsRegex.find(newContent)?.apply {
                // Only the first token is kept, so the web-link test below checks that token
                // rather than the whole text.
                newContent = value
                contentContainsValidWords = true
            }
            // The digit test uses the whole original text. It also matches "", which the
            // isNotEmpty check already rejects.
            val isNumber = Pattern.compile("[0-9]*").matcher(content).matches()
            val isWebLink = newContent.startsWith("http://")
                    || newContent.startsWith("https://")
                    || newContent.startsWith("www.")
            val startWithValidWords = (content.isNotEmpty()
                    && !(isWebLink && !isTMLink)
                    && !isNumber
                    && if (contentContainsValidWords) true else content.length >= 10)
            return startWithValidWords
        }

        fun newInstance(content: String): AutoSearchCouponDialogFragment {
            return AutoSearchCouponDialogFragment().apply {
                val bundle = Bundle().apply {
                    putString("content", content)
                }
                arguments = bundle
            }
        }
    }
}
