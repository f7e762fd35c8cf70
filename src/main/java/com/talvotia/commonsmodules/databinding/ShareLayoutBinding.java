/*
 * Gives typed access to a share bar of four icon images and the linear layout that holds them,
 * with no data variables. A subclass finds the views, and the protected constructor stores each
 * one once as a final field, so all five are available as soon as the binding exists.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class ShareLayoutBinding extends BaseBinding {
    @NonNull
    public final ImageView shareFacebook;
    @NonNull
    public final ImageView shareInstagram;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView shareTwitter;
    @NonNull
    public final ImageView shareWhatsapp;

    protected ShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView shareFacebook
        , ImageView shareInstagram
        , LinearLayout layout
        , ImageView shareTwitter
        , ImageView shareWhatsapp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareFacebook = shareFacebook;
        this.shareInstagram = shareInstagram;
        this.layout = layout;
        this.shareTwitter = shareTwitter;
        this.shareWhatsapp = shareWhatsapp;
    }

}
