/*
 * Holds stateless helpers for the app's screens: parsing date strings into epoch milliseconds,
 * rendering HTML, building a French relative-time label, and small view and sharing utilities.
 * Both date parsers return the current time when the text does not parse, and timeAgo accepts
 * either seconds or milliseconds. initialiseVideos scans a post's HTML for embedded video iframes
 * and writes the video id and the display flags into the detail binding. toPosts turns detail
 * models into Article items. The time constants at the end set timeAgo's thresholds.
 */
package com.talvotia.commonsmodules.helpers

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talvotia.commonsmodules.databinding.PostDetailFragmentBinding
import com.talvotia.commonsmodules.models.Article
import com.talvotia.commonsmodules.models.PostDetail
import com.talvotia.commonsmodules.utils.listeners.GuardedClickListener
import org.jsoup.Jsoup
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The text is a UTC time. On text that does not match the pattern, the current time is returned
 * instead of failing.
 */
fun String.isoDateToMillis(): Long {
    var date = Date()
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    // The trailing Z is matched only as a literal character, so the zone must be set here for the
    // text to be read as UTC; without it the device zone would be used.
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    try {
        date = formatter.parse(this)!!

    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date.time
}

/**
 * Reads a date and time separated by a space in the device's default time zone; as in
 * isoDateToMillis, text that does not parse gives the current time.
 */
fun String.dateToMillis(): Long {
    var date = Date()
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    try {
        date = formatter.parse(this)!!
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date.time
}

fun String.htmlToSpanned(): Spanned {
    // On API 24 and later, FROM_HTML_MODE_LEGACY gives the same result as the one-argument form
    // used on older versions.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * Returns a French label for how long ago time was, or null when time is in the future or not
 * positive.
 */
fun timeAgo(time: Long): String? {
    try {
        // Values below 10^12 are taken as seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms;
        // a current millisecond timestamp is already above this bound.
        val time = if (time < 1000000000000L) {
            time * 1000
        }else {
            time
        }
        val now = System.currentTimeMillis()
        if (time > now || time <= 0) {
            return null
        }

        val diff = now - time
        // Picks a bucket by elapsed time using integer division: 30 minutes gives "Il y a 30
        // minutes", 90 minutes is under the 120-minute bound and reads as one hour, 5 hours gives
        // 5 heures, and 3 days gives 3 jours.
        return when {
            diff < MINUTE_MILLIS -> "A l'intant"
            diff < 2 * MINUTE_MILLIS -> "Il y a une minute"
            diff < 50 * MINUTE_MILLIS -> "Il y a " + diff / MINUTE_MILLIS + " minutes"
            diff < 120 * MINUTE_MILLIS -> "Il y a une heure"
            diff < 24 * HOUR_MILLIS -> "Il y a " + diff / HOUR_MILLIS + " heures"
            diff < 48 * HOUR_MILLIS -> "Hier"
            else -> "Il y a " + diff / DAY_MILLIS + " jours"
        }


    } catch (e: ParseException) {
        e.printStackTrace()
    }

    return ""
}

fun Fragment.hideKeyboard() {
    // Hides the soft keyboard for this fragment's window; the flag value 0 sets no hide
    // conditions.
    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}



fun PostDetailFragmentBinding.initialiseVideos(contentDesc: String){
    val jDoc = Jsoup.parse(contentDesc)
    val videos = jDoc.select("iframe")
    for (i in videos.indices) {

        // stops at the first iframe without a src attribute
        if (!videos[i].hasAttr("src")) break
        // Each video iframe overwrites the three fields, so the last matching one wins; other
        // iframes leave them. The id is 11 characters from offset 30 for youtube, or 7 from offset
        // 34 for dailymotion.
        val youtube = videos[i].attr("src").contains("youtube")
        val daily = videos[i].attr("src").contains("dailymotion")
        if (!youtube && !daily) continue
        // Only youtube or dailymotion iframes reach this line, so expanded is set to true each
        // time.
        expanded = youtube || daily
        showShare = youtube
        shareUrl =
            if(youtube) videos[i].attr("src").substring(30, 41)
            else if(daily)  videos[i].attr("src").substring(34, 41)
            else "empty"
        // Removes the matched iframe element from the parsed document.
        videos[i].remove()
    }
}

/**
 * Wraps func in a GuardedClickListener whose onGuardedClick runs func and then returns true.
 */
fun View.setGuardedOnClickListener(func: () -> Unit) = setOnClickListener(object : GuardedClickListener {
    override fun onGuardedClick() = true.also {
        func()
    }
})

/**
 * Opens the system chooser, titled Partager, to share the text as plain text from the given
 * activity.
 */
fun shareText(text: String, context: FragmentActivity) {
    val shareIntent = ShareCompat.IntentBuilder.from(context)
    shareIntent.setText(text).setType("text/plain").setChooserTitle("Partager").startChooser()
}

/**
 * Copies the shared fields of each PostDetail into a new Article and keeps the list order; an
 * empty list gives an empty list.
 */
fun List<PostDetail>.toPosts(): List<Article> {
    val posts: MutableList<Article> = arrayListOf()
    this.forEach {
        posts.add(
            Article(
                id = it.id,
                url = it.url,
                title = it.title,
                content = it.content,
                excerpt = it.excerpt,
                date = it.date,
                author = it.author,
                category = it.category,
                comments = it.comments,
                attachments = it.attachments
            )
        )
    }
    return posts
}


/**
 * Int millisecond units: DAY_MILLIS is 86,400,000, well inside the Int range, and timeAgo's
 * comparisons widen these values to Long.
 */
private const val SECOND_MILLIS = 1000
private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
private const val DAY_MILLIS = 24 * HOUR_MILLIS
