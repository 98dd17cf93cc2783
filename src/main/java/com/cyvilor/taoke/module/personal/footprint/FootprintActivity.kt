/*
 * Shows the user's browsing footprint as a 3-column grid, in which date headers span the full row
 * and goods cells take one column each. initVariables builds the grid around the shared
 * userBrowses list, puts the page into LOADING, and requests the browse history with type
 * "mobile". UserBrowseCallback then flattens the reply into that list and sets the page state. The
 * adapter's view type (3 for a String date, 1 for an ItemListItem) drives binding, span size and
 * spacing, so ItemSpanSizeLookup and GridSpacingDecoration must agree with getItemViewType.
 */
package com.cyvilor.taoke.module.personal.footprint

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.user.ItemListItem
import com.cyvilor.taoke.captain.UserApi
import com.cyvilor.taoke.lanuch.provider.NetworkServiceProvider
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.cyvilor.taoke.utilities.SpanUtils
import com.cyvilor.taoke.widget.UITitleBar
import io.github.evnevan.android.Fast4Android
import io.github.evnevan.android.adapter.BindingViewHolder
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.collections.DiffObservableList
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate
import io.github.evnevan.android.ext.dp
import io.github.evnevan.android.ext.dp2px
import io.github.evnevan.android.observer.AdapterNotifyCallback
import io.github.evnevan.android.observer.PageStateHolder
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

@StatusColor(value = R.color.ui_colorWhite, isTrans = true, isFitSystem = true, isDarkMode = true)
class FootprintActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    override fun getResId(): Int = R.layout.activity_footprint

    val titleBar: UITitleBar by ViewIdDelegate(R.id.titleBar)
    val recyclerView: RecyclerView by ViewIdDelegate(R.id.recyclerView)
    val pageStateLayout by ViewIdDelegate<PageStateLayout>(R.id.pageStateLayout)

    /**
     * PersonalServiceFactory is itself a () -> UserApi, so lazy calls it once, on first access in
     * initVariables, and reuses the instance afterwards.
     */
    private val personalService: UserApi by lazy(PersonalServiceFactory)

    /**
     * Assigned in initVariables before the request starts, because UserBrowseCallback writes its
     * pageState; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pageStateObservable: PageStateHolder
    /**
     * Mixed list of date Strings and ItemListItem entries in display order; ItemDiffCallback tells
     * the two kinds apart when the list is swapped.
     */
    val userBrowses = DiffObservableList<Any>(ItemDiffCallback())

    private fun setupRecyclerView() {
        // The span count of 3 matches the header view type, so a header returned as span size 3
        // fills a whole row.
        val myFocusLayoutManager = GridLayoutManager(Fast4Android.CONTEXT, 3)

        // The adapter registers a change listener on userBrowses when it is constructed, so later
        // swaps from the callback reach this grid.
        val adapter = FootprintAdapter(userBrowses)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = myFocusLayoutManager
        // The decoration and the span lookup both ask the adapter for view types, so they see the
        // same header/item split.
        recyclerView.addItemDecoration(GridSpacingDecoration(adapter))
        myFocusLayoutManager.spanSizeLookup = ItemSpanSizeLookup(adapter)
    }

    override fun initVariables(savedInstanceState: Bundle?) {
        setupRecyclerView()

        // The page stays in LOADING until UserBrowseCallback replaces the state on success or
        // error.
        pageStateObservable = PageStateHolder(
            pageStateLayout,
            PageState.LOADING
        )

        personalService.getUserBrowse(NetworkServiceProvider.buildRequest("type" to "mobile"))
                .compose(NetworkServiceProvider.commonCompose(this))
                .subscribe(UserBrowseCallback(this))
    }


    /**
     * Binds the flat list by the type of each element: a String becomes a date header and an
     * ItemListItem becomes a goods card.
     */
    class FootprintAdapter(private val items: ObservableList<Any>) : RecyclerView.Adapter<BindingViewHolder>() {

        init {
            // The listener is registered once, for the adapter's lifetime, and is never removed
            // here.
            items.addOnListChangedCallback(AdapterNotifyCallback(this))
        }

        override fun onBindViewHolder(viewHolder: BindingViewHolder, position: Int) {
            when (getItemViewType(position)) {
                3 -> {
                    val itemDate = items[position] as String
                    (viewHolder.itemView as TextView).text = itemDate
                }
                1 -> {
                    val item = items[position] as ItemListItem
                    val imageView = viewHolder.itemView.findViewById<MiddlewareView>(R.id.imageView)
                    ImageLoaderManager.getInstance().loadImageAdaptToScreen(imageView, item.smallPic)
                    // Composes the "券后价" label and the sale price into one styled text. Each size
                    // and color call is placed after the segment it follows.
                    viewHolder.setText(R.id.tvContent, SpanUtils(Fast4Android.CONTEXT).apply {
                        append("券后价")
                        setForegroundColor(ContextCompat.getColor(Fast4Android.CONTEXT, R.color.ui_text_content))
                        append("¥${item.salePrice}")
                        setFontSize((12.dp).toInt())
                        setForegroundColor(ContextCompat.getColor(Fast4Android.CONTEXT, R.color.ui_colorAccent))
                    }.create())
                    // The voucher text is the "¥ " sign at 10dp followed by the coupon price at
                    // 12dp, both white and bold.
                    viewHolder.setText(R.id.tvVoucher, SpanUtils(Fast4Android.CONTEXT).apply {
                        append("¥ ")
                        setFontSize((10.dp.toInt()))
                        setForegroundColor(Color.WHITE)
                        setBold()
                        append(item.couponPrice)
                        setFontSize((12.dp).toInt())
                        setForegroundColor(Color.WHITE)
                        setBold()
                    }.create())
                    // The listener is replaced on every bind, so a recycled view always opens the
                    // item it currently shows.
                    viewHolder.itemView.setOnClickListener {
                        ActivityNavigator.openGoodDetail(item.id,0)
                    }
                }
                else -> {
                    throw IllegalArgumentException("not support item type")
                }
            }
        }

        override fun getItemCount(): Int = items.size

        /**
         * The numbers also serve as span sizes in ItemSpanSizeLookup: a String gets 3 columns and
         * an ItemListItem gets 1. Any other element yields -1, which onCreateViewHolder rejects
         * with an exception.
         */
        override fun getItemViewType(position: Int): Int = when (items[position]) {
            is String -> {
                3
            }
            is ItemListItem -> {
                1
            }
            else -> {
                -1
            }
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BindingViewHolder {
            return when (viewType) {
                1 -> {
                    // The item_footprint layout must contain imageView, tvContent and tvVoucher,
                    // which onBindViewHolder looks up.
                    BindingViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_footprint, viewGroup, false))
                }
                3 -> {
                    // Headers need no layout file; the view is built in code with 12dp padding and
                    // a 12dp text size given in the px unit.
                    BindingViewHolder(TextView(viewGroup.context).apply {
                        setPadding(12.dp2px, 12.dp2px, 12.dp2px, 12.dp2px)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dp.toFloat())
                        setTextColor(ContextCompat.getColor(Fast4Android.CONTEXT, R.color.ui_undefined_666666))
                    })
                }
                else -> {
                    throw IllegalArgumentException("not support item type")
                }
            }
        }
    }

}
