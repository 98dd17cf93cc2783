/*
 * Loads images into MiddlewareViews and fetches bitmaps through Fresco, once init has started
 * Fresco and stored the defaults block. Every view load goes through options and then apply.
 * options runs the stored defaults and then the caller's block on a fresh ImageLoaderOptions.
 * apply writes those options into the view's hierarchy, and the URI with its size and blur into a
 * new controller. The bitmap call skips the view and subscribes to the pipeline directly. The
 * companion's instance and defaults are the state all calls share.
 */
package io.github.evnevan.pineapple

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.common.internal.Supplier
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.RoundingParams
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.facebook.soloader.SoLoader

/**
 * The image loader on Fresco. init (at app start) sets up Fresco's caches and the options every
 * load starts from. Each load puts the options into the view's hierarchy (placeholder, error
 * image, scale type, circle or corner radii, border, padding) and the request (size, blur), and
 * the URI into a new controller.
 */
open class ImageLoaderManager protected constructor() : ImageLoader {

    /**
     * Same as the options overload with an empty block, so only the init defaults apply.
     */
    override fun a(view: MiddlewareView?, url: String?) = a(view, url) {}

    /**
     * A null or empty url becomes a null URI, and apply then clears the view's controller instead
     * of requesting anything.
     */
    override fun a(view: MiddlewareView?, url: String?, options: ImageLoaderOptions.() -> Unit) =
        show(view, if (url.isNullOrEmpty()) null else Uri.parse(url), options)

    /**
     * Here the uri cannot be null, and the options block is a plain function rather than a
     * receiver lambda; both shapes end in show.
     */
    override fun a(view: MiddlewareView?, uri: Uri, options: (ImageLoaderOptions) -> Unit) = show(view, uri, options)

    /**
     * Fetches the decoded image without a view; the executor runs the callback on the UI thread
     * with a bitmap copy or null.
     */
    override fun a(context: Context, url: String?, callback: (Bitmap?) -> Unit) {
        if (url.isNullOrEmpty()) {
            callback(null)
            return
        }
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build()
        Fresco.getImagePipeline().fetchDecodedImage(request, context).subscribe(object : BaseBitmapDataSubscriber() {
            override fun onNewResultImpl(bitmap: Bitmap?) {
                // The pipeline's bitmap belongs to its closeable reference and may be released
                // after this call, so the callback gets a copy. A bitmap with no config is copied
                // as ARGB_8888.
                callback(bitmap?.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
            }

            // A failure reports null, the same as an empty url.
            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
                callback(null)
            }
        }, UiThreadImmediateExecutorService.getInstance())
    }

    /**
     * Loads with only the defaults and resizes the view when the final image is set.
     */
    override fun loadImageAdaptToScreen(view: MiddlewareView?, url: String?) {
        view ?: return
        val uri = if (url.isNullOrEmpty()) null else Uri.parse(url)
        val options = options {}
        apply(view, uri, options, object : BaseControllerListener<ImageInfo>() {
            override fun onFinalImageSet(id: String?, info: ImageInfo?, animatable: Animatable?) {
                // Without info or with a zero width, the height division below would fail, so the
                // view keeps its size.
                if (info == null || info.width == 0) return
                // Sized after the layout pass under way, once the view has its width (a picture from the
                // cache arrives before its view is laid out).
                view.post {
                    // A view still at width 0 when this runs takes the screen width.
                    val width = view.width.takeIf { it > 0 } ?: view.resources.displayMetrics.widthPixels
                    view.layoutParams = view.layoutParams.apply {
                        this.width = width
                        // Example: a 1080px width and a 400x300 image give height 1080*300/400 =
                        // 810.
                        height = width * info.height / info.width
                    }
                }
            }
        })
    }

    /**
     * The defaults run first, so the caller's block overrides them field by field, and any field
     * it leaves alone keeps the default's value.
     */
    private fun options(configure: (ImageLoaderOptions) -> Unit) =
        ImageLoaderOptions().also {
            defaults(it)
            configure(it)
        }

    private fun show(view: MiddlewareView?, uri: Uri?, configure: (ImageLoaderOptions) -> Unit) =
        apply(view, uri, options(configure), null)

    /** A view that isn't there (a missing id, a binding not yet set) shows nothing. */
    private fun apply(view: MiddlewareView?, uri: Uri?, options: ImageLoaderOptions, listener: BaseControllerListener<ImageInfo>?) {
        view ?: return
        // The view records the URI and options before the null-URI return, so a cleared load still
        // leaves them readable.
        view.imageUri = uri
        view.imageOptions = options
        val hierarchy = view.hierarchy
        // A placeholder drawable wins over a resource id; with neither, the hierarchy keeps the
        // placeholder it already had.
        when {
            options.placeholder != null -> hierarchy.setPlaceholderImage(options.placeholder)
            options.placeholderRes != 0 -> hierarchy.setPlaceholderImage(options.placeholderRes)
        }
        // An errorRes of 0 leaves the earlier failure image in place, and a null scaleType leaves
        // the earlier scale type.
        if (options.errorRes != 0) hierarchy.setFailureImage(options.errorRes)
        options.scaleType?.let { hierarchy.actualImageScaleType = scaleOf(it) }
        // Always assigned, so a null from roundingOf removes rounding left by an earlier load on a
        // reused view.
        hierarchy.roundingParams = roundingOf(options)
        // Dropping the controller detaches any earlier request, so a reused view stops loading its
        // previous image.
        if (uri == null) {
            view.controller = null
            return
        }
        val request = ImageRequestBuilder.newBuilderWithSource(uri).apply {
            // Resizing needs both sides; a width or height given alone is ignored.
            if (options.imageWidth > 0 && options.imageHeight > 0) {
                resizeOptions = ResizeOptions(options.imageWidth, options.imageHeight)
            }
            // The blur runs as a postprocessor on the decoded bitmap.
            if (options.blur) postprocessor = IterativeBoxBlurPostProcessor(BLUR_RADIUS)
        }.build()
        // Passing the old controller lets Fresco reuse it rather than build one from scratch.
        view.controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setAutoPlayAnimations(options.autoPlayAnimations)
            .setOldController(view.controller)
            .setControllerListener(listener)
            .build()
    }

