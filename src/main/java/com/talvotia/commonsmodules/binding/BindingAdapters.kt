/*
 * Extension functions that data binding calls to fill views: image views get pictures through
 * Glide, text views get a relative time, plain text from HTML or a category, and a web view gets
 * wrapped HTML. Both image binders first read the load-image preference, which defaults to true,
 * and load only the placeholder drawable when it is off. Every image load uses the constructor's
 * RequestOptions, or a clone of it, with a placeholder and a 10% thumbnail request. Below Lollipop
 * the clone adds dontAnimate and centerCrop. BindingComponent creates one instance and returns it
 * as the binding adapters.
 */
package com.talvotia.commonsmodules.binding

import android.os.Build
import android.support.v4.media.MediaBrowserCompat
import android.text.Html
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.talvotia.commonsmodules.AppConfig
import com.talvotia.commonsmodules.DrawableIds
import com.talvotia.commonsmodules.api.response.Logo
import com.talvotia.commonsmodules.api.response.Snippet
import com.talvotia.commonsmodules.helpers.CustomWebViewClient
import com.talvotia.commonsmodules.helpers.dateToMillis
import com.talvotia.commonsmodules.helpers.isoDateToMillis
import com.talvotia.commonsmodules.helpers.timeAgo
import com.talvotia.commonsmodules.media.MusicLibrary
import com.talvotia.commonsmodules.utils.MaterialLetterIcon
import com.talvotia.commonsmodules.models.Article
import com.talvotia.commonsmodules.models.PostDetail
import com.talvotia.commonsmodules.models.VideoResource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest

/**
 * Holds the Glide options that every image load below applies.
 */
