/*
 * Holds typed references to the views of a comment bar: two image views, a text field, a counter
 * text view and a share image. Each one is set once in the constructor and is marked never null. A
 * subclass finds these views in the inflated layout and passes them up, while the base type
 * receives the binding component, the root and the local field count.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BottomCommentBinding extends BaseBinding {
  @NonNull
  public final AppCompatImageView commentImage;

  @NonNull
  public final EditText commentaireEdt;

  @NonNull
  public final TextView numberComment;

  @NonNull
  public final AppCompatImageView postComment;

  @NonNull
  public final AppCompatImageView share;

  /**
   * The fields are final, so each view reference is fixed at construction and cannot be swapped
   * later.
   */
  protected BottomCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout comLine, AppCompatImageView commentImage, EditText commentaireEdt,
      TextView numberComment, AppCompatImageView postComment, AppCompatImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImage = commentImage;
    this.commentaireEdt = commentaireEdt;
    this.numberComment = numberComment;
    this.postComment = postComment;
    this.share = share;
  }
}
