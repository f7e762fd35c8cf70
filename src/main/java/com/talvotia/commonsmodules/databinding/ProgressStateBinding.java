/*
 * Exposes the FrameLayout container of a progress-state layout. A subclass finds it in the
 * inflated view and passes it up through the constructor.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ProgressStateBinding extends BaseBinding {
  @NonNull
  public final FrameLayout container;

  protected ProgressStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout progressState, TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
