/*
 * Shows a centered image dialog in one of two modes, chosen by the "isHelp" argument. Help mode
 * clears the clipboard and opens a web page; otherwise a home section's jump target is opened. The
 * companion factories serialize the entity to JSON in the arguments bundle, and initViews parses
 * it back. Dismissing the dialog asks DialogManager for the next dialog, so these dialogs are
 * shown one after another.
 */
package com.cyvilor.taoke.module.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.HelpFansEntity
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.clearClipboard
import com.cyvilor.taoke.utilities.ActivityNavigator.openSectionJump
import com.cyvilor.taoke.utilities.ActivityNavigator.openWebview
import com.cyvilor.taoke.widget.BaseDialogFragment
import com.google.gson.Gson
import io.github.evnevan.android.ext.a_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class MainActiveDialog : BaseDialogFragment<ViewDataBinding>(), Prioritized {

    override fun getLayoutRes(): Int = R.layout.dialog_main_active

    override fun initViews(container: View) {
        val closeView = container.findViewById<AppCompatImageView>(R.id.ivClose)
        val ivActive = container.findViewById<MiddlewareView>(R.id.ivActive)

        // Without arguments, such as when the dialog is constructed without a factory, the image
        // stays unloaded and neither the image nor the close icon gets a click handler.
        arguments?.let { bundle ->
            if (bundle.getBoolean("isHelp", false)) {
                // The clipboard is cleared as soon as help mode is detected, even if the
                // "helpFans" string is absent.
                clearClipboard()
                // If "helpFans" is missing, the image stays empty and unclickable, but the close
                // icon still works.
                bundle.getString("helpFans")?.let {
                    val helpFans = Gson().fromJson(it, HelpFansEntity::class.java)

                    l.b.a().a(
                        ivActive,
                        helpFans.img
                    ) {
                        a(false)
                        b(true)
                        a(null as Drawable?)
                    }
                    // Clicking passes the entity's name and url to openWebview, then dismisses,
                    // which in turn triggers the next queued dialog through onDismiss.
                    ivActive.setOnClickListener {
                        openWebview(helpFans.name, helpFans.url)
                        dismiss()
                    }
                }
            } else {
                // The section is parsed eagerly from the JSON that newInstance wrote; only this
                // factory produces the matching "section" key.
                val section = Gson().fromJson(bundle.getString("section", ""), Section::class.java)

                l.b.a().a(
                    ivActive,
                    section.img
                ) {
                    a(false)
                    b(true)
                    a(null as Drawable?)
                }

                ivActive.setOnClickListener {
                    openSectionJump(section)
                    dismiss()
                }
            }
            closeView.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * dialog层级
     */
    override fun getPriority(): Int = 1

    /**
     * The next dialog is requested before the base dismissal runs, so every close path, whether
     * the close icon or a click on the image, advances the queue.
     */
    override fun onDismiss(dialog: DialogInterface) {
        DialogManager.showNextDialog()
        super.onDismiss(dialog)
    }

    /**
     * The width is the screen width minus a_2.a(40); the height wraps the content.
     */
    override fun getDialogSize(): Array<Int> = arrayOf(resources.displayMetrics.widthPixels - a_2.a(40), WRAP_CONTENT)

    override fun getGravity(): Int = Gravity.CENTER

    companion object {
        /**
         * The section is stored as JSON in the arguments because fragment arguments survive
         * recreation, while constructor fields would not.
         */
        fun newInstance(section: Section) =
            MainActiveDialog().apply {
                arguments =
                    Bundle().apply {
                        putString("section", Gson().toJson(section))
                        putBoolean("isHelp", false)
                    }
            }

        /**
         * Sets "isHelp" to true so that initViews takes the help-fans branch and reads "helpFans"
         * instead of "section".
         */
        fun newHelpInstance(helpFans: HelpFansEntity) =
            MainActiveDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("isHelp", true)
                    putString("helpFans", Gson().toJson(helpFans))
                }
            }
    }
}
