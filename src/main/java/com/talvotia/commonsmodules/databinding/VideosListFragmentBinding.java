/*
 * Gives a list screen typed access to its toolbar and to the binding of an included list layout,
 * plus a handler Fragment with plain accessors. Unlike the @Bindable setters in the other
 * bindings, setHandler only stores the value; it marks nothing dirty and schedules no rebind.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public abstract class VideosListFragmentBinding extends BaseBinding {
  /**
   * This is a child binding, not a view; its own views are reached through it.
   */
  @NonNull
  public final RecyclerviewBinding recyclerViewLayout;

  @NonNull
  public final Toolbar toolbar;

  protected VideosListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerviewBinding recyclerViewLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewLayout = recyclerViewLayout;
    this.toolbar = toolbar;
  }

  /**
   * The fragment that shows this screen. It is only stored; no expression of the layout reads it.
   */
  @Nullable
  protected Fragment handler;

  public void setHandler(@Nullable Fragment handler) {
    this.handler = handler;
  }

  @Nullable
  public Fragment getHandler() {
    return handler;
  }
}
