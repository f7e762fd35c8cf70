/*
 * Binds one video list item. setVideo stores a VideoResource and marks bit 0x1. executeBindings
 * reads the snippet's publish date and title and passes them, together with the whole video, to
 * the component's BindingAdapters for the date, thumbnail and title views. setVideo and
 * invalidateAll change bits under the lock and request a rebind; executeBindings takes and clears
 * the bits in one step.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.talvotia.commonsmodules.BR;
import com.talvotia.commonsmodules.ViewIds;
import com.talvotia.commonsmodules.binding.BindingAdapters;
import com.talvotia.commonsmodules.api.response.Snippet;
import com.talvotia.commonsmodules.models.VideoResource;

public class ItemVideosBindingImpl extends ItemVideosBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the card is found by id, in slot 4. Slots 1 to 3 (thumbnail, title and date) are
        // not listed in this map.
        sViewsWithIds.put(ViewIds.card_view, 4);
    }

    private final LinearLayout rootLayout;

    public ItemVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemVideosBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // executeBindings reaches the adapters through mBindingComponent, so a component providing
        // BindingAdapters is checked for up front.
        ensureBindingComponentIsNotNull(BindingAdapters.class);

        this.dateView.setTag(null);
        this.thumbnailView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setVideo(VideoResource value) {
        this.video = value;
        synchronized (this) {
            // OR keeps any bits already pending. The views change only when executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.video == variableId) {
            setVideo((VideoResource) variable);
            return true;
        }
        // Any other variable id is not handled and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setter running at the same time leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoResource video = this.video;
        String videoResourceSnippetPublishedAt = null;
        Snippet videoResourceSnippet = null;
        String videoResourceSnippetTitle = null;

        // 0x3 is the video bit or the full-invalidation bit. A null video or snippet leaves
        // both strings null, and they are still handed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (video != null) {
                videoResourceSnippet = video.getSnippet();
            }
            if (videoResourceSnippet != null) {
                videoResourceSnippetPublishedAt = videoResourceSnippet.getPublishedAt();
                videoResourceSnippetTitle = videoResourceSnippet.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getBindingAdapters().changeTextToTimeAgo(this.dateView, videoResourceSnippetPublishedAt);
            // The thumbnail adapter receives the whole VideoResource, which may be null.
            this.mBindingComponent.getBindingAdapters().bindImageSnipett(this.thumbnailView, video);
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.titleView, videoResourceSnippetTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing into them. A pending 0x1 becomes 0x2,
            // which still passes the 0x3 test, so every view is refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
