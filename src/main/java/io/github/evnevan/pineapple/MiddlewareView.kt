package io.github.evnevan.pineapple

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The image view the app's layouts hold. Pineapple's loader configures its Fresco hierarchy and
 * controller, and keeps here the URI and options of the last load.
 */
open class MiddlewareView : SimpleDraweeView {

    var imageUri: Uri? = null
        internal set

    var imageOptions: ImageLoaderOptions? = null
        internal set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
