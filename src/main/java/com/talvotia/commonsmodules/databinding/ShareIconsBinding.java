package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the share icons row. Each field is fixed at construction. The subclass decides which
 * mapped slot supplies each button and the layout.
 */
public abstract class ShareIconsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView facebookButton;
    @NonNull
    public final ImageView instagramButton;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView twitterButton;
    @NonNull
    public final ImageView whatsappButton;

    protected ShareIconsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView facebookButton
        , ImageView instagramButton
        , LinearLayout layout
        , ImageView twitterButton
        , ImageView whatsappButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookButton = facebookButton;
        this.instagramButton = instagramButton;
        this.layout = layout;
        this.twitterButton = twitterButton;
        this.whatsappButton = whatsappButton;
    }

}
