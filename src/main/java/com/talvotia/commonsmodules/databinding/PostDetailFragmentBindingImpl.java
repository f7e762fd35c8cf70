/*
 * Binds the article detail screen. The setters for post, article, position and expanded store the
 * value, OR a bit into mDirtyFlags and request a rebind. executeBindings then takes the bits and
 * uses position to pick either post or article for the thumbnail, title and web content. The
 * author name always comes from post, and the share icon's visibility from expanded. Each pass
 * ends by running the included share layout binding, which hasPendingBindings and invalidateAll
 * also consult.
 */
package com.talvotia.commonsmodules.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talvotia.commonsmodules.BR;
import com.talvotia.commonsmodules.LayoutIds;
import com.talvotia.commonsmodules.ViewIds;
import com.talvotia.commonsmodules.binding.BindingAdapters;
import com.talvotia.commonsmodules.models.Article;
import com.talvotia.commonsmodules.models.PostDetail;

public class PostDetailFragmentBindingImpl extends PostDetailFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    private static final SparseIntArray sViewsWithIds;

    static {
        // 1 is the slot of authorBoxLayout and 7 the slot read as ShareLayoutBinding; 25 matches
        // slots 0–24. Slots 8–24 come from ids, and 1–6 are the views whose tags are cleared
        // below.
        sIncludes.setIncludes(1, new String[]{"share_layout"},new int[]{7},new int[]{LayoutIds.share_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 8);
        sViewsWithIds.put(ViewIds.adViewBeforeImage, 9);
        sViewsWithIds.put(ViewIds.adViewImageFirst, 10);
        sViewsWithIds.put(ViewIds.rel_img, 11);
        sViewsWithIds.put(ViewIds.authorBox, 12);
        sViewsWithIds.put(ViewIds.adViewBeforeTilte, 13);
        sViewsWithIds.put(ViewIds.adViewAfterTilte, 14);
        sViewsWithIds.put(ViewIds.adViewAfterContent, 15);
        sViewsWithIds.put(ViewIds.adViewContainer, 16);
        sViewsWithIds.put(ViewIds.adViewAfterRelatedPosts, 17);
        sViewsWithIds.put(ViewIds.adViewImageLast, 18);
        sViewsWithIds.put(ViewIds.com_line, 19);
        sViewsWithIds.put(ViewIds.commentaire_edt, 20);
        sViewsWithIds.put(ViewIds.comment_layout, 21);
        sViewsWithIds.put(ViewIds.nbComment, 22);
        sViewsWithIds.put(ViewIds.sharePost, 23);
        sViewsWithIds.put(ViewIds.detail_post, 24);
    }

    /**
     * Slot 4. It shows the post author's name and is not exposed by the base.
     */
    private final TextView authorNameView;

    /**
     * Slot 1, the layout that includes share_layout.
     */
    private final RelativeLayout authorBoxLayout;

    public PostDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PostDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // One local field slot. Slots go to the base in its parameter order, so slot 2 becomes
        // imageView, 6 webView, 3 shareIcon, 5 title (textView), 0 root and 11 videoLayout
        // (relImg).
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[15]
                , (FrameLayout) bindings[17]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[13]
                , (RelativeLayout) bindings[16]
                , (ImageView) bindings[10]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[12]
                , (CardView) bindings[19]
                , (RelativeLayout) bindings[21]
                , (TextView) bindings[20]
                , (FrameLayout) bindings[24]
                , (ImageView) bindings[2]
                , (TextView) bindings[22]
                , (WebView) bindings[6]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[11]
                , (ShareLayoutBinding) bindings[7]
                , (AppCompatImageView) bindings[23]
                , (TextView) bindings[5]
                , (Toolbar) bindings[8]
        );
        // executeBindings calls the component's BindingAdapters for the thumbnail, web content and
        // share icon, so the component is checked for up front.
        ensureBindingComponentIsNotNull(BindingAdapters.class);

        this.imageView.setTag(null);
        this.authorBoxLayout = (RelativeLayout) bindings[1];
        this.authorBoxLayout.setTag(null);
        this.authorNameView = (TextView) bindings[4];
        this.authorNameView.setTag(null);
        this.webView.setTag(null);
        this.shareIcon.setTag(null);
        this.root.setTag(null);

        // Registers shareLayout as contained in this binding. The base constructor stored it, so
        // it is already set here.
        setContainedBinding(this.shareLayout);
        this.title.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Passes the lifecycle owner on to the included share layout, so both use the same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.shareLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // Bit 0x10: only the share icon depends on it, through mask 0x90.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setShowShare(Boolean showShare) {
        this.showShare = showShare;
    }

    @Override
    public void setPost(Article post) {
        this.post = post;
        synchronized (this) {
            // Bit 0x8 reaches the author name (mask 0x88) and the views chosen by position (mask
            // 0xe8).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    public void setArticle(PostDetail article) {
        this.article = article;
        synchronized (this) {
            // Bit 0x20 reaches only the views chosen by position (mask 0xe8). The article is shown
            // unless position is 1.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.article);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x40 reaches the views chosen by position (mask 0xe8), because position decides
            // between post and article.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
            return true;
        }
        if (BR.post == variableId) {
            setPost((Article) variable);
            return true;
        }
        if (BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        if (BR.article == variableId) {
            setArticle((PostDetail) variable);
            return true;
        }
        // Any other id returns false, so showShare and shareUrl can only be set through their own
        // setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. The selection bits added below go only into this
            // local copy, never into mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Article post = this.post;
        Boolean expanded = this.expanded;
        String postAuthorName = null;
        int boxedPositionOne = 0;
        Article.Author postAuthor = null;
        String postTitle = null;
        Spanned postTitleFromHtml = null;
        boolean expandedBooleanGetValue = false;
        boolean positionOne = false;
        PostDetail article = this.article;
        String articleTitle = null;
        Spanned articleTitleFromHtml = null;
        String postGetContent = null;
        Integer position = this.position;
        String articleGetContent = null;

        // 0x88 means post or full invalidation. A null post or author leaves the name null, and
        // the view still receives that null.
        if ((dirtyFlags & 0x88L) != 0) {
            if (post != null) {
                postAuthor = post.getAuthor();
            }
            if (postAuthor != null) {
                postAuthorName = postAuthor.getName();
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset expanded passes false to
            // setVisibility.
            expandedBooleanGetValue = ViewDataBinding.safeUnbox(expanded);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            // 0xe8 means post, article, position or full invalidation. safeUnbox maps a null
            // position to 0, which selects article.
            boxedPositionOne = ViewDataBinding.safeUnbox(position);
            positionOne = boxedPositionOne == 1;
            // position 1 shows the post, any other position the article
            if ((dirtyFlags & 0xe8L) != 0) {
                if (positionOne) {
                    // These bits are local to this pass. 0x800 asks for the post title and 0x2000
                    // for its content, while 0x200 only enters the 0x2a00 group mask. The else
                    // branch does the same for article with 0x400, 0x1000 and 0x100.
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // Example: setPosition(1) alone gives 0x40. The branch above adds 0x2a00, making 0x2a40,
        // which passes 0x2a00 and fails 0x1500, so only the post's values are read.
        if ((dirtyFlags & 0x2a00L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                if (post != null) {
                    postTitle = post.getTitle();
                }
                // The title is converted from HTML into a Spanned before it reaches the TextView.
                postTitleFromHtml = Html.fromHtml(postTitle);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (post != null) {
                    postGetContent = post.getContent();
                }
            }
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                if (article != null) {
                    articleGetContent = article.getContent();
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (article != null) {
                    articleTitle = article.getTitle();
                }
                articleTitleFromHtml = Html.fromHtml(articleTitle);
            }
        }
        Spanned titleValue = null;
        Object articleValue = null;
        String contentValue = null;
        if ((dirtyFlags & 0xe8L) != 0) {
            // positionOne is computed whenever 0xe8 is set, and this block uses the same mask, so
            // each pick follows the position read in this pass.
            titleValue = positionOne ? postTitleFromHtml : articleTitleFromHtml;
            // The thumbnail adapter receives the whole post or article as an Object, possibly
            // null.
            articleValue = positionOne ? post : article;
            contentValue = positionOne ? postGetContent : articleGetContent;
        }
        // When only expanded changes (0x10), this block is skipped, and the image, web view and
        // title keep their earlier values.
        if ((dirtyFlags & 0xe8L) != 0) {
            this.mBindingComponent.getBindingAdapters().bindThumbmail(this.imageView, articleValue);
            this.mBindingComponent.getBindingAdapters().loadHtmlContent(this.webView, contentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleValue);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameView, postAuthorName);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mBindingComponent.getBindingAdapters().setVisibility(this.shareIcon, expandedBooleanGetValue);
        }
        // Runs on every pass, whichever bits were set, so the included share layout can apply its
        // own pending work.
        ViewDataBinding.executeBindingsOn(this.shareLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included share layout also counts as pending here.
        if (shareLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in all three masks (0x88, 0x90 and 0xe8), so every view is rebound.
            // Assigning drops any bits already pending, but 0x80 covers their views anyway.
            mDirtyFlags = 0x80L;
        }
        // The share layout is invalidated too, so a full refresh reaches it.
        shareLayout.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): post
        flag 4 (0x10L): expanded
        flag 5 (0x20L): article
        flag 6 (0x40L): position
        flag 7 (0x80L): null
    flag mapping end*/
}
