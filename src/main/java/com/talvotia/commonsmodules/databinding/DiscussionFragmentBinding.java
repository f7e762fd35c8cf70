/*
 * Abstract binding base for a discussion list screen. It keeps the included error view binding and
 * drops the RecyclerView passed to its constructor.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DiscussionFragmentBinding extends BaseBinding {

    public final ErrorViewNewBinding errorView;
            protected DiscussionFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , ErrorViewNewBinding errorView
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.errorView = errorView;
    
    }

    }
