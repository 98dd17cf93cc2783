/*
 * Pages an observable Section list in a ViewPager. Each page inflates item_home_comission_report
 * and fills a round head image, a title and an HTML description from the Section at its position.
 * The page view itself is the key that ViewPager uses to match pages and to remove them.
 */
package com.cyvilor.taoke.module.vlayout

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableList
import androidx.viewpager.widget.PagerAdapter
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class SectionPagerAdapter(private val items: ObservableList<Section>) :
    PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount() = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false, so inflation only takes layout params from container; the view is
        // added explicitly below before it is returned.
        val view = LayoutInflater.from(container.context).inflate(
            R.layout.item_home_comission_report,
            container,
            false
        )
        val headView = view.findViewById<MiddlewareView>(R.id.ivHead)
        l.b.a().a(headView, items[position].img, CircleImageConfigurer.instance)
        val title = view.findViewById<TextView>(R.id.tvTitle)
        title.text = items[position].title
        val tvContent = view.findViewById<TextView>(R.id.tvContent)

        // From API 24 the two-argument fromHtml with compact mode is used; older devices fall back
        // to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.text = Html.fromHtml(items[position].desc, Html.FROM_HTML_MODE_COMPACT)
        } else {
            tvContent.text = Html.fromHtml(items[position].desc)
        }
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any) =
        view == obj
}
