/*
 * Builds the comment-bar binding from an inflated view tree. A static table maps six view ids to
 * slots 1 to 6 of an array, and slot 0 holds the root card. The public constructor fills that
 * array and hands each slot, cast to its view type, to the parent constructor. No variable is
 * bound, so executeBindings only clears the dirty flags, and invalidateAll marks them and
 * schedules a rebind.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvotia.commonsmodules.ViewIds;

public class BottomCommentBindingImpl extends BottomCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index cast in the private constructor; for example
        // ViewIds.share maps to 6, and bindings[6] becomes the share field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.com_line, 1);
        sViewsWithIds.put(ViewIds.commentaire_edt, 2);
        sViewsWithIds.put(ViewIds.post_comment, 3);
        sViewsWithIds.put(ViewIds.commentImage, 4);
        sViewsWithIds.put(ViewIds.number_comment, 5);
        sViewsWithIds.put(ViewIds.share, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public BottomCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root in slot 0 plus the six mapped views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        // Leaves a non-zero flag, so hasPendingBindings returns true from construction until the
        // first executeBindings pass clears it.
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
