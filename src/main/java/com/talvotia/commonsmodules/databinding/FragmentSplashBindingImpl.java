/*
 * Fills FragmentSplashBinding from a single root view by mapping the inflated tree into a
 * seven-slot array and casting each slot to the view type the superclass constructor expects. No
 * variables are bound, so executeBindings only clears the dirty flags. invalidateAll sets them and
 * requests a rebind, and hasPendingBindings reports whether they are set. All three methods touch
 * the flags only under the instance lock.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talvotia.commonsmodules.ViewIds;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts imageViewIncludes = null;
    @Nullable
    private static final SparseIntArray imageViewViewIds;
    static {
        // Values are slot indexes: slots 1 to 6 come from these ids, and slot 0 is the
        // RelativeLayout root, which is not listed here.
        imageViewViewIds = new SparseIntArray();
        imageViewViewIds.put(ViewIds.relativeLayout2, 1);
        imageViewViewIds.put(ViewIds.imageView, 2);
        imageViewViewIds.put(ViewIds.viewTransparent, 3);
        imageViewViewIds.put(ViewIds.progressBar, 4);
        imageViewViewIds.put(ViewIds.desc, 5);
        imageViewViewIds.put(ViewIds.container, 6);
    }
    /**
     * -1 sets every bit, so a fresh binding reports pending work even before invalidateAll stores
     * 2.
     */
    private long imageViewDirtyFlags = -1;

    private final RelativeLayout relativeLayout;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, imageViewIncludes, imageViewViewIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order passed here must match the superclass constructor parameters; for
        // example, slot 6 is the container FrameLayout and slot 3 the transparent View.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (ProgressBar) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[3]
        );
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            imageViewDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (imageViewDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            imageViewDirtyFlags = 2;
        }
        requestRebind();
    }

}
