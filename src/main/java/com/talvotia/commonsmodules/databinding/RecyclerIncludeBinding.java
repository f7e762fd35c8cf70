package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the included recycler content binding. The outer container is kept privately by the
 * implementation.
 */
public abstract class RecyclerIncludeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerContentBinding recyclerContent;


    protected RecyclerIncludeBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerContentBinding recyclerContent
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerContent = recyclerContent;
    }
}
