/*
 * Abstract binding base that exposes two views as public final fields, a FrameLayout container and
 * a plain View. The constructor sets them once from views a subclass has already located.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FragmentSplashBinding extends BaseBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View viewTransparent;



    /**
     * Takes six views in a fixed order that FragmentSplashBindingImpl relies on when it casts its
     * slot array; root and localFieldCount go straight to BaseBinding.
     */
    protected FragmentSplashBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , TextView desc
            , ImageView imageView
            , ProgressBar progressBar
            , ConstraintLayout relativeLayout2
            , View viewTransparent
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.viewTransparent = viewTransparent;
    }
}
