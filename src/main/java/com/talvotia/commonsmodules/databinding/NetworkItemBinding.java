/*
 * Holds the card and title text view of an item row and the SubjectDiscussion bound to it. The
 * subclass supplies the views and implements setNetworkItem, which is the only way the item is set
 * from outside.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import com.talvotia.commonsmodules.models.SubjectDiscussion;

public abstract class NetworkItemBinding extends BaseBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView typeTextView;

  @Bindable
  protected SubjectDiscussion networkItem;

  protected NetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView icConversation, TextView typeTextView,
      LinearLayout typeReseau) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.typeTextView = typeTextView;
  }

  public abstract void setNetworkItem(@Nullable SubjectDiscussion networkItem);
}
