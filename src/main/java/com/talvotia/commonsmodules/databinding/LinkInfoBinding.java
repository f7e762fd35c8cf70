package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the email and website labels. No data is bound to them.
 */
public abstract class LinkInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView websiteView;

  protected LinkInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emailView, TextView websiteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailView = emailView;
    this.websiteView = websiteView;
  }
}
