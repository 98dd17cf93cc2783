/*
 * Each row shows a specification's title, stock, current price and struck-through original price.
 * Its plus and minus buttons step the count, clamping it to 0 and to the stock. The row's data
 * binding is attached once per view holder and looked up again on every render. All listeners are
 * therefore reset whenever a holder is reused. Each render also installs a focus listener on the
 * count field and a keyboard listener on the hosting activity.
 */
package com.cyvilor.taoke.module.detail

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.cyvilor.libaspect.AllowFastClick
import com.cyvilor.taoke.R
import com.cyvilor.taoke.binding.ChildItemBinding as ItemGoodSpecificationCountBinding
import com.gyf.barlibrary.ImmersionBar
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.adapter.LayoutAdapter

/**
 * Rows mirror fragment.children, and each row edits its Child's observableCount.
 */
class SpecificationCountAdapter(
    private val fragment: GoodSpecificationCountFragment
) : LayoutAdapter() {
    override fun getLayoutId(): Int = R.layout.item_good_specification_count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)

        // Attaches the binding to the item view once so render can fetch it with findBinding;
        // without this the !! there throws.
        DataBindingUtil.bind<ItemGoodSpecificationCountBinding>(viewHolder.itemView)!!

        return viewHolder
    }

    override fun render(holder: BindingViewHolder, position: Int) {
        val child = fragment.children[position]
        DataBindingUtil.findBinding<ItemGoodSpecificationCountBinding>(holder.itemView)!!.apply {
            setChild(child)
            holder.setText(R.id.tvTitle, "${child.attributeValue}")
            holder.setText(R.id.tvStock, "库存:" + child.amountOnSale)
            holder.setText(R.id.tvCurrentPrice, "${child.salePrice}/${child.unit}")
            holder.setText(R.id.tvOriginPrice, "${child.originalPrice}/${child.unit}")
            val textPaint = holder.findViewById<TextView>(R.id.tvOriginPrice).paint
            // Adds strike-through while keeping the paint's other flags.
            textPaint.flags = textPaint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            val btnPlus: AppCompatButton = holder.findViewById(R.id.btnPlus)
            val btnCut: AppCompatButton = holder.findViewById(R.id.btnCut)
            val etCount: EditText = holder.findViewById(R.id.etCount)
            btnPlus.setOnClickListener(object : View.OnClickListener {
                @AllowFastClick
                override fun onClick(v: View) {
                    // An empty field is left untouched because toInt cannot parse it.
                    if (etCount.text.isNullOrEmpty()) {
                        return
                    }

                    // Clamps against stock using the field's text: with stock 5 and the field
                    // showing 5 or more, the count becomes 5 instead of 6.
                    if (etCount.text.toString().toInt() >= child.amountOnSale.toInt()) {
                        child.observableCount.set(child.amountOnSale.toInt())
                        return
                    }
                    child.observableCount.set(child.observableCount.get() + 1)
                }
            })

            btnCut.setOnClickListener(object : View.OnClickListener {
                @AllowFastClick
                override fun onClick(v: View) {
                    if (etCount.text.isNullOrEmpty()) {
                        return
                    }

                    // At 0 or below the count is pinned to 0, so a field showing -2 gives 0 rather
                    // than -3.
                    if (etCount.text.toString().toInt() <= 0) {
                        child.observableCount.set(0)
                        return
                    }

                    child.observableCount.set(child.observableCount.get() - 1)
                }
            })

            // Replaced on each render, so a reused row refers to its current child.
            etCount.onFocusChangeListener =
                EditTextFocusListener(
                    etCount,
                    child
                )
            // The fragment's activity must be a GoodDetailActivity, or the cast throws; the
            // keyboard listener is registered again on every render.
            ImmersionBar.with(fragment.requireActivity() as GoodDetailActivity)
                .setOnKeyboardListener(KeyboardHideListener(etCount)).init()

        }
    }

    /**
     * The size comes straight from the fragment's list, so changes to that list show only after
     * the adapter is notified.
     */
    override fun getItemCount(): Int = fragment.children.size

}
