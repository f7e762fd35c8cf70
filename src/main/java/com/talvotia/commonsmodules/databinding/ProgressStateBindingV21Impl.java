/*
 * Binds the same progress-state layout with the same slot map as ProgressStateBindingImpl: three
 * ids in slots 1 to 3, the root RelativeLayout in slot 0, and slot 3 handed up as container. It
 * also extends ProgressStateBinding, so callers can hold either class through that type. Having no
 * variables, it only clears flags in executeBindings and only marks them and requests a rebind in
 * invalidateAll.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvotia.commonsmodules.ViewIds;

public class ProgressStateBindingV21Impl extends ProgressStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot must agree with the casts in the private constructor: container is 3 and is
        // cast to FrameLayout there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.progressState, 1);
        sViewsWithIds.put(ViewIds.textview, 2);
        sViewsWithIds.put(ViewIds.container, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ProgressStateBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots cover the root and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressStateBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a non-zero flag, so hasPendingBindings stays true until the first pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
    // dirty flag
    private long dirtyFlags = -1;
}