class BindingAdapters(
  private val requestOptions: RequestOptions,
  adRequest: AdRequest
) {

  fun ImageView.bindImageSnipett(value: Any) {
    // The preference key comes from AppConfig. A missing entry counts as true, so images load
    // until the user turns them off.
    if (AppConfig.instance.run { sharedPreferences.getBoolean(loadImageKey, true) }) {
      // The model type decides where the URL comes from. When images are on, a value of any type
      // not checked here leaves the view unchanged.
      if (value is Snippet) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          Glide.with(this.context)
              .load(value.thumbnails.high.url)
              .placeholder(DrawableIds.placeholder)
              .apply(requestOptions)
              .thumbnail(0.1f)
              .into(this)
        } else {
          // clone() gives a copy, so dontAnimate and centerCrop apply to this request only. The
          // shared options used by later loads keep their settings.
          Glide.with(this.context)
              .load(value.thumbnails.high.url)
              .placeholder(DrawableIds.placeholder)
              .apply(requestOptions.clone().dontAnimate().centerCrop())
              .thumbnail(0.1f)
              .into(this)
        }
      } else if (value is VideoResource) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          // A video's thumbnail sits under its snippet, so this is the same high-quality URL a
          // Snippet would give.
          Glide.with(this.context)
              .load(value.snippet.thumbnails.high.url)
              .placeholder(DrawableIds.placeholder)
              .apply(requestOptions)
              .thumbnail(0.1f)
              .into(this)
        } else {
          Glide.with(this.context)
              .load(value.snippet.thumbnails.high.url)
              .placeholder(DrawableIds.placeholder)
              .apply(requestOptions.clone().dontAnimate().centerCrop())
              .thumbnail(0.1f)
              .into(this)
        }
      } else if (value is Logo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          Glide.with(this.context)
              .load(value.src)
              .apply(requestOptions)
              .placeholder(DrawableIds.placeholder)
              .thumbnail(0.1f)
              .into(this)
        } else {
          Glide.with(this.context)
              .load(value.src)
              .placeholder(DrawableIds.placeholder)
              .apply(requestOptions.clone().dontAnimate().centerCrop())
              .thumbnail(0.1f)
              .into(this)
        }
      } else if (value is MediaBrowserCompat.MediaItem) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          // The image is looked up by the item's mediaId in MusicLibrary's media image map.
          Glide.with(this.context)
              .load(MusicLibrary.instance.getMediaImages()[value.mediaId])
              .placeholder(DrawableIds.placeholder)
              .apply(requestOptions)
              .thumbnail(0.1f)
              .into(this)
        } else {
          Glide.with(this.context)
              .load(MusicLibrary.instance.getMediaImages()[value.mediaId])
              .placeholder(DrawableIds.placeholder)
              .apply(requestOptions.clone().dontAnimate().centerCrop())
              .thumbnail(0.1f)
              .into(this)
        }
      }
    } else {
      // With images off, the placeholder drawable itself is the model, so the view shows it
      // instead of a network picture.
      Glide.with(this.context)
          .load(DrawableIds.placeholder)
          .apply(requestOptions)
          .thumbnail(0.1f)
          .placeholder(DrawableIds.placeholder)
          .into(this)
    }
  }

  /**
   * Shows the first attachment's full-size image for an Article, a PostDetail, or a Pair whose
   * first element is an Article. An empty attachment list, any other type, or images switched off
   * all load the placeholder drawable.
   */
  fun ImageView.bindThumbmail(value: Any) {
    if (AppConfig.instance.run { sharedPreferences.getBoolean(loadImageKey, true) }) {
      if (value is Article) {
        if (value.attachments.isEmpty()) {
          Glide.with(this.context)
              .load(DrawableIds.placeholder)
              .apply(requestOptions)
              .thumbnail(0.1f)
              .placeholder(DrawableIds.placeholder)
              .into(this)
        } else {
          // Only the first attachment is used. The ?. chain yields a null URL when images or full
          // is absent.
          Glide.with(this.context)
              .load(value.attachments.first().images?.full?.url)
              .apply(requestOptions)
              .thumbnail(0.1f)
              .placeholder(DrawableIds.placeholder)
              .into(this)
        }
      } else if (value is PostDetail) {
        if (value.attachments.isEmpty()) {
          Glide.with(this.context)
              .load(DrawableIds.placeholder)
              .apply(requestOptions)
              .thumbnail(0.1f)
              .placeholder(DrawableIds.placeholder)
              .into(this)
        } else {
          Glide.with(this.context)
              .load(value.attachments.first().images?.full?.url)
              .apply(requestOptions)
              .thumbnail(0.1f)
              .placeholder(DrawableIds.placeholder)
              .into(this)
        }
      } else if (value is Pair<*, *>) {
        // The cast throws ClassCastException unless the pair's first element is an Article. The
        // second element is not read here.
        val article = value.first as Article
        if (article.attachments.isEmpty()) {
          Glide.with(this.context)
              .load(DrawableIds.placeholder)
              .apply(requestOptions)
              .thumbnail(0.1f)
              .placeholder(DrawableIds.placeholder)
              .into(this)
        } else {
          Glide.with(this.context)
              .load(article.attachments.first().images?.full?.url)
              .apply(requestOptions)
              .thumbnail(0.1f)
              .placeholder(DrawableIds.placeholder)
              .into(this)
        }
      } else {
        Glide.with(this.context)
            .load(DrawableIds.placeholder)
            .apply(requestOptions)
            .thumbnail(0.1f)
            .placeholder(DrawableIds.placeholder)
            .into(this)
      }
    } else {
      Glide.with(this.context)
          .load(DrawableIds.placeholder)
          .apply(requestOptions)
          .thumbnail(0.1f)
          .placeholder(DrawableIds.placeholder)
          .into(this)
    }
  }

  fun TextView.changeTextToTimeAgo(date: String) {
    // A string ending in Z is parsed with isoDateToMillis and any other string with dateToMillis.
    // Both give milliseconds, which timeAgo turns into relative text.
    text = if (date.endsWith("Z")) timeAgo(date.isoDateToMillis()) else timeAgo(
        date.dateToMillis()
    )
  }

  fun WebView.loadHtmlContent(text: String) {
    // The body text replaces %s inside a page that links style.css.
    val html = String.format(
        "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head><link href=\"style.css\" rel=\"stylesheet\" type=\"text/css\" /><meta http-equiv=\\\"content-type\\\" content=\\\"text/html; charset=utf-8\\\" /></head><body > %s</body></Html>",
        text
    )
    // The asset base URL makes the relative style.css resolve to the app's assets/style.css.
    loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
    settings.setSupportZoom(false)
    settings.apply {
      defaultTextEncodingName = "utf-8"
      javaScriptEnabled = true
      builtInZoomControls = false
      loadWithOverviewMode = true
    }
    // CustomWebViewClient receives the page-loading callbacks, and WebChromeClient supplies
    // browser UI callbacks such as JavaScript dialogs.
    webViewClient = CustomWebViewClient()
    webChromeClient = WebChromeClient()
  }

  fun TextView.setHtmlText(text: String) {
    // toString() drops the spans that fromHtml builds, so tags are stripped and only plain text
    // shows, without links or styling.
    this.text = Html.fromHtml(text).toString()
  }

  fun MaterialLetterIcon.setText(value: String) {
    this.setLetter(value)
  }

  /**
   * GONE is used rather than INVISIBLE, so a hidden image takes no layout space.
   */
  fun ImageView.setVisibility(flag: Boolean) {
    visibility = if (flag) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  /**
   * The Boolean in the pair decides visibility. The Article's category is written only when the
   * view is shown, so a hidden view keeps whatever text it had.
   */
  fun TextView.showCategory(show: Pair<Article, Boolean>) {
    if (show.second) {
      visibility = View.VISIBLE
      text = show.first.category
    } else {
      visibility = View.GONE
    }
  }
}
