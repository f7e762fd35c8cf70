/*
 * Binds the discussion list layout: a NestedScrollView root holding a RelativeLayout that includes
 * an error view, plus a RecyclerView. No variables are bound, so the dirty flag only marks pending
 * work. The binding passes go straight on to the included error view binding.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talvotia.commonsmodules.LayoutIds;
import com.talvotia.commonsmodules.ViewIds;

public class DiscussionFragmentBindingImpl extends DiscussionFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;

    static {
        // 1 is the slot of rootLayout and 2 the slot read as ErrorViewNewBinding. 4 matches slots
        // 0–3, with the recycler view at 3.
        sIncludes.setIncludes(1, new String[]{"errorview_new"},new int[]{2},new int[]{LayoutIds.errorview_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 3);
    }

    /**
     * Slot 0 is the outer root. The RelativeLayout in slot 1 is kept in a separate field.
     */
    private final NestedScrollView scrollView;

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DiscussionFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DiscussionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // One local field slot. Slot 3, the RecyclerView, is handed to the base, which does not
        // keep it.
        super(bindingComponent, root, 1
                , (ErrorViewNewBinding) bindings[2]
                , (RecyclerView) bindings[3]
        );
        // The base constructor has already set errorView, so it can be linked here as a contained
        // binding.
        setContainedBinding(this.errorView);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flag is cleared; the error view binding handles its own flags.
        ViewDataBinding.executeBindingsOn(this.errorView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Invalidates all binding expressions.

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated as well, so a full refresh covers the included error view.
        errorView.invalidateAll();
        requestRebind();
    }
}
