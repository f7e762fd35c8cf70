/*
 * Abstract binding base exposing nine members of one layout as public final fields, two of them
 * nested bindings (ErrorViewNewBinding and ProgressBarBinding) for included layouts. A subclass
 * locates every view first and passes them to the constructor in a fixed order. The constructor
 * hands root and localFieldCount to BaseBinding and then only assigns fields.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator;

public abstract class HomeFragmentBinding extends BaseBinding {

    @NonNull
    public final AppCompatImageView actionSettings;

    @NonNull
    public final FrameLayout adView;

    /**
     * A nested binding rather than a view. HomeFragmentBindingImpl registers it as a contained
     * binding and forwards the lifecycle owner, invalidation and execution to it.
     */
    @NonNull
    public final ErrorViewNewBinding errorViewNew;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ViewPager pagerMostRead;

    @NonNull
    public final FrameLayout postsContainer;

    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final RelativeLayout relayMostread;

    @NonNull
    public final Toolbar toolbar;


    /**
     * Eleven views arrive in a fixed order; HomeFragmentBindingImpl casts its slot array to these
     * types in exactly this sequence.
     */
    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView actionSettings
            , FrameLayout adView
            , AppBarLayout appBarLayout
            , CardView cardViewAd
            , ErrorViewNewBinding errorViewNew
            , CircleIndicator indicator
            , ViewPager pagerMostRead
            , FrameLayout postsContainer
            , ProgressBarBinding progressBar
            , RelativeLayout relayMostread
            , Toolbar toolbar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.actionSettings = actionSettings;
        this.adView = adView;
        this.errorViewNew = errorViewNew;
        this.indicator = indicator;
        this.pagerMostRead = pagerMostRead;
        this.postsContainer = postsContainer;
        this.progressBar = progressBar;
        this.relayMostread = relayMostread;
        this.toolbar = toolbar;
    }
}
