/*
 * Builds RadioFragmentBinding from one root view by mapping an eight-slot array. Slot 0 is the
 * ScrollView root and slots 1 to 7 come from the view ids listed in the static block. Nothing is
 * bound to data, so executeBindings just clears the dirty flag that invalidateAll sets to 1 and
 * hasPendingBindings reads, all under the instance lock.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvotia.commonsmodules.ViewIds;

public class RadioFragmentBindingImpl extends RadioFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts playbackIncludes = null;
    @Nullable
    private static final SparseIntArray playbackViewIds;
    static {
        playbackViewIds = new SparseIntArray();
        playbackViewIds.put(ViewIds.playback_controls, 1);
        playbackViewIds.put(ViewIds.album_art, 2);
        playbackViewIds.put(ViewIds.content, 3);
        playbackViewIds.put(ViewIds.title, 4);
        playbackViewIds.put(ViewIds.artist, 5);
        playbackViewIds.put(ViewIds.play_pause, 6);
        playbackViewIds.put(ViewIds.recyclerView, 7);
    }
    /**
     * -1 sets every bit, so the binding counts as pending until its first executeBindings.
     */
    private long playbackDirtyFlags = -1;

    /**
     * Shadowed by the constructor parameter of the same name; inside the constructor only
     * this.root means this field.
     */
    private final ScrollView root;

    public RadioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, playbackIncludes, playbackViewIds));
    }
    private RadioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[6]
                , (CardView) bindings[1]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
        );
        // The slot 0 ScrollView is kept here rather than in the superclass, which receives only
        // slots 1 to 7 as typed views.
        this.root = (ScrollView) bindings[0];
        this.root.setTag(null);
        // Here root is the View parameter, so the tag goes on the view passed in, not on the
        // field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            playbackDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (playbackDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            playbackDirtyFlags = 1;
        }
        requestRebind();
    }

}
