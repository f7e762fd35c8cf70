/*
 * Typed base for a dialog with title, message and two button text views; the constructor receives
 * those views but stores none, so no field exposes them.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.TextView;


public abstract class SimpleDialogInfoBinding extends BaseBinding {

    protected SimpleDialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dialogInfoMessageTextView
        , TextView dialogInfoNegativeButton
        , TextView dialogInfoPositiveButton
        , TextView dialogInfoTitleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
