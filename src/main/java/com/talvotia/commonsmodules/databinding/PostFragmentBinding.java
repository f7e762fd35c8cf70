/*
 * Exposes the post layout's list part as a nested RecyclerviewBinding, layoutList, through which
 * callers reach its views; no variables are set.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PostFragmentBinding extends BaseBinding {

    @NonNull
    public final RecyclerviewBinding layoutList;


    protected PostFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerviewBinding layoutList
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutList = layoutList;
    }
}
