/*
 * Builds the list screen binding with one included layout. sIncludes places the binding of the
 * recyclerview include in slot 1 of a three-slot array, the toolbar is found by id into slot 2,
 * and slot 0 is the root LinearLayout. The child binding is registered and then kept in step: it
 * gets the same lifecycle owner, is invalidated with the parent, is executed in the parent's pass,
 * and counts toward hasPendingBindings.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvotia.commonsmodules.LayoutIds;
import com.talvotia.commonsmodules.ViewIds;

public class VideosListFragmentBindingImpl extends VideosListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(3) matches the array size passed to mapBindings, and setIncludes(0, ...)
        // places the include inside the root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"recyclerview"},
            new int[] {1},
            new int[] {LayoutIds.recyclerview});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public VideosListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideosListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.talvotia.commonsmodules.databinding.RecyclerviewBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers the child with this binding, so the child's rebind requests go through the
        // parent.
        this.setContainedBinding(recyclerViewLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@NonNull androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout needs the owner too; the parent call alone does not pass it on.
        this.recyclerViewLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its pass only clears its flags and then
        // runs the child.
        androidx.databinding.ViewDataBinding.executeBindingsOn(recyclerViewLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released, so its own locking does not nest inside
        // this one.
        if (recyclerViewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        // Invalidating the child as well makes a full refresh reach the included list layout.
        recyclerViewLayout.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private long dirtyFlags = -1;
}
