/*
 * Abstract binding base for the article detail screen. It keeps 17 of the 23 views its constructor
 * receives as public final fields and holds six bound values: post, article, position, expanded,
 * showShare and shareUrl. Getters return five of those values as stored, and the setters are left
 * to the subclass, whose executeBindings reads the fields directly. Nothing here checks or
 * converts a value, so any of them may be null.
 */
package com.talvotia.commonsmodules.databinding;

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

import com.talvotia.commonsmodules.models.Article;
import com.talvotia.commonsmodules.models.PostDetail;

/**
 * Base for the article detail screen. Some constructor arguments are stored under other names:
 * rootLayout becomes root, textView title, commentaireEdt commentButton and relImg videoLayout.
 */
public abstract class PostDetailFragmentBinding extends BaseBinding {

    public final FrameLayout adViewAfterContent;
            public final FrameLayout adViewAfterRelatedPosts;
            public final FrameLayout adViewAfterTilte;
            public final FrameLayout adViewBeforeImage;
            public final FrameLayout adViewBeforeTilte;
            public final CardView comLine;
            public final RelativeLayout commentLayout;
            public final TextView commentButton;
            public final FrameLayout detailPost;
            public final ImageView imageView;
            public final WebView webView;
            public final ImageView shareIcon;
            public final RelativeLayout videoLayout;
            public final RelativeLayout root;
            public final ShareLayoutBinding shareLayout;
            public final TextView title;
            public final Toolbar toolbar;
            /**
             * The six views not kept are adViewContainer, adViewImageFirst, adViewImageLast,
             * authorBox, nbComment and sharePost. They are accepted and discarded.
             */
            protected PostDetailFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout adViewAfterContent
            , FrameLayout adViewAfterRelatedPosts
            , FrameLayout adViewAfterTilte
            , FrameLayout adViewBeforeImage
            , FrameLayout adViewBeforeTilte
            , RelativeLayout adViewContainer
            , ImageView adViewImageFirst
            , ImageView adViewImageLast
            , LinearLayout authorBox
            , CardView comLine
            , RelativeLayout commentLayout
            , TextView commentaireEdt
            , FrameLayout detailPost
            , ImageView imageView
            , TextView nbComment
            , WebView webView
            , ImageView shareIcon
            , RelativeLayout rootLayout
            , RelativeLayout relImg
            , ShareLayoutBinding shareLayout
            , AppCompatImageView sharePost
            , TextView textView
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adViewAfterContent = adViewAfterContent;
    
        this.adViewAfterRelatedPosts = adViewAfterRelatedPosts;
    
        this.adViewAfterTilte = adViewAfterTilte;
    
        this.adViewBeforeImage = adViewBeforeImage;
    
        this.adViewBeforeTilte = adViewBeforeTilte;
    
        this.comLine = comLine;
    
        this.commentLayout = commentLayout;
    
        this.commentButton = commentaireEdt;
    
        this.detailPost = detailPost;
    
        this.imageView = imageView;
    
        this.webView = webView;
    
        this.shareIcon = shareIcon;

        this.videoLayout = relImg;
    
        this.root = rootLayout;
    
        this.shareLayout = shareLayout;
    
        this.title = textView;
    
        this.toolbar = toolbar;
    
    }

    /**
     * Shown when position is 1. In the subclass, its author's name fills the author view at every
     * position.
     */
    protected Article post;
    protected PostDetail article;
    /**
     * The subclass unboxes a null position to 0 and so shows article rather than post.
     */
    protected Integer position;
    /**
     * Drives the share icon's visibility in the subclass; null counts as false.
     */
    protected Boolean expanded;
    /**
     * Stored and readable through a getter, like shareUrl, but the subclass's executeBindings
     * reads neither.
     */
    protected Boolean showShare;
    protected String shareUrl;

    /**
     * The getters return the stored values, which are null until set. article has no getter.
     */
    public Boolean getShowShare() {
        return this.showShare;
    }

    public Integer getPosition() {
        return this.position;
    }

    public Boolean getExpanded() {
        return this.expanded;
    }

    public Article getPost() {
        return this.post;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    /**
     * Subclasses decide which setters mark the binding dirty. In PostDetailFragmentBindingImpl,
     * setShowShare and setShareUrl only store their value.
     */
    public abstract void setExpanded(Boolean expanded);

    public abstract void setShowShare(Boolean showShare);

    /**
     * Sets the post shown at position 1. PostDetailFragmentBindingImpl marks bit 0x8 and requests
     * a rebind.
     */
    public abstract void setPost(Article post);

    /**
     * The side shown at any position other than 1.
     */
    public abstract void setArticle(PostDetail article);

    /**
     * In PostDetailFragmentBindingImpl, any value other than 1, including null, selects article.
     */
    public abstract void setPosition(Integer position);

    /**
     * Like setShowShare, this cannot be reached through setVariable in
     * PostDetailFragmentBindingImpl.
     */
    public abstract void setShareUrl(String shareUrl);
}
