/*
 * Abstract binding base that keeps a RelativeLayout and a nested ProgressBarBinding as public
 * final fields, set once from views a subclass has already located.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public abstract class LoginBinding extends BaseBinding {

    /**
     * Holds the root2 argument, not the View root given to BaseBinding; LoginBindingImpl passes
     * slot 0 for it.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ProgressBarBinding progressBar;



    protected LoginBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout root2
            , TextView dialogInfoMessageTextView
            , TextView dialogInfoTitleTextView
            , LoginButton facebookLoginButton
            , SignInButton googleSignInButton
            , ProgressBarBinding progressBar
            , LinearLayout sociallaout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.progressBar = progressBar;
    }
}
