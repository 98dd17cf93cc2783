package com.cyvilor.taoke.module.common.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyvilor.taoke.R
import com.cyvilor.taoke.widget.MultiTouchViewPager
import com.cyvilor.taoke.widget.UITitleBar
import com.cyvilor.taoke.widget.photodraweeview.PhotoDraweeView
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import io.github.evnevan.android.ContextHolder
import io.github.evnevan.android.annotation.StatusColor
import io.github.evnevan.android.core.AbstractSwipeBackActivity
import io.github.evnevan.android.ext.ViewIdDelegate

@StatusColor(isDarkMode = true, isFitSystem = false, isTrans = true, navigationBarColor = R.color.ui_colorWhite)
class PreviewPhotoActivity : AbstractSwipeBackActivity<ViewDataBinding>() {

    companion object {

        const val TYPE_NETWORK = 101
        const val TYPE_LOCAL   = 102

        const val ALBUM_LIST = "ALBUM_LIST"
        const val POSITION   = "position"
        const val TYPE_LOAD  = "TYPE_LOAD"

        /**
         * Started from a non-Activity context, which Android allows only with
         * FLAG_ACTIVITY_NEW_TASK. The list is copied into an ArrayList so it can be put into the
         * intent as an extra.
         */
        fun launch(data: List<String>, position: Int, type: Int) {
            val list = ArrayList(data)
            val intent = Intent(ContextHolder.getContext(), PreviewPhotoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(ALBUM_LIST, list)
            intent.putExtra(POSITION, position)
            intent.putExtra(TYPE_LOAD, type)
            ContextHolder.getContext().startActivity(intent)
        }
    }

    /**
     * Stays 0 until initVariables reads the extra; instantiateItem uses it to choose between a URI
     * and a file path.
     */
    private var loadType: Int = 0

    private val titleBar:UITitleBar by ViewIdDelegate(R.id.titleBar)
    private val viewPager:MultiTouchViewPager by ViewIdDelegate(R.id.viewPager)
    private var ivSave:AppCompatImageView by ViewIdDelegate(R.id.ivSave)

    /**
     * One entry per page, indexed by pager position; filled before the adapter is set.
     */
    internal val data = ObservableArrayList<String>()

    override fun getResId(): Int = R.layout.activity_preview_photo

    /**
     * Fetches the decoded image for url through Fresco's pipeline, passing this activity as the
     * caller context.
     */
    internal fun saveNetImage(url: String) {
        val source: ImageRequest? = ImageRequest.fromUri(url)
        val dataSource: DataSource<CloseableReference<CloseableImage>> =
            Fresco.getImagePipeline().fetchDecodedImage(source, this)

        // The decoded result goes to PreviewPhotoSubscriber. UiThreadImmediateExecutorService runs its
        // callbacks on the main thread.
        dataSource.subscribe(PreviewPhotoSubscriber(this@PreviewPhotoActivity), UiThreadImmediateExecutorService.getInstance())
    }

    inner class PhotoPagerAdapter : PagerAdapter() {
        val activity: PreviewPhotoActivity get() = this@PreviewPhotoActivity

        /**
         * Page count follows data.size, so data must be filled before this adapter is attached.
         */
        override fun getCount(): Int = data.size

        /**
         * Each page's key object is its own view, because instantiateItem returns the
         * PhotoDraweeView itself.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(viewGroup: ViewGroup, i: Int): Any {
            val photoDraweeView:PhotoDraweeView = PhotoDraweeView(viewGroup.context)
            photoDraweeView.setBackgroundColor(Color.BLACK)
            photoDraweeView.setOnViewTapListener(PhotoTapListener(this))

            val controller: PipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
            if (loadType == TYPE_NETWORK) {
                controller.setUri(Uri.parse(data[i]))
            } else {
                controller.setUri(Uri.parse("file://" + data[i]))
            }
            controller.setOldController(photoDraweeView.controller)
            controller.setControllerListener(PhotoSizeListener(photoDraweeView))
            photoDraweeView.controller = controller.build()

            // An exception from addView is only printed, and the view is still returned as the
            // page key.
            try {
                viewGroup.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } catch (e:Exception) {
                e.printStackTrace()
            }

            return photoDraweeView
        }
    }


    override fun initVariables(savedInstanceState: Bundle?) {
        titleBar.setBackground(ColorDrawable(ContextCompat.getColor(this, android.R.color.black)))

        // When the extra is missing, the load type defaults to TYPE_NETWORK.
        loadType = intent.getIntExtra(TYPE_LOAD, TYPE_NETWORK)
        // The ALBUM_LIST extra must be present: a null list makes addAll throw a
        // NullPointerException.
        data.addAll((intent.getStringArrayListExtra(ALBUM_LIST)))

        viewPager.adapter = PhotoPagerAdapter()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The title is 1-based: position 2 of 5 photos shows "3/5".
                titleBar.setTitle(String.format("%s/%s", position + 1, data.size))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The title is set explicitly here because setting the initial item does not go through
        // onPageSelected when the item is already current, such as position 0. Without this, the
        // title would stay empty.
        val intExtra = intent.getIntExtra(POSITION, 0)
        viewPager.currentItem = intExtra
        titleBar.setTitle("${intExtra + 1}/${data.size}")
        titleBar.setTitleColor(ContextCompat.getColor(this, R.color.ui_colorWhite))

        if (loadType == TYPE_NETWORK) {
            ivSave.visibility = View.VISIBLE
            // The URL is read at click time from the page currently shown.
            ivSave.setOnClickListener {
                saveNetImage(data[viewPager.currentItem])
            }
        } else {
            ivSave.visibility = View.GONE
        }
    }
}
