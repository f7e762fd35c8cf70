/*
 * Binds one media row: a MediaItem set through setMediaItem or setVariable drives the artwork
 * image and the title text. Setting the item sets bit 0x1 of dirtyFlags, and invalidateAll sets
 * the value to 2. executeBindings takes and clears the flags under a lock, then updates both views
 * when either bit is on. The artwork goes through the BindingAdapters of the binding component, so
 * that component must be present; the title comes from the item's description.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvotia.commonsmodules.ViewIds;
import com.talvotia.commonsmodules.binding.BindingAdapters;

public class MediaItemBindingImpl extends MediaItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only three views are looked up by id. Slots 1 and 2, the artwork and the title, have no
        // entry here; they are the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.card_view, 3);
        sViewsWithIds.put(ViewIds.radio_row, 4);
        sViewsWithIds.put(ViewIds.play_eq, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, artwork 1, title 2, card 3, row 4, playEq 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Fails at construction if the binding component gives no BindingAdapters, because
        // executeBindings calls getBindingAdapters() on it.
        this.ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.artworkView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setMediaItem(@Nullable android.support.v4.media.MediaBrowserCompat.MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before the view update is queued.
        notifyPropertyChanged(com.talvotia.commonsmodules.BR.mediaItem);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the mediaItem id is handled, and any other id returns false. A value of another
        // type makes the cast throw ClassCastException.
        if (com.talvotia.commonsmodules.BR.mediaItem == variableId) {
            setMediaItem((android.support.v4.media.MediaBrowserCompat.MediaItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then clears the flags under the lock. A setMediaItem call made during the
            // pass sets the flag again and triggers another rebind, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence mediaItemDescriptionTitle = null;
        android.support.v4.media.MediaDescriptionCompat mediaItemDescription = null;
        android.support.v4.media.MediaBrowserCompat.MediaItem mediaItem = this.mediaItem;

        // The mask 0x3 covers both the item bit and the full-refresh bit. Example: after
        // setMediaItem on a clean binding the flags are 1, and 1 & 3 is 1, so the views update;
        // after invalidateAll they are 2, and 2 & 3 is 2.
        if ((dirtyFlags & 0x3L) != 0) {
            // read mediaItem.getDescription()
            mediaItemDescription = (mediaItem != null) ? mediaItem.getDescription() : null;


            // A null item or a null description leaves the title null, which clears the title
            // view.
            if (mediaItemDescription != null) {
                mediaItemDescriptionTitle = mediaItemDescription.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives the whole item, not its description, and it is called even when
            // the item is null.
            this.mBindingComponent.getBindingAdapters().bindImageSnipett(this.artworkView, mediaItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mediaItemDescriptionTitle);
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
            // 2 sets the bit that the 0x3 mask in executeBindings treats as a full refresh, so
            // every view is rewritten on the next pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
    // dirty flag
    private long dirtyFlags = -1;
}
