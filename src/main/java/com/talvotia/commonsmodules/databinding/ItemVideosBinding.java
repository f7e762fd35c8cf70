/*
 * Exposes the four views of a video card and holds the bound VideoResource. The setter is left to
 * a subclass, which decides how a new value reaches the views. getVideo only returns what was last
 * stored, or null if nothing has been set.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import com.talvotia.commonsmodules.models.VideoResource;

/**
 * Binding for one card with title, date and thumbnail. The bound VideoResource is held in
 * video.
 */
public abstract class ItemVideosBinding extends BaseBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected VideoResource video;

  protected ItemVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView dateView, ImageView thumbnailView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateView = dateView;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }

  /**
   * Implementations store the value; whether the views update depends on the subclass.
   */
  public abstract void setVideo(@Nullable VideoResource video);

  @Nullable
  public VideoResource getVideo() {
    return video;
  }
}
