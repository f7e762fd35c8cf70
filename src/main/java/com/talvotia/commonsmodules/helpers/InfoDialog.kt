/*
 * Builds an AlertDialog from an inflated custom layout with a title, a message and two text-view
 * buttons. The constructor fills in the title and message. Each button setter gives its view a
 * listener that runs the action and then dismisses the built dialog. create() hides empty text
 * views, applies the cancelable flag stored so far, and removes the title bar and background.
 * setCancelable therefore only takes effect when it is called before create().
 */
package com.talvotia.commonsmodules.helpers

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import com.talvotia.commonsmodules.LayoutIds
import com.talvotia.commonsmodules.ViewIds

class InfoDialog(context: Context, title: CharSequence?, message: CharSequence?) {

    private val dialogView by lazy {
        LayoutInflater.from(context).inflate(LayoutIds.simple_dialog_info, null)
    }
    private val builder = AlertDialog.Builder(context).setView(dialogView)
    /**
     * Assigned only by create(). Every click listener dismisses through this field, so it must be
     * set before a button can be clicked.
     */
    private lateinit var dialog: AlertDialog
    private val titleView by lazy {
        dialogView.findViewById<TextView>(ViewIds.dialogInfoTitleTextView)
    }
    private val messageView by lazy {
        dialogView.findViewById<TextView>(ViewIds.dialogInfoMessageTextView)
    }
    private val positiveButton by lazy {
        dialogView.findViewById<TextView>(ViewIds.dialogInfoPositiveButton)
    }
    private val negativeButton by lazy {
        dialogView.findViewById<TextView>(ViewIds.dialogInfoNegativeButton)
    }

    private var cancelable = true

    init {
        titleView.text = title
        messageView.text = message

    }

    private fun hideIfEmpty(view: TextView) {
        // Checked only inside create(). A null or empty title or message therefore takes no space
        // in the shown layout.
        view.visibility = if (view.text.isNullOrEmpty())
            View.GONE else View.VISIBLE
    }

    private fun setClickAction(view: TextView, action: (() -> Unit)?) {
        view.setOnClickListener {
            action?.invoke()
            dialog.dismiss()
        }
    }

    fun create(): AlertDialog {
        hideIfEmpty(titleView)
        hideIfEmpty(messageView)
        dialog = builder.setCancelable(cancelable).create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With a transparent window background, only the views of the inflated layout are drawn.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    fun setNegativeButton(text: String, action: (() -> Unit)?) {
        negativeButton.text = text
        setClickAction(negativeButton, action)
    }

    fun setPositiveButton(text: String, action: (() -> Unit)?) {
        positiveButton.text = text
        setClickAction(positiveButton, action)
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }
}
