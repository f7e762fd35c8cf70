/*
 * Builds HomeFragmentBinding from one root view by mapping a thirteen-slot array in which slots 2
 * and 3 hold the bindings of two included layouts rather than plain views. After the superclass
 * gets the typed slots, both nested bindings are registered as contained bindings. Each rebind,
 * pending check, invalidation and lifecycle change on this binding is then passed on to them.
 * There are no variables: executeBindings clears this binding's own flags and then runs the nested
 * bindings.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvotia.commonsmodules.ViewIds;
import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mainIncludes;
    @Nullable
    private static final SparseIntArray mainViewIds;
    static {
        // The size 13 equals the slot count given to mapBindings. setIncludes says the included
        // layouts sit under the view in slot 1 and fill slot 2 (progressbar) and slot 3
        // (errorview_new).
        mainIncludes = new ViewDataBinding.IncludedLayouts(13);
        mainIncludes.setIncludes(1
                ,new String[] {"progressbar", "errorview_new"}
                ,new int[] {2, 3}
                ,new int[] {com.talvotia.commonsmodules.LayoutIds.progressbar, com.talvotia.commonsmodules.LayoutIds.errorview_new});
        // Slots 4 to 12 are found by view id; slots 0 and 1 are the CoordinatorLayout root and the
        // LinearLayout holding the includes.
        mainViewIds = new SparseIntArray();
        mainViewIds.put(ViewIds.app_bar_layout, 4);
        mainViewIds.put(ViewIds.relay_mostread, 5);
        mainViewIds.put(ViewIds.pager_most_read, 6);
        mainViewIds.put(ViewIds.toolbar, 7);
        mainViewIds.put(ViewIds.indicator, 8);
        mainViewIds.put(ViewIds.action_settings, 9);
        mainViewIds.put(ViewIds.cardViewAd, 10);
        mainViewIds.put(ViewIds.adView, 11);
        mainViewIds.put(ViewIds.posts_container, 12);
    }
    private long mainDirtyFlags = -1;

    private final CoordinatorLayout coordinatorLayout;

    private final LinearLayout linearLayout;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, mainIncludes, mainViewIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[9]
                , (FrameLayout) bindings[11]
                , (AppBarLayout) bindings[4]
                , (CardView) bindings[10]
                , (ErrorViewNewBinding) bindings[3]
                , (CircleIndicator) bindings[8]
                , (ViewPager) bindings[6]
                , (FrameLayout) bindings[12]
                , (ProgressBarBinding) bindings[2]
                , (RelativeLayout) bindings[5]
                , (Toolbar) bindings[7]
        );
        // Registering the nested binding makes it report rebind requests to this binding instead
        // of scheduling its own.
        setContainedBinding(this.errorViewNew);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
        errorViewNew.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mainDirtyFlags = 0;
        }
        // The nested bindings run after this binding's flags are cleared; because they are
        // contained, this is where their pending work gets executed.
        executeBindingsOn(progressBar);
        executeBindingsOn(errorViewNew);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mainDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either nested binding counts as pending here, so a caller waiting on
        // hasPendingBindings also waits for them.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        if (errorViewNew.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks pending work. The nested bindings are invalidated as well,
            // so a full rebind reaches them.
            mainDirtyFlags = 8;
        }
        progressBar.invalidateAll();
        errorViewNew.invalidateAll();

        requestRebind();
    }

}
