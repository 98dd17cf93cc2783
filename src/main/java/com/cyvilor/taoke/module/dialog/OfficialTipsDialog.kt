package com.cyvilor.taoke.module.dialog

import android.view.Gravity
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.cyvilor.taoke.R
import io.github.evnevan.android.core.c_2
import io.github.evnevan.android.ext.a_2

class OfficialTipsDialog : c_2<ViewDataBinding>() {

    private lateinit var ivClose: AppCompatImageView
    private lateinit var btnUse: Button
    /**
     * Plain field, so a recreated dialog starts with it null and the Use button then only calls
     * dismiss().
     */
    var onUseCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(): OfficialTipsDialog {
            return OfficialTipsDialog()
        }
    }

    // Screen width minus a 110 margin, height wraps content
    override fun q(): Array<Int?> {
        return arrayOf(resources.displayMetrics.widthPixels - a_2.a(110), -2)
    }

    override fun a(container: View) {
        ivClose = container.findViewById(R.id.ivClose)
        btnUse = container.findViewById(R.id.btnUse)

        ivClose.setOnClickListener {
            dismiss()
        }

        btnUse.setOnClickListener {
            // Callback runs before dismiss(); when none is set it is skipped.
            onUseCallback?.invoke()
            dismiss()
        }
    }

    override fun l(): Int {
        return R.layout.dialog_official_tips
    }

    override fun n(): Int {
        return Gravity.CENTER
    }
}
