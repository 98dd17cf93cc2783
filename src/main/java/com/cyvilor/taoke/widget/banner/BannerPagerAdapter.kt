/*
 * Supplies one page per section to the banner's UltraViewPager. Each page is a freshly inflated
 * common_banner_pager view, and its ivImage goes to l.b.a().a along with the section's img and
 * BannerPagerConfigurator::configure. Every page gets its own click listener that holds this
 * adapter and the page position.
 */
package com.cyvilor.taoke.widget.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.viewpager.widget.PagerAdapter
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

class BannerPagerAdapter(private val context: Context, val images: ObservableList<Section>) :
    PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page view itself is the key object that instantiateItem returns, so plain equality
        // matches a page to its key.
        return view == obj
    }

    override fun getCount(): Int {
        // Follows the same list that BannerAdapter reads for its row count and its auto-scroll
        // choice.
        return images.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(container.context).inflate(R.layout.common_banner_pager, container, false)
        val ivImage = view.findViewById<MiddlewareView>(R.id.ivImage)
        l.b.a().apply {
            a(ivImage, images[position].img, BannerPagerConfigurator::configure)
        }
        ivImage.setOnClickListener(BannerItemClickListener(this, position))
        container.addView(view)
        return view
    }
}
