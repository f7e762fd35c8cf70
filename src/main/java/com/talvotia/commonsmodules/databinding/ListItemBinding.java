/*
 * Abstract binding base for a row that holds one bindable variable, a Pair of an Article and a
 * Boolean, plus eight views as public final fields. The constructor receives twenty views in a
 * fixed order from a subclass. Subclasses implement setItemFilter and setPosition, while
 * getItemFilter just reads back the protected field that setItemFilter writes.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import com.talvotia.commonsmodules.models.Article;
import com.facebook.ads.AdIconView;
import com.google.android.gms.ads.AdView;

public abstract class ListItemBinding extends BaseBinding {

    /**
     * Null until set. ListItemBindingImpl passes the pair, and its first element's title and date,
     * to the binding adapters; a null pair gives a null title and date.
     */
    @Nullable
    @Bindable
    protected kotlin.Pair<Article, Boolean> itemFilter;

    @NonNull
    public final CardView cardViewFacebookAd;

    @NonNull
    public final TextView toggleView;

    @NonNull
    public final LinearLayout commentaire;

    @NonNull
    public final RelativeLayout listItem;

    @NonNull
    public final LinearLayout partager;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView imageView;


    /**
     * Parameter order is a contract with ListItemBindingImpl, which casts slot-array entries to
     * these types in this sequence.
     */
    protected ListItemBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout adChoicesContainer
        , LinearLayout adUnit
        , CardView cardViewFacebookAd
        , CardView cardViewGoogleAds
        , TextView toggleView
        , LinearLayout commentaire
        , RelativeLayout imageLayout
        , AdView itemAdView
        , RelativeLayout lay
        , RelativeLayout listItem
        , TextView nativeAdBody
        , Button nativeAdCallToAction
        , AdIconView nativeAdIcon
        , TextView nativeAdSocialContext
        , TextView nativeAdSponsoredLabel
        , TextView nativeAdTitle
        , LinearLayout partager
        , TextView dateView
        , TextView titleView
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardViewFacebookAd = cardViewFacebookAd;
        this.toggleView = toggleView;
        this.commentaire = commentaire;
        this.listItem = listItem;
        this.partager = partager;
        this.dateView = dateView;
        this.titleView = titleView;
        this.imageView = imageView;
    }
    /**
     * ListItemBindingImpl implements this as a no-op, so a position set through setVariable has no
     * effect on the views.
     */
    public abstract void setPosition(Integer position);

    @Nullable
    public kotlin.Pair<Article, Boolean> getItemFilter() {
        return itemFilter;
    }

    public abstract void setItemFilter(@Nullable kotlin.Pair<Article, Boolean> itemFilter);
}
