/*
 * Maps an info dialog's layout into a five-slot bindings array: a RelativeLayout root, then title,
 * message, positive and negative button text views. The constructor passes the text views to the
 * base. Only the root is kept here, and with no variables the binding tracks one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvotia.commonsmodules.ViewIds;

public class SimpleDialogInfoBindingImpl extends SimpleDialogInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: title 1, message 2, positive 3, negative 4. The constructor
        // casts slots 2, 4, 3, 1 to match the base's message, negative, positive, title parameter
        // order.
        sViewsWithIds.put(ViewIds.dialogInfoTitleTextView, 1);
        sViewsWithIds.put(ViewIds.dialogInfoMessageTextView, 2);
        sViewsWithIds.put(ViewIds.dialogInfoPositiveButton, 3);
        sViewsWithIds.put(ViewIds.dialogInfoNegativeButton, 4);
    }
    // views
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SimpleDialogInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimpleDialogInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first pass runs executeBindings and
        // clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
