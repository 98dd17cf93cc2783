/*
 * Rebuilds the order-total label whenever the preview model's previewOrder changes. On each change
 * it looks up tvAmount on the activity and writes a styled string in three parts: the item count
 * with a small grey caption, a small bold currency sign in the primary color, then the total in a
 * larger bold primary color. A null preview leaves the label as it was.
 */
package com.cyvilor.taoke.module.detail

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.SpanUtils
import io.github.evnevan.android.c_2
import io.github.evnevan.android.ext.a_2

class PreviewAmountCallback internal constructor(private val activity: PreviewOrderActivity) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(
        sender: Observable?,
        propertyId: Int
    ) {
        val preview = activity.model.previewOrder.get()
        if (preview != null) {
            val tvAmount: TextView = activity.findViewById(R.id.tvAmount)

            val spanBuilder =
                SpanUtils(
                    c_2.a()
                )
            // For example, 3 items totaling 59.90 give the text "共3件 合计(含运费):¥59.90"; only the
            // sizes and colors differ between the parts.
            spanBuilder.append("共${preview.quantityTotal}件 合计(含运费):")
                .setFontSize(a_2.b(12).toInt())
                .setForegroundColor(ContextCompat.getColor(c_2.a(),
                    R.color.ui_undefined_999999)).append("¥")
                .setFontSize(a_2.b(12).toInt())
                .setForegroundColor(ContextCompat.getColor(c_2.a(),
                    R.color.colorPrimary))
                .setBold()

                .append(preview.totalAmount)
                .setFontSize(a_2.b(16).toInt())
                .setForegroundColor(ContextCompat.getColor(c_2.a(),
                    R.color.colorPrimary))
                .setBold()

            tvAmount.text = spanBuilder.create()
        }
    }
}
