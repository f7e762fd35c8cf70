/*
 * Builds PostFragmentBinding from one root view holding a single included recyclerview layout,
 * whose binding becomes the superclass's layoutList. With no view ids mapped, the two slots are
 * the FrameLayout root and that nested binding. The lifecycle owner, invalidation, pending checks
 * and execution are each passed on to layoutList after this binding handles its own dirty flags.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PostFragmentBindingImpl extends PostFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts recyclerIncludes;
    @Nullable
    private static final SparseIntArray recyclerViewIds;
    static {
        // Slot 0 is the parent of the include and slot 1 receives its binding; the size 2 matches
        // the count given to mapBindings.
        recyclerIncludes = new ViewDataBinding.IncludedLayouts(2);
        recyclerIncludes.setIncludes(0
                ,new String[] {"recyclerview"}
                ,new int[] {1}
                ,new int[] {com.talvotia.commonsmodules.LayoutIds.recyclerview});
        // No views are looked up by id, so each slot comes from the root or the include.
        recyclerViewIds = null;
    }
    private long recyclerDirtyFlags = -1;

    private final FrameLayout container;

    public PostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, recyclerIncludes, recyclerViewIds));
    }
    private PostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerviewBinding) bindings[1]
        );
        // Registered as contained, so its rebind requests go through this binding rather than
        // being scheduled on their own.
        setContainedBinding(this.layoutList);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutList.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            recyclerDirtyFlags = 0;
        }
        executeBindingsOn(layoutList);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (recyclerDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            recyclerDirtyFlags = 2;
        }
        layoutList.invalidateAll();

        requestRebind();
    }

}
