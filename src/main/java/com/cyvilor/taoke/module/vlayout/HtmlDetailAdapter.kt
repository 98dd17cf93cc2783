/*
 * Renders an HTML description in one WebView row, which exists only while the ObservableField
 * holds non-empty text. A DescriptionCallback registered at construction redraws row 0 on each
 * change. Binding wraps the raw HTML in a page that fits images to the width and loads it with no
 * base URL.
 */
package com.cyvilor.taoke.module.vlayout

import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.ObservableField

import com.cyvilor.taoke.R

import io.github.evnevan.android.adapter.g_2
import io.github.evnevan.android.adapter.p

class HtmlDetailAdapter(private val description: ObservableField<String>) :
        g_2(279) {

  init {
    description.addOnPropertyChangedCallback(
            DescriptionCallback(this))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): p {
    val viewHolder = super.onCreateViewHolder(parent, viewType)

    val itemView = viewHolder.a<WebView>(R.id.webView)
    val webSettings = itemView.settings
    // JavaScript stays off. Wide viewport plus overview mode fit the page to the view's width, and
    // zoom is disabled with no controls shown.
    webSettings.javaScriptEnabled = false
    webSettings.useWideViewPort = true
    webSettings.loadWithOverviewMode = true
    webSettings.setSupportZoom(false)
    webSettings.builtInZoomControls = false
    webSettings.displayZoomControls = false
    webSettings.domStorageEnabled = true
    webSettings.loadsImagesAutomatically = true
    webSettings.defaultTextEncodingName = "utf-8"

    itemView.webViewClient = WebViewClient()
    itemView.webChromeClient = WebChromeClient()

    return viewHolder
  }

  override fun b(holder: p, position: Int) {
    val webView = holder.a<WebView>(R.id.webView)

    val rawHtml = description.get()
    // A null description leaves the WebView untouched; getItemCount reports 0 rows in that case.
    if (rawHtml != null) {
      val baseUrl = null
      val mimeType = "text/html"
      val encoding = "utf-8"
      // The viewport meta sizes the page to the device. The styles cap images and the body at full
      // width, and height auto keeps image proportions.
      val htmlData =
              ("<html><head>"
                      + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" />"
                      + "<style>img{max-width:100% !important;height:auto !important;}</style>"
                      + "<style>body{max-width:100% !important;}</style>"
                      + "</head><body>" + rawHtml + "</body></html>")
      val historyUrl = "about:blank"
      webView.loadDataWithBaseURL(baseUrl, htmlData, mimeType, encoding, historyUrl)
    }
  }

  override fun getItemCount(): Int {
    // TextUtils.isEmpty treats null and "" alike, so both give 0 rows, while "abc" gives 1.
    return if (!TextUtils.isEmpty(description.get())) 1 else 0
  }

  override fun b(): Int {
    return R.layout.item_webview
  }
}
