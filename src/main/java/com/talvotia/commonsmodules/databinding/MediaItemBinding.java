/*
 * Holds the views of a media list row and the MediaBrowserCompat.MediaItem bound to it. A subclass
 * supplies the views through the constructor and implements setMediaItem. getMediaItem returns the
 * stored item, or null if none has been set.
 */
package com.talvotia.commonsmodules.databinding;

import android.support.v4.media.MediaBrowserCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

public abstract class MediaItemBinding extends BaseBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView artworkView;

  @NonNull
  public final ImageView playEq;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected MediaBrowserCompat.MediaItem mediaItem;

  protected MediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView artworkView, ImageView playEq, RelativeLayout radioRow,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.artworkView = artworkView;
    this.playEq = playEq;
    this.titleView = titleView;
  }

  /**
   * In MediaItemBindingImpl this stores the item, marks it dirty, notifies listeners and schedules
   * a rebind.
   */
  public abstract void setMediaItem(@Nullable MediaBrowserCompat.MediaItem mediaItem);

  @Nullable
  public MediaBrowserCompat.MediaItem getMediaItem() {
    return mediaItem;
  }
}
