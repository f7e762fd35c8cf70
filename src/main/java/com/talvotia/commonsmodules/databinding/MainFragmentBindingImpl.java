/*
 * Binds the main screen layout, which has no variables. The four child views are found by id and
 * given to the base in its parameter order. The dirty flag exists only so that hasPendingBindings
 * reports true until executeBindings clears it.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.talvotia.commonsmodules.ViewIds;
import com.talvotia.commonsmodules.utils.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainFragmentBindingImpl extends MainFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 4 come from these ids. Slot 0 is not listed; it is the root RelativeLayout,
        // stored as mainLayout.
        sViewsWithIds.put(ViewIds.viewPager, 1);
        sViewsWithIds.put(ViewIds.frame_container, 2);
        sViewsWithIds.put(ViewIds.carview, 3);
        sViewsWithIds.put(ViewIds.bottom_navigation, 4);
    }

    private long mDirtyFlags = -1L;

    public MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Zero local fields, because nothing is observed.
        super(bindingComponent, root, 0
                , (BottomNavigationView) bindings[4]
                , (CardView) bindings[3]
                , (FrameLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (CustomViewPager) bindings[1]
        );
        // Only the root's tag is cleared; the views mapped by id keep theirs.
        this.mainLayout.setTag(null);

        setRootTag(root);

        // Sets a nonzero flag so that a first binding pass is pending.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No bound variables: only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Invalidates all binding expressions.

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending. The specific value 2 is never tested
            // by executeBindings or hasPendingBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
