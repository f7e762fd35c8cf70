/*
 * Builds the comments screen binding and keeps two child bindings, one for the progress bar and
 * one for the comment bar, in step with it. sIncludes tells mapBindings to create bindings for the
 * two included layouts in slots 1 and 2, while sViewsWithIds puts the plain views in slots 3 to 6.
 * Lifecycle owner, invalidation, pending checks and execution are each passed from this binding to
 * both children, so callers deal only with the parent.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvotia.commonsmodules.LayoutIds;
import com.talvotia.commonsmodules.ViewIds;

public class CommentsBindingImpl extends CommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 7 is the slot count. setIncludes(0, ...) says both includes sit inside the view in
        // slot 0, with progressbar going to slot 1 and bottom_comment to slot 2, which matches the
        // casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"progressbar", "bottom_comment"},
            new int[] {1, 2},
            new int[] {LayoutIds.progressbar, LayoutIds.bottom_comment});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 3);
        sViewsWithIds.put(ViewIds.recyclerView, 4);
        sViewsWithIds.put(ViewIds.nocomment, 5);
        sViewsWithIds.put(ViewIds.triste, 6);
    }

    public CommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.talvotia.commonsmodules.databinding.BottomCommentBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.talvotia.commonsmodules.databinding.ProgressBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Registers the child with this binding, so the child's rebind requests are routed through
        // the parent.
        this.setContainedBinding(comLine);
        this.rootLayout.setTag(null);
        this.setContainedBinding(progressbar);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The parent call alone does not reach the included layouts, so the same owner is handed
        // to both children.
        this.progressbar.setLifecycleOwner(lifecycleOwner);
        this.comLine.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same pass, progress bar first, after this
        // binding has cleared its own flags.
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(comLine);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as one source has work: its own flags first, then the progress
            // bar, then the comment bar.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after the lock is released, so no child call runs while this
        // object is locked.
        if (progressbar.hasPendingBindings()) {
            return true;
        }
        if (comLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks this binding as pending. The children are invalidated as
            // well, so a full refresh also reaches the included layouts.
            this.dirtyFlags = 8;
        }
        progressbar.invalidateAll();
        comLine.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private long dirtyFlags = -1;
}
