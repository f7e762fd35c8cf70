/*
 * Abstract binding base for a main screen made of a bottom navigation bar, a frame container, a
 * custom view pager and a card, all inside a RelativeLayout.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.talvotia.commonsmodules.utils.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainFragmentBinding extends BaseBinding {

    public final BottomNavigationView bottomNavigation;
            public final FrameLayout frameContainer;
            public final RelativeLayout mainLayout;
            public final CustomViewPager viewPager;
            /**
             * The card view is accepted but not stored; the other four views become public final
             * fields. In the subclass, mainLayout receives slot 0, the root.
             */
            protected MainFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , BottomNavigationView bottomNavigation
            , CardView carview
            , FrameLayout frameContainer
            , RelativeLayout mainLayout
            , CustomViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
    
        this.frameContainer = frameContainer;
    
        this.mainLayout = mainLayout;
    
        this.viewPager = viewPager;
    
    }

    }
