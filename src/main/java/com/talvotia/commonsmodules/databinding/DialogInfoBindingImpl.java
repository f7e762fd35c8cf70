/*
 * Binds a dialog layout that has no variables. A static id map places four views in binding slots,
 * and the constructor casts those slots for the base class. The dirty flag only drives
 * hasPendingBindings and is cleared by executeBindings.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.talvotia.commonsmodules.ViewIds;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public class DialogInfoBindingImpl extends DialogInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array that mapBindings fills. Slot 0 is not listed here; it
     * holds the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.dialogInfoTitleTextView, 1);
        sViewsWithIds.put(ViewIds.dialogInfoMessageTextView, 2);
        sViewsWithIds.put(ViewIds.dialogInfoPositiveButton, 3);
        sViewsWithIds.put(ViewIds.dialogInfoNegativeButton, 4);
    }

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public DialogInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Zero local fields, so nothing is observed. Slots go to the base in its parameter order,
        // so slot 3 is read as a LoginButton and slot 4 as a SignInButton.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (SignInButton) bindings[4]
                , (LoginButton) bindings[3]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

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
            // Any nonzero value works, since hasPendingBindings only tests for zero. The flag
            // stays set until executeBindings clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
