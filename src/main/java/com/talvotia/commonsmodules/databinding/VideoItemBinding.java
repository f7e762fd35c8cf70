/*
 * Holds the date, thumbnail and title views of a search-result row and the SearchResult bound to
 * it. A subclass passes the views in and implements setVideoItem. No getter is declared, so the
 * bound item is reachable only from this class and its subclasses.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import com.talvotia.commonsmodules.models.SearchResult;

public abstract class VideoItemBinding extends BaseBinding {
  @NonNull
  public final TextView publishedAtView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected SearchResult videoItem;

  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView publishedAtView, ImageView thumbnailView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publishedAtView = publishedAtView;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }

  public abstract void setVideoItem(@Nullable SearchResult videoItem);
}
