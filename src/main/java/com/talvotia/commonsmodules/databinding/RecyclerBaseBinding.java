package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list screen whose error state is a nested binding, errorView, from an included
 * layout.
 */
public abstract class RecyclerBaseBinding extends BaseBinding {

    public final ErrorViewBinding errorView;
            protected RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ErrorViewBinding errorView
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
    
    }

    }
