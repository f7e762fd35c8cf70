package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a toolbar above an included list layout. recyclerViewLayout is that include's own
 * binding, not a view.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerContentBinding recyclerViewLayout;

  @NonNull
  public final Toolbar toolbar;

  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerContentBinding recyclerViewLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLayout = recyclerViewLayout;
    this.toolbar = toolbar;
  }
}
