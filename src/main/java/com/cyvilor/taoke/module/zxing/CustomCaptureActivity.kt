/*
 * Adds gallery decoding to a CaptureActivity scanner, so a code can be read from a chosen image as
 * well as from the live camera. onCreate wires a close button and a button that starts an
 * ACTION_PICK request under REQUEST_CODE_PHOTO. When that pick comes back OK, onActivityResult
 * turns it into a file path through ImagePathUtils and decodes it with CodeUtils.parseCode. It
 * then returns the decoded text to the caller in the "SCAN_RESULT" extra and finishes. The three
 * id overrides give the base class its layout, preview surface and viewfinder.
 */
package com.cyvilor.taoke.module.zxing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.cyvilor.taoke.R
import com.cyvilor.taoke.utilities.ImagePathUtils
import com.gyf.barlibrary.ImmersionBar
import com.king.zxing.CaptureActivity

class CustomCaptureActivity : CaptureActivity() {

  companion object {
    /**
     * onActivityResult matches on this value, so it must equal the code passed to
     * startActivityForResult in the camera click handler.
     */
    const val REQUEST_CODE_PHOTO = 2
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // A cancelled pick, or one with no data, returns here and leaves the scanner open with no
    // result set.
    if (resultCode == Activity.RESULT_OK) {
      if (data == null) {
        return
      }

      when (requestCode) {
        REQUEST_CODE_PHOTO -> {
          val path = ImagePathUtils.getPath(this, data)
          Log.d("Alex", "path:$path")
          // An empty or null path stops here, so the path!! below only sees a non-empty value.
          if (TextUtils.isEmpty(path)) {
            return
          }

          this@CustomCaptureActivity.let {
            val result = com.king.zxing.util.CodeUtils.parseCode(path!!)
            val resultIntent = Intent()
            resultIntent.putExtra("SCAN_RESULT", result)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
          }
        }

        else -> {

        }
      }
    }
  }

  override fun onCreate(icicle: Bundle?) {
    super.onCreate(icicle)

    ImmersionBar.with(this)
      .statusBarColor(R.color.black)
      .init()

    // Both ids must exist in activity_custom_capture, because the listeners are set on the lookups
    // without null checks.
    val closeView = findViewById<AppCompatImageView>(R.id.iv_close)
    val cameraView = findViewById<TextView>(R.id.tvCamera)

    closeView.setOnClickListener {
      finish()
    }
    cameraView.setOnClickListener {
      val innerIntent = Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      )

      innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
      startActivityForResult(innerIntent, REQUEST_CODE_PHOTO)
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_custom_capture
  }

  override fun getSurfaceViewId(): Int {
    return R.id.preview_view
  }

  override fun getViewfinderViewId(): Int {
    return R.id.viewfinder_view
  }
}
