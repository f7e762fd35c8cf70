/*
 * Finds the share bar's four images by id and hands them, with the root layout, to the typed base.
 * There is nothing to bind, so executeBindings only clears the single dirty bit that invalidateAll
 * sets and hasPendingBindings reads.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvotia.commonsmodules.ViewIds;

public class ShareLayoutBindingImpl extends ShareLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 4 in whatapp, facebook, twitter, instagram order, and the root
        // layout takes slot 0. The casts below must follow this numbering.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.whatapp, 1);
        sViewsWithIds.put(ViewIds.facebook, 2);
        sViewsWithIds.put(ViewIds.twitter, 3);
        sViewsWithIds.put(ViewIds.instagram, 4);
    }
    /**
     * All ones at start, so a pass counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes its parameters in a different order from the slots, so each cast pairs a
        // slot with its field: 2 to shareFacebook, 4 to shareInstagram, 0 to layout, 3 to
        // shareTwitter and 1 to shareWhatsapp.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.layout.setTag(null);
        setRootTag(root);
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
