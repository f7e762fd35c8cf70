/*
 * Binds one search-result row. The SearchResult given to setVideoItem supplies, through its
 * snippet, the published date and the title text, and the whole result goes to a BindingAdapters
 * method for the thumbnail. Setting the item sets bit 0x1 of dirtyFlags, and invalidateAll sets
 * the value to 2. executeBindings takes and clears the flags under a lock and refreshes all three
 * views when either bit is on.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvotia.commonsmodules.BR;
import com.talvotia.commonsmodules.ViewIds;
import com.talvotia.commonsmodules.binding.BindingAdapters;

public class VideoItemBindingImpl extends VideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only card_view needs an id entry, and slot 4 must match the CardView cast below. Slots 1
        // to 3 are the views that executeBindings writes to.
        sViewsWithIds.put(ViewIds.card_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;

    public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, thumbnail 1, title 2, date 3, card 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Construction fails if the binding component gives no BindingAdapters, because
        // executeBindings depends on it for the thumbnail.
        this.ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.publishedAtView.setTag(null);
        this.thumbnailView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setVideoItem(@Nullable com.talvotia.commonsmodules.models.SearchResult videoItem) {
        this.videoItem = videoItem;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before the rebind is queued.
        notifyPropertyChanged(BR.videoItem);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false. A value that is not a SearchResult makes the cast throw
        // ClassCastException.
        if (BR.videoItem == variableId) {
            setVideoItem((com.talvotia.commonsmodules.models.SearchResult) variable);
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setVideoItem call during the pass
            // marks the binding dirty again instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String videoItemSnippetPublishedAt = null;
        com.talvotia.commonsmodules.models.SearchResult videoItem = this.videoItem;
        java.lang.String videoItemSnippetTitle = null;
        com.talvotia.commonsmodules.api.response.Snippet videoItemSnippet = null;

        // Example: after setVideoItem on a clean binding the flags are 1, and 1 & 3 is non-zero,
        // so the snippet is read; flags of 0 skip the block and keep the current texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // read videoItem.snippet
            videoItemSnippet = (videoItem != null) ? videoItem.getSnippet() : null;


            // A null item or a null snippet leaves both strings null, so the date and title texts
            // are cleared.
            if (videoItemSnippet != null) {
                // read videoItem.snippet.publishedAt
                videoItemSnippetPublishedAt = videoItemSnippet.getPublishedAt();
                // read videoItem.snippet.title
                videoItemSnippetTitle = videoItemSnippet.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishedAtView, videoItemSnippetPublishedAt);
            // The adapter gets the whole result, including when it is null, not just the snippet.
            this.mBindingComponent.getBindingAdapters().bindImageSnipett(this.thumbnailView, videoItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoItemSnippetTitle);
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
            // 2 falls inside the 0x3 mask, so all three views are rewritten on the next pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
    // dirty flag
    private long dirtyFlags = -1;
}
