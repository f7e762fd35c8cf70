/*
 * Exposes the contact layout's email and website text views as final fields; through BaseBinding
 * it takes no variables and watches no fields.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ContactFragmentBinding extends BaseBinding {
  @NonNull
  public final TextView email;

  @NonNull
  public final TextView website;

  /**
   * A concrete subclass hands in the views it found.
   */
  protected ContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView email, TextView website) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.website = website;
  }
}
