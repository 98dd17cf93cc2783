package io.github.evnevan.recyclergridview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A "nine grid" of pictures: up to three columns, set up by the modules given to a(...)
 * (d_2 spacing, e_2 cell aspect ratio, b_2 the column rule).
 */
class RecyclerGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /** The cells' adapter: a(parent, viewType) makes a cell's view. */
    abstract class a_2 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        abstract fun a(parent: ViewGroup, viewType: Int): View

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(a(parent, viewType)) {}
    }

    private val grid = GridLayoutManager(context, MAX_COLUMNS)

    internal var ratio = 0f

    internal var spacing = 0

    internal var columnRule: ((Int) -> Int)? = null

    init {
        layoutManager = grid
        isNestedScrollingEnabled = false
        addOnChildAttachStateChangeListener(object : OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (ratio <= 0f || width == 0) return
                val cell = (width - paddingLeft - paddingRight) / grid.spanCount - spacing * (grid.spanCount - 1) / grid.spanCount
                view.layoutParams = view.layoutParams.apply { height = (cell * ratio).toInt() }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    fun setAdapter(adapter: a_2) {
        grid.spanCount = columnRule?.invoke(adapter.itemCount) ?: MAX_COLUMNS
        super.setAdapter(adapter)
    }

    fun setViewPool(pool: RecycledViewPool) = setRecycledViewPool(pool)

    /** Applies the modules (d_2, e_2, b_2) to this grid. */
    fun a(modules: List<Any>) {
        modules.forEach { (it as GridModule).applyTo(this) }
    }

    companion object {
        internal const val MAX_COLUMNS = 3
    }
}

internal interface GridModule {
    fun applyTo(view: RecyclerGridView)
}

/** Grid options: a = spacing between cells (dp), b = a cell's height to width ratio. */
open class a_2 {

    internal var spacing = 0f

    internal var ratio = 0f

    fun a(spacing: Float) {
        this.spacing = spacing
    }

    fun b(ratio: Float) {
        this.ratio = ratio
    }

    fun setRatio(ratio: Float) = b(ratio)
}

typealias RecyclerGridOptions = a_2

/** Spacing module: the options' spacing between cells. */
class d_2(configure: (a_2) -> Unit) : GridModule {

    private val options = a_2().also(configure)

    override fun applyTo(view: RecyclerGridView) {
        val gap = (options.spacing * view.resources.displayMetrics.density).toInt()
        view.spacing = gap
        view.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
                val span = (parent.layoutManager as GridLayoutManager).spanCount
                val position = parent.getChildAdapterPosition(child)
                val column = position % span
                outRect.set(column * gap / span, if (position >= span) gap else 0, gap - (column + 1) * gap / span, 0)
            }
        })
    }
}

/** Cell module: each cell's height is its width times the options' ratio. */
class e_2(configure: (a_2) -> Unit) : GridModule {

    private val options = a_2().also(configure)

    override fun applyTo(view: RecyclerGridView) {
        view.ratio = options.ratio
    }
}

/** Column rule: one picture in one column, two or four in two, more in three. */
class b_2 : GridModule {

    override fun applyTo(view: RecyclerGridView) {
        view.columnRule = { count ->
            when (count) {
                1 -> 1
                2, 4 -> 2
                else -> RecyclerGridView.MAX_COLUMNS
            }
        }
    }
}
