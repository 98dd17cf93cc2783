/*
 * Builds one vertical icon-and-text child for each tab of the widget's b_2. Each selection
 * recolors every child and runs a single fragment transaction that adds the chosen tab's fragment
 * on first show, shows it and hides the others. The b_2 tracks the current and previous tab
 * through its select method, while this view keeps its own selected index. The method a must run
 * first: until it does, select returns early and taps or currentPosition have no effect.
 */
package io.github.evnevan.android.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * A row of tabs, one child per tab of the adapter (icon over text). Selecting a tab shows its
 * fragment in the container and hides the others.
 */
class BottomTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** Told of taps: [a] a newly selected tab, [b] a tap on the selected one. */
    interface b_2 {
        fun a(position: Int)

        fun b(position: Int)
    }

    private var adapter: io.github.evnevan.android.widget.b_2? = null

    private var container: FrameLayout? = null

    private var listener: b_2? = null

    /** The selected tab; setting it selects that tab without telling the listener. */
    private var selected = -1

    var currentPosition: Int
        get() = selected
        set(value) {
            // Sets the adapter's current directly rather than through its select, so previous is
            // left unchanged and the listener is not told.
            adapter?.current = value
            select(value)
        }

    init {
        orientation = HORIZONTAL
    }

    /** Builds the tabs of [adapter] and selects [initial]. */
    fun a(adapter: io.github.evnevan.android.widget.b_2, container: FrameLayout, initial: Int) {
        this.adapter = adapter
        this.container = container
        removeAllViews()
        adapter.tabs.forEachIndexed { index, tab ->
            val tabView = LinearLayout(context)
            tabView.orientation = VERTICAL
            tabView.gravity = Gravity.CENTER
            val icon = ImageView(context)
            // Converts 24dp to pixels, truncated: density 2.0 gives 48.
            val size = (24 * resources.displayMetrics.density).toInt()
            tabView.addView(icon, LayoutParams(size, size))
            val text = TextView(context)
            text.text = tab.text
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            text.gravity = Gravity.CENTER
            tabView.addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            tabView.setOnClickListener { onTabClick(index) }
            // A zero width with weight 1 shares the row equally among the tabs.
            addView(tabView, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        adapter.select(initial)
        select(initial)
    }

    fun a(listener: b_2) {
        this.listener = listener
    }

    private fun onTabClick(position: Int) {
        // A tap on the selected tab only reports b to the listener; the fragments and colors stay
        // as they are.
        if (position == currentPosition) {
            listener?.b(position)
        } else {
            adapter?.select(position)
            select(position)
            listener?.a(position)
        }
    }

    private fun select(position: Int) {
        val adapter = adapter ?: return
        // An index outside the tabs leaves selected and the fragments unchanged; for example,
        // position 3 with three tabs.
        if (position !in adapter.tabs.indices) return
        selected = position
        adapter.tabs.forEachIndexed { index, tab ->
            val tabView = getChildAt(index) as LinearLayout
            val selected = index == position
            (tabView.getChildAt(0) as ImageView).setImageResource(if (selected) tab.iconSelectedResId else tab.iconResId)
            (tabView.getChildAt(1) as TextView).setTextColor(
                ContextCompat.getColorStateList(context, if (selected) tab.textColorSelected else tab.textColor))
            tabView.isSelected = selected
        }
        val manager = adapter.activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        adapter.tabs.forEachIndexed { index, tab ->
            val fragment = manager.findFragmentByTag("bottom_tab_$index") ?: tab.fragment
            if (index == position) {
                if (!fragment.isAdded) {
                    // The container is set in a before any select can pass the adapter check
                    // above.
                    transaction.add(container!!.id, fragment, "bottom_tab_$index")
                }
                transaction.show(fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // Allowing state loss lets a selection made after the activity saved its state commit
        // instead of throwing.
        transaction.commitAllowingStateLoss()
    }
}
