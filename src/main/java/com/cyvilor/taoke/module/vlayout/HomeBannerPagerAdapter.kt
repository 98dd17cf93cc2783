/*
 * Supplies one ViewPager page per Section in the observable list, and each page shows that
 * section's image. The inflated page view is returned as its own key object, which is why
 * isViewFromObject compares the view with that object and destroyItem casts it back to a View to
 * remove it. A tap logs an analytics event carrying the image URL, then opens the section's
 * target.
 */
package com.cyvilor.taoke.module.vlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.viewpager.widget.PagerAdapter
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.home.Section
import com.cyvilor.taoke.utilities.ActivityNavigator
import com.umeng.analytics.MobclickAgent
import io.github.evnevan.android.ContextProvider
import io.github.evnevan.pineapple.ImageLoaderManager
import io.github.evnevan.pineapple.MiddlewareView

class HomeBannerPagerAdapter(private val images: ObservableList<Section>) : PagerAdapter() {

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(container.context).inflate(R.layout.home_view_pager_item, container, false)
        val ivImage = itemView.findViewById<MiddlewareView>(R.id.ivImage)
        ImageLoaderManager.getInstance().showImage(ivImage, images[position].img)

        // The listener reads images[position] when the page is tapped, not when it is bound, so it
        // uses the list as it stands at click time.
        itemView.setOnClickListener {
            // 统计横幅点击后跳转
            val hashMap = HashMap<String, String>()
            hashMap["url"] = images[position].img
            MobclickAgent.onEvent(ContextProvider.getContext(), "event21", hashMap)

            ActivityNavigator.openSectionJump(images[position])
        }
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    fun getSection(position: Int): Section {
        return images[position]
    }
}
