/*
 * Holds views of the error layout so that a screen's binding that includes it can reach them
 * through one nested binding, kept there as errorView or errorViewNew.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


/**
 * Nested binding for the error layout; linearLayout is kept as linearLayout and scrollView as
 * scroll.
 */
public abstract class ErrorViewNewBinding extends BaseBinding {

    public final LinearLayout linearLayout;
            public final ScrollView scroll;
            /**
             * errorTitle and errorMessage are taken but not stored, so they can't be reached
             * through this binding's fields.
             */
            protected ErrorViewNewBinding(Object bindingComponent, View root, int localFieldCount
        , TextView errorTitle
            , LinearLayout linearLayout
            , TextView errorMessage
            , ScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
    
        this.scroll = scrollView;
    
    }

    }
