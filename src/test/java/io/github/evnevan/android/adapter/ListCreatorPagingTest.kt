/*
 * Tests paged loading of a RecyclerView inside a SmartRefreshLayout. GoodsLoader answers
 * synchronously through Observable.just, fills GoodsAdapter's list and then calls the inherited
 * handler. The first test starts loads by hand, then checks the page values asked for, the
 * laid-out rows, the effect of an empty page and a pull-to-refresh. The second subscribes single
 * answers and errors to one PageStateHolder and reads its state after each.
 */
package io.github.evnevan.android.adapter

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import io.github.evnevan.android.c.f_2
import io.github.evnevan.android.load.AdapterListener
import io.github.evnevan.android.load.Pager
import io.github.evnevan.android.observer.PageStateHolder
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import io.reactivex.Observable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListCreatorPagingTest {

    /** A goods list section: one text row per item. */
    private class GoodsAdapter(val goods: MutableList<String>) : g_2(18) {
        /**
         * Rows use the platform's single-TextView layout, which is why a laid-out child can be
         * cast to TextView below.
         */
        override fun b(): Int = android.R.layout.simple_list_item_1
        override fun getItemCount(): Int = goods.size
        override fun b(holder: p, position: Int) { holder.a(android.R.id.text1, goods[position]) }
    }

    /** Serves 2 pages of 3 goods, then an empty page; appends, or replaces on the first page. */
    private class GoodsLoader(val adapter: GoodsAdapter) : AdapterListener {
        /**
         * Every page value the loader is handed, in order.
         */
        val asked = arrayListOf<Any>()

        override fun onLoad(adapters: f_2, pager: Pager) {
            asked.add(pager.b())
            val page = pager.b() as Int
            // Pages 1 and 2 give three goods each, named by page and index, such as "p2-3" for the
            // third good on page 2. Any later page gives an empty list.
            val goods = if (page <= 2) (1..3).map { "p$page-$it" } else emptyList()
            Observable.just(goods).subscribe(object : f_2.b_2<List<String>>(adapters) {
                override fun d(resp: List<String>) = resp.isEmpty()
                override fun a(resp: List<String>, pager: Pager) {
                    if (pager.b() == pager.a()) adapter.goods.clear()
                    adapter.goods.addAll(resp)
                    adapter.notifyDataSetChanged()
                    super.a(resp, pager)
                }
            })
        }
    }

    @Test
    fun pagesAreAskedInTurnAppendedAndRefreshStartsAgain() {
        val context = RuntimeEnvironment.getApplication()
        val recyclerView = RecyclerView(context)
        val refreshLayout = SmartRefreshLayout(context).apply { addView(recyclerView) }
        val adapter = GoodsAdapter(arrayListOf())
        val loader = GoodsLoader(adapter)
        val creator = j.b.a(context)
        creator.a(adapter)
        creator.a(18, 20)
        creator.b(loader)
        creator.d()
        creator.e()
        creator.a(recyclerView, refreshLayout)

        // Observable.just emits and completes during subscribe, so the adapter already holds the
        // new page when the next line runs.
        creator.b().let { loader.onLoad(it, it.b()) }
        creator.b().let { loader.onLoad(it, it.b()) }
        assertEquals(listOf<Any>(1, 2), loader.asked)
        assertEquals(6, recyclerView.adapter!!.itemCount)
        // creator.b().b().b() is the same pager value the loader reads as its page, so 3 is what
        // the next load would ask for.
        assertEquals(3, creator.b().b().b())

        // An unmeasured RecyclerView has no child views. The tall exact size leaves room for all
        // six rows, so child 5 exists and is the last one.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 480, 2000)
        assertEquals("p2-3", (recyclerView.getChildAt(5) as TextView).text.toString())

        // the empty third page ends the data: the pager stays
        creator.b().let { loader.onLoad(it, it.b()) }
        assertEquals(3, creator.b().b().b())

        // The asserts right after show that the load set off by the refresh has already run,
        // asking for page 1 again.
        assertTrue(refreshLayout.autoRefresh())
        assertEquals(1, loader.asked.last())
        // Page 1 replaced the six goods instead of adding to them, and the pager moved on to 2.
        assertEquals(listOf("p1-1", "p1-2", "p1-3"), adapter.goods)
        assertEquals(2, creator.b().b().b())
    }

    @Test
    fun pageStatesFollowTheAnswers() {
        val context = RuntimeEnvironment.getApplication()
        val holder = PageStateHolder(PageStateLayout(context), PageState.LOADING)
        val controller = j.b.a(context).b()
        // A new subscriber for each answer, all sharing one holder, so the holder's state carries
        // over from one answer to the next.
        fun subscriber() = object : f_2.b_2<List<String>>(controller, holder) {
            override fun d(resp: List<String>) = resp.isEmpty()
        }
        Observable.just(emptyList<String>()).subscribe(subscriber())
        assertEquals(PageState.NO_DATA, holder.pageState)
        Observable.just(listOf("g")).subscribe(subscriber())
        // Once a non-empty answer has arrived, the holder sits in ORIGIN.
        assertEquals(PageState.ORIGIN, holder.pageState)
        // an empty later page only ends the data
        Observable.just(emptyList<String>()).subscribe(subscriber())
        assertEquals(PageState.ORIGIN, holder.pageState)
        // Errors are split by type: an IOException gives NO_NETWORK, and the IllegalStateException
        // below gives LOAD_ERROR.
        Observable.error<List<String>>(IOException()).subscribe(subscriber())
        assertEquals(PageState.NO_NETWORK, holder.pageState)
        Observable.error<List<String>>(IllegalStateException()).subscribe(subscriber())
        assertEquals(PageState.LOAD_ERROR, holder.pageState)
    }
}