    /**
     * The first matching case picks the shape: circle, then one radius for all corners, then
     * rounded top corners with square bottom ones. Border or padding alone still need a plain
     * RoundingParams, and with none of these the result is null.
     */
    private fun roundingOf(options: m): RoundingParams? {
        val rounding = when {
            options.circle -> RoundingParams.asCircle()
            options.radius > 0f -> RoundingParams.fromCornersRadius(options.radius)
            // Example: topLeft 8 and topRight 0 give corner radii 8, 0, 0, 0.
            options.topLeftRadius > 0f || options.topRightRadius > 0f ->
                RoundingParams.fromCornersRadii(options.topLeftRadius, options.topRightRadius, 0f, 0f)
            options.borderWidth > 0f || options.padding > 0 -> RoundingParams()
            else -> return null
        }
        // Border and padding are added to whichever shape was chosen, the circle included.
        if (options.borderWidth > 0f) rounding.setBorder(options.borderColor, options.borderWidth)
        if (options.padding > 0) rounding.padding = options.padding.toFloat()
        return rounding
    }

    private fun scaleOf(type: m.b_2): ScalingUtils.ScaleType = when (type) {
        m.b_2.CENTER_CROP -> ScalingUtils.ScaleType.CENTER_CROP
        m.b_2.CENTER_INSIDE -> ScalingUtils.ScaleType.CENTER_INSIDE
        m.b_2.FIT_CENTER -> ScalingUtils.ScaleType.FIT_CENTER
        m.b_2.FIT_XY -> ScalingUtils.ScaleType.FIT_XY
        m.b_2.CENTER -> ScalingUtils.ScaleType.CENTER
    }

    companion object {

        /**
         * Radius of the box blur used when the blur option is set.
         */
        private const val BLUR_RADIUS = 25

        /**
         * The one shared loader; the constructor is protected, so other code reaches it through
         * getInstance.
         */
        private val instance = ImageLoaderManager()

        /**
         * Empty until init replaces it, so loads before init get only the caller's options.
         */
        private var defaults: (ImageLoaderOptions) -> Unit = {}

        fun getInstance(): ImageLoader = instance

        /** Starts Fresco with the config's caches; defaults fill every load's options first. */
        fun init(application: Application, config: ImageLoaderConfig, defaults: (ImageLoaderOptions) -> Unit) {
            // Stored before Fresco starts, so every load after init sees these defaults.
            this.defaults = defaults
            val disk = DiskCacheConfig.newBuilder(application)
                .setBaseDirectoryPath(config.cacheDir)
                .setBaseDirectoryName(config.dirName)
                .setMaxCacheSize(config.diskCacheBytes)
                .build()
            // MB to bytes in Int arithmetic, e.g. 64 MB gives 67,108,864; values up to 2047 MB
            // fit.
            val memoryBytes = config.memoryCacheMb * 1024 * 1024
            // Only the byte total and the 256-entry count limit the cache; the eviction queue's
            // size and entry count and the largest single entry are left at Int.MAX_VALUE.
            val memory = MemoryCacheParams(memoryBytes, 256, Int.MAX_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            val pipeline = ImagePipelineConfig.newBuilder(application)
                .setMainDiskCacheConfig(disk)
                .setBitmapMemoryCacheParamsSupplier(Supplier { memory })
                .setDownsampleEnabled(true)
            // A host without an app native library folder (the JVM under Robolectric) loads
            // libraries through System.loadLibrary; the native decoders and blur are not there, so
            // the pipeline keeps its memory in ByteBuffers and transcodes in Java there.
            if (application.applicationInfo.nativeLibraryDir == null) {
                SoLoader.setInTestMode()
                pipeline.setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                    .experiment().setNativeCodeDisabled(true)
            }
            // The hierarchy, controller and pipeline calls above depend on this having run.
            Fresco.initialize(application, pipeline.build())
        }
    }
}

/** The loader under its shrunk name: l.b.a(). */
class l private constructor() : ImageLoaderManager() {
    companion object b {
        fun a(): ImageLoader = getInstance()
    }
}

/**
 * Further entry points, each returning the same shared loader.
 */
object Pineapple {
    fun getLoader(): ImageLoader = ImageLoaderManager.getInstance()

    fun getImageLoader(): ImageLoader = ImageLoaderManager.getInstance()

    fun currentContext(): ImageLoader = ImageLoaderManager.getInstance()
}

object PineappleLoader {
    fun getImageLoader(): ImageLoader = ImageLoaderManager.getInstance()
}
