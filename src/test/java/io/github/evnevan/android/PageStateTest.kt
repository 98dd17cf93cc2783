/*
 * Builds a PageStateLayout by hand with a content view, a loading view and a no-network view, then
 * drives it through PageStateHolder. The test reads each view's visibility after every change to
 * see which state is showing.
 */
package io.github.evnevan.android

import android.app.Application
import android.view.View
import org.robolectric.RuntimeEnvironment
import io.github.evnevan.android.observer.PageStateHolder
import io.github.evnevan.android.widget.PageState
import io.github.evnevan.android.widget.PageStateLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageStateTest {

    @Test
    fun holderShowsOneStateViewAtATime() {
        val context = RuntimeEnvironment.getApplication()
        val layout = PageStateLayout(context)
        val content = View(context)
        val loading = View(context)
        val noNetwork = View(context)
        layout.addView(content)
        layout.mLoadingView = loading
        layout.setMNoNetwork(noNetwork)

        val holder = PageStateHolder(layout, PageState.LOADING)
        assertEquals(View.VISIBLE, loading.visibility)

        // An IOException is taken as a network failure. The holder moves to NO_NETWORK, hides the
        // loading view and shows the no-network view, while the content view stays visible.
        holder.error(IOException("offline"))
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), listOf(content, loading, noNetwork).map { it.visibility })
        assertEquals(PageState.NO_NETWORK, holder.pageState)

        // Setting pageState straight to CONTENT hides both state views again.
        holder.pageState = PageState.CONTENT
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), listOf(content, loading, noNetwork).map { it.visibility })
    }
}
