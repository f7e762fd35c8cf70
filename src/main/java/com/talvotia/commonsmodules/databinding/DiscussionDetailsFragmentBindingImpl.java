/*
 * Binds the discussion detail layout, whose only binding work is forwarding to the included
 * progress bar binding. The constructor maps seven slots, links the included binding and
 * invalidates. executeBindings, hasPendingBindings and invalidateAll each act on this binding's
 * flag first and then on the child.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.talvotia.commonsmodules.LayoutIds;
import com.talvotia.commonsmodules.ViewIds;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public class DiscussionDetailsFragmentBindingImpl extends DiscussionDetailsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The RelativeLayout in slot 1 includes the progressbar layout, and its binding lands in
        // slot 2. Slots 3 to 6 come from the id map, for seven slots in all.
        sIncludes.setIncludes(1, new String[]{"progressbar"},new int[]{2},new int[]{LayoutIds.progressbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.facebookPlayer, 3);
        sViewsWithIds.put(ViewIds.toolbar, 4);
        sViewsWithIds.put(ViewIds.messagesList, 5);
        sViewsWithIds.put(ViewIds.input, 6);
    }

    private final RelativeLayout rootLayout2;

    private long mDirtyFlags = -1L;

    public DiscussionDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DiscussionDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 1
                , (WebView) bindings[3]
                , (MessageInput) bindings[6]
                , (RelativeLayout) bindings[1]
                , (MessagesList) bindings[5]
                , (ProgressBarBinding) bindings[2]
                , (Toolbar) bindings[4]
        );
        // Slot 0 is the outer root. Slot 1, the parent of the included layout, is the rootLayout
        // that the base stored.
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);

        // Registers the included progress bar binding as contained in this one. The base
        // constructor has already set it.
        setContainedBinding(this.progressBarBinding);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first; then the included binding runs its own pending work.
        ViewDataBinding.executeBindingsOn(this.progressBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (progressBarBinding.hasPendingBindings()) {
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
        // The child is invalidated too, so a full rebind reaches the progress bar.
        progressBarBinding.invalidateAll();
        requestRebind();
    }
}
