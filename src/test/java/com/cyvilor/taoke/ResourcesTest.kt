/*
 * Checks under Robolectric that generated resource ids and styleable orders stay fixed, that
 * several layouts inflate into the expected widget types, and that a data-binding row keeps an
 * ObservableInt and its EditText in step both ways. Every inflation goes through the themed
 * inflater property, so theme attributes resolve as they do in the app.
 */
package com.cyvilor.taoke

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.binding.CountInputBindingImpl
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.material.tabs.TabLayout
import com.tmall.ultraviewpager.UltraViewPager
import io.github.evnevan.android.widget.BottomTabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    /**
     * A getter, not a stored value, so each use builds a fresh LayoutInflater over the application
     * wrapped in AppTheme.
     */
    private val inflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun idsTheCodeWritesAsNumbersKeepTheirValues() {
        // Pins ids to literal values, so a resource change that renumbers any of them fails here
        // rather than in code that holds the number.
        assertEquals(2131296967, R.id.pageStateLayout)
        assertEquals(2131297001, R.id.recyclerView)
        assertEquals(2131297004, R.id.refreshLayout)
        assertEquals(2131297155, R.id.tabLayout)
        assertEquals(2131297708, R.id.viewPager)
        assertEquals(2131296735, R.id.ivBack)
        // the UI library's widgets find the views of their layouts under the app's ids
        assertEquals(R.id.etInput, com.triumen.libui.R.id.etInput)
        assertEquals(R.layout.ui_layout_title_bar, com.triumen.libui.R.layout.ui_layout_title_bar)
    }

    @Test
    fun stylablesReadByIndexKeepTheOrderOfTheirIndexes() {
        // Index 1 is left unchecked; indexes 0 and 2 must hold these attrs because TypedArray
        // reads by position.
        assertEquals(R.attr.arcBackgroundColor, R.styleable.ArcImageView[0])
        assertEquals(R.attr.arcHeight, R.styleable.ArcImageView[2])
        assertEquals(R.attr.label_firstGravity, R.styleable.UITwoVerticalLabelView[0])
        assertEquals(R.attr.label_secondGravity, R.styleable.UITwoVerticalLabelView[4])
        assertEquals(R.attr.label_secondTopMargin, R.styleable.UITwoVerticalLabelView[8])
    }

    @Test
    fun theCommissionMessageScreenAndTheUpgradeDialogInflate() {
        // With a null root the inflated screen's own layout params are not set, but its children
        // still get their parent's params type.
        val screen = inflater.inflate(R.layout.activity_commission_message, null)
        assertTrue(screen.findViewById<TabLayout>(R.id.tabLayout) is TabLayout)
        assertTrue(screen.findViewById<ViewPager>(R.id.viewPager) is ViewPager)
        // UpgradeDialogFragment sets constraints on its start button
        val dialog = inflater.inflate(R.layout.fragment_dialog_upgrade, null)
        // The start button's params being ConstraintLayout.LayoutParams shows its direct parent is
        // a ConstraintLayout.
        assertTrue(dialog.findViewById<TextView>(R.id.tvUpgradeStart)!!.layoutParams is ConstraintLayout.LayoutParams)
    }

    @Test
    fun theMainScreenAndTheMotionLayoutOfTheMineTabInflate() {
        val main = inflater.inflate(R.layout.activity_main, null)
        assertTrue(main.findViewById<View>(R.id.bottomLayout) is BottomTabLayout)
        assertTrue(main.findViewById<View>(R.id.container) is FrameLayout)
        // the image views of the tab are Fresco views, which the app's start sets up
        val app = RuntimeEnvironment.getApplication()
        // Gives the native-library directory an existing path, the JVM temp directory, before
        // Fresco.initialize, which must run before fragment_mine inflates.
        app.applicationInfo.nativeLibraryDir = System.getProperty("java.io.tmpdir")
        Fresco.initialize(app)
        val mine = inflater.inflate(R.layout.fragment_mine, null)
        assertTrue(mine is MotionLayout)
        // Data binding tags a binding layout's root as layout/<name>_0, so this checks
        // fragment_mine is processed as a binding layout.
        assertEquals("layout/fragment_mine_0", mine.tag)
        assertTrue(mine.findViewById<View>(R.id.viewPager) is UltraViewPager)
    }

    @Test
    fun theReturnCountRowShowsTheCountAndWritesTypedCountsBack() {
        val binding = CountInputBindingImpl(null, inflater.inflate(R.layout.item_return_specification, null))
        val count = ObservableInt(3)
        binding.setCount(count)
        // Without this the bound count would be written only on a later frame, and the text would
        // still be empty.
        binding.executePendingBindings()
        assertEquals("3", binding.etCount.text.toString())
        binding.etCount.setText("5")
        assertEquals(5, count.get())
        // Text that does not parse as an int leaves the count at its last value, 5.
        binding.etCount.setText("five")
        assertEquals(5, count.get())
    }
}
