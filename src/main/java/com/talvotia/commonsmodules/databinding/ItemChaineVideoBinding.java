/*
 * Holds typed references to a list item's image, text label and two layout containers, so callers
 * reach these views without looking them up by id. A subclass finds the views and passes them up
 * through the protected constructor, which stores each one once in a final field.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemChaineVideoBinding extends BaseBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textBuzz;

    /**
     * The views arrive already resolved, and the binding component, root and observed-field count
     * go to the base first.
     */
    protected ItemChaineVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ConstraintLayout container
        , RelativeLayout relativeLayout
        , TextView textBuzz
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.relativeLayout = relativeLayout;
        this.textBuzz = textBuzz;
    }

}
