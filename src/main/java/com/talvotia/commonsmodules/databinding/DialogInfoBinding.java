/*
 * Abstract binding base for an info dialog layout. Its constructor accepts two text views and
 * Google and Facebook sign-in buttons, keeps none of them, and forwards only the component, root
 * and local field count.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.TextView;


import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public abstract class DialogInfoBinding extends BaseBinding {
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTitleTextView, SignInButton googleLoginButton,
      LoginButton facebookLoginButton, TextView loginInformationMessage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
