package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Nested binding for the error layout; linearLayout is kept as root and scrollView as scrollView.
 */
public abstract class ErrorViewBinding extends ViewDataBinding {

    public final LinearLayout root;
            public final ScrollView scrollView;
            protected ErrorViewBinding(Object bindingComponent, View root, int localFieldCount
        , TextView errorTitle
            , LinearLayout linearLayout
            , TextView errorMessage
            , ScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = linearLayout;
    
        this.scrollView = scrollView;
    
    }

    }
