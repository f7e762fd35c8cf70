/*
 * Binds a layout given as an array of root views to fixed view slots, with no bound variables. The
 * public constructor maps the roots into a four-slot array and hands typed views to the
 * superclass. executeBindings, hasPendingBindings and invalidateAll share one dirty-flag field
 * under the instance lock: invalidateAll raises the flag and requests a rebind, and the next
 * executeBindings clears it.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvotia.commonsmodules.ViewIds;

public class ErrorViewNewBindingImpl extends ErrorViewNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts errorViewIncludes = null;
    @Nullable
    private static final SparseIntArray errorViewViewIds = new SparseIntArray();
    static {
        // Values are slot indexes: slots 1 to 3 hold the views found by these ids, and slot 0 is
        // not in this map.
        errorViewViewIds.put(ViewIds.errorview, 1);
        errorViewViewIds.put(ViewIds.error_description, 2);
        errorViewViewIds.put(ViewIds.retry, 3);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long errorViewDirtyFlags = -1;

    public ErrorViewNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, errorViewIncludes, errorViewViewIds));
    }
    private ErrorViewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ScrollView) bindings[0]
        );
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.errorViewDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (errorViewDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.errorViewDirtyFlags = 1;
        }
        requestRebind();
    }

}
