/*
 * Binds each CourseItem to one row of a vertical linear section with a divider height set on its
 * helper. The row count is read straight from the observable list, and a callback registered on
 * that list at construction keeps the rows in step when it changes.
 */
package com.cyvilor.taoke.module.vlayout

import android.app.Activity
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.cyvilor.taoke.R
import com.cyvilor.taoke.data.entity.community.CourseItem
import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p
import io.github.evnevan.android.observer.d_2
import io.github.evnevan.pineapple.MiddlewareView
import io.github.evnevan.pineapple.l

/**
 * The course tab of the community page: one row per course article, its cover and title. The rows
 * follow the list the model pages into.
 */
class CommunityCourseAdapter(
    val viewPool: RecyclerView.RecycledViewPool,
    private val courses: ObservableList<CourseItem>,
    private val model: io.github.evnevan.android.c.c_2,
    private val activity: Activity
) : g_2(4) {

    init {
        // The callback is created inline and not kept, so this adapter stays attached to the list
        // for as long as the list lives.
        courses.addOnListChangedCallback(d_2(this))
    }

    override fun b(): Int = R.layout.item_community_course

    /**
     * Read on every call, so an empty list gives no rows and nothing is cached.
     */
    override fun getItemCount(): Int = courses.size

    override fun onCreateLayoutHelper(): LayoutHelper = LinearLayoutHelper().apply {
        setDividerHeight(io.github.evnevan.android.ext.a_2.a(1))
    }

    override fun b(holder: p, position: Int) {
        // Position indexes the list directly, so it stays in range only while the count and the
        // change callback agree with the list.
        val item = courses[position]
        val imageView = holder.a<MiddlewareView>(R.id.imageView)
        l.b.a().a(imageView, item.img, ImageRoundCornerConfigurer)
        holder.a(R.id.tvTitle, item.title)
    }
}
