package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the comments screen. bottomComment and progressBar are bindings of included layouts,
 * not views; their own views are reached through them.
 */
public abstract class CommentsBinding extends ViewDataBinding {
  @NonNull
  public final BottomCommentBinding bottomComment;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout noCommentLayout;

  /**
   * Invalidation, lifecycle owner and binding passes are forwarded to this include by the
   * implementation.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected CommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCommentBinding bottomComment, RelativeLayout rootLayout,
      RelativeLayout noCommentLayout, ProgressBarBinding progressBar,
      RecyclerView recyclerView, Toolbar toolbar, ImageView triste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomComment = bottomComment;
    this.rootLayout = rootLayout;
    this.noCommentLayout = noCommentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
