/*
 * Gives the comments screen typed access to its toolbar, list, empty-state layout and root layout,
 * plus the bindings of two included layouts. All six references are final and are set by a
 * subclass constructor, which maps the layout first and then passes the results up.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the comments screen. comLine and progressbar are bindings of included layouts,
 * not views; their own views are reached through them.
 */
public abstract class CommentsBinding extends BaseBinding {
  @NonNull
  public final BottomCommentBinding comLine;

  /**
   * In CommentsBindingImpl this is the view from slot 0, the root of the whole screen.
   */
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final android.widget.RelativeLayout nocomment;

  @NonNull
  public final ProgressBarBinding progressbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  protected CommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomCommentBinding comLine, RelativeLayout rootLayout,
      RelativeLayout nocomment, ProgressBarBinding progressbar,
      RecyclerView recyclerView, Toolbar toolbar, ImageView triste) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comLine = comLine;
    this.rootLayout = rootLayout;
    this.nocomment = nocomment;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
