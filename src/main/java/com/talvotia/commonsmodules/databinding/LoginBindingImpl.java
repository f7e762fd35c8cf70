/*
 * Builds LoginBinding from one root view by mapping a seven-slot array in which slot 1 is the
 * binding of an included progressbar layout. That nested binding is registered as contained and
 * invalidated alongside this binding. It is also counted in hasPendingBindings and executed from
 * executeBindings after this binding's own flags are cleared. This binding has no variables of its
 * own to bind.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talvotia.commonsmodules.ViewIds;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public class LoginBindingImpl extends LoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts loginIncludes;
    @Nullable
    private static final SparseIntArray loginViewIds;
    static {
        // setIncludes places the progressbar include under the view in slot 0 and puts its binding
        // in slot 1; the ids below fill slots 2 to 6.
        loginIncludes = new ViewDataBinding.IncludedLayouts(7);
        loginIncludes.setIncludes(0
                ,new String[] {"progressbar"}
                ,new int[] {1}
                ,new int[] {com.talvotia.commonsmodules.LayoutIds.progressbar});
        loginViewIds = new SparseIntArray();
        loginViewIds.put(ViewIds.sociallaout, 2);
        loginViewIds.put(ViewIds.dialogInfoTitleTextView, 3);
        loginViewIds.put(ViewIds.dialogInfoMessageTextView, 4);
        loginViewIds.put(ViewIds.facebookLoginButton, 5);
        loginViewIds.put(ViewIds.googleSignInButton, 6);
    }
    private long loginDirtyFlags = -1;

    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, loginIncludes, loginViewIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (LoginButton) bindings[5]
                , (SignInButton) bindings[6]
                , (ProgressBarBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        // Inside the constructor, this.root is the RelativeLayout field from slot 0, while the
        // bare root passed to setRootTag is the constructor's View parameter.
        this.root.setTag(null);
        // Registering the nested binding routes its rebind requests through this binding.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            loginDirtyFlags = 0;
        }
        executeBindingsOn(progressBar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (loginDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work; invalidating the nested binding too makes a
            // full refresh reach it.
            loginDirtyFlags = 2;
        }
        progressBar.invalidateAll();

        requestRebind();
    }

}
