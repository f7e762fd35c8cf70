/*
 * Wires a screen that holds a RecyclerView and an ad container, together with two included
 * layouts, a progress bar and an error view, each with its own child binding. The include table
 * puts those children in slots 1 and 2 of a five-slot bindings array, and the constructor
 * registers both as contained bindings. Lifecycle owner, invalidation, pending checks and
 * executeBindings are each passed on to both children, so the parent reports no pending work only
 * when neither child has any.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talvotia.commonsmodules.LayoutIds;
import com.talvotia.commonsmodules.ViewIds;

public class RecyclerviewBindingImpl extends RecyclerviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit under the root at slot 0. The names pair by position with slots 1 and
        // 2 and with their layout resources.
        sIncludes.setIncludes(0, new String[]{"progressbar", "errorview_new"}, new int[]{1, 2}, new int[]{LayoutIds.progressbar, LayoutIds.errorview_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 3);
        sViewsWithIds.put(ViewIds.ad_container, 4);
    }
    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root and 2 is the local field count, while setRootTag
        // below tags every root in the array.
        super(bindingComponent, roots[0], 2
            , (FrameLayout) bindings[4]
            , (ErrorViewNewBinding) bindings[2]
            , (ProgressBarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.setContainedBinding(errorViewNew);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(progressBar);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their observations follow this screen's lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
        errorViewNew.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The parent binds no expressions of its own, so a pass clears its flag and then runs each
        // child's pending bindings.
        executeBindingsOn(progressBar);
        executeBindingsOn(errorViewNew);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (errorViewNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. Both children are invalidated before
                // requestRebind, so the scheduled pass covers them too.
                mDirtyFlags = 0x4L;
        }
        progressBar.invalidateAll();
        errorViewNew.invalidateAll();
        requestRebind();
    }

}
