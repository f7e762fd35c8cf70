/*
 * Binds one row: a SubjectDiscussion set through setNetworkItem or setVariable supplies the title
 * shown in typeTextView. The setter sets bit 0x1 of dirtyFlags, and invalidateAll sets the value
 * to 2. executeBindings copies and clears the flags under a lock, then writes the title when
 * either bit is on. The root view in slot 0 is the card view itself.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvotia.commonsmodules.BR;
import com.talvotia.commonsmodules.ViewIds;

public class NetworkItemBindingImpl extends NetworkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the title text view, has no id entry. Slots 2 and 3 are the LinearLayout and the
        // icon, which are only passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.type_reseau, 2);
        sViewsWithIds.put(ViewIds.ic_conversation, 3);
    }

    public NetworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: card 0, text 1, layout 2, icon 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NetworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.cardView.setTag(null);
        this.typeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setNetworkItem(@Nullable com.talvotia.commonsmodules.models.SubjectDiscussion networkItem) {
        this.networkItem = networkItem;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the view rebind is queued.
        notifyPropertyChanged(BR.networkItem);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false. A value of another type makes the cast throw ClassCastException.
        if (BR.networkItem == variableId) {
            setNetworkItem((com.talvotia.commonsmodules.models.SubjectDiscussion) variable);
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them in one locked step means a setter call during the
            // pass marks the binding dirty again, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String networkItemTitle = null;
        com.talvotia.commonsmodules.models.SubjectDiscussion networkItem = this.networkItem;

        // Example: a newly set item on a clean binding gives flags 1, and 1 & 3 is non-zero, so
        // the title is read. Flags of 0 skip both blocks and leave the text as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            // read networkItem.title
            networkItemTitle = (networkItem != null) ? networkItem.getTitle() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives a null title, which clears the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTextView, networkItemTitle);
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
            // 2 is caught by the 0x3 mask, so the title is rewritten on the next pass even if no
            // item was set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
    // dirty flag
    private long dirtyFlags = -1;
}
