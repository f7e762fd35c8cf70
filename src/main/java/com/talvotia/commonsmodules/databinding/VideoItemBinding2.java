package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d;

import com.talvotia.commonsmodules.BR;
import com.talvotia.commonsmodules.ViewIds;
import com.talvotia.commonsmodules.binding.BindingAdapters;
import com.talvotia.commonsmodules.api.response.Snippet;
import com.talvotia.commonsmodules.models.VideoResource;

public class VideoItemBinding2 extends CardItemBinding {

    private static final ViewDataBinding.e sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.card_view, 4);
    }

    private final LinearLayout rootLayout;

    public VideoItemBinding2(d bindingComponent, View root) {
        // 5 is one more than the highest slot read, bindings[4]. Only card_view comes from the id
        // map, and slots 0–3 are the views whose tags are cleared below.
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VideoItemBinding2(d bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        h(BindingAdapters.class);

        this.titleView.setTag(null);
        this.thumbnailView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);

        D(root);

        r();
    }

    @Override
    public void setCardItem(VideoResource value) {
        this.cardItem = value;
        synchronized (this) {
            // OR keeps any bit already pending, such as 0x2 from a full invalidation.
            mDirtyFlags |= 0x1L;
        }
        a(BR.cardItem);
        super.y();
    }

    @Override
    protected void i() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoResource cardItem = this.cardItem;
        String videoResourceSnippetPublishedAt = null;
        Snippet videoResourceSnippet = null;
        String videoResourceSnippetTitle = null;

        // 0x3 is the cardItem bit or the full-invalidation bit. A null cardItem or snippet leaves
        // both strings null, and they are still handed to the adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cardItem != null) {
                videoResourceSnippet = cardItem.getSnippet();
            }
            if (videoResourceSnippet != null) {
                videoResourceSnippetPublishedAt = videoResourceSnippet.getPublishedAt();
                videoResourceSnippetTitle = videoResourceSnippet.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.l.a().setTimeAgoText(this.titleView, videoResourceSnippetPublishedAt);
            this.l.a().bindSnippetImage(this.thumbnailView, cardItem);
            this.l.a().setHtmlText(this.subtitleView, videoResourceSnippetTitle);
        }
    }

    @Override
    public boolean q() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void r() {
        synchronized (this) {
            // Assigns rather than ORs, so after construction the flags are exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        y();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
