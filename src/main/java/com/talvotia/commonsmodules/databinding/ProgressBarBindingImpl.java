/*
 * Binds a layout given as an array of root views, using two slots: the LinearLayout root in slot 0
 * and a TextView found by id in slot 1. No variables are bound. The dirty flag that invalidateAll
 * sets is cleared by executeBindings and read by hasPendingBindings, each under the instance lock.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvotia.commonsmodules.ViewIds;

public class ProgressBarBindingImpl extends ProgressBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts progressBarIncludes = null;
    @Nullable
    private static final SparseIntArray progressBarViewIds;
    static {
        progressBarViewIds = new SparseIntArray();
        progressBarViewIds.put(ViewIds.textview, 1);
    }
    private long progressBarDirtyFlags = -1;

    public ProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The whole roots array is mapped and later tagged by setRootTag, while only its first
        // element becomes the superclass root view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, progressBarIncludes, progressBarViewIds));
    }
    private ProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag on the slot 0 LinearLayout, the same view the superclass stored as
        // linearLayout.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.progressBarDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (progressBarDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.progressBarDirtyFlags = 1;
        }
        requestRebind();
    }

}
