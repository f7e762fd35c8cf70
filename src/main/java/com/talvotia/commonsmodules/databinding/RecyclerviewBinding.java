/*
 * Holds the views of the recycler layout for subclasses: a FrameLayout, the RecyclerView and
 * included bindings for the error and progress states, each public, final and set once by the
 * constructor.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerviewBinding extends BaseBinding {

    /**
     * RecyclerviewBindingImpl fills this from the slot mapped to the ad_container id.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ErrorViewNewBinding errorViewNew;

    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final RecyclerView recyclerView;


    protected RecyclerviewBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , ErrorViewNewBinding errorViewNew
            , ProgressBarBinding progressBar
            , RecyclerView recyclerView2
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.errorViewNew = errorViewNew;
        this.progressBar = progressBar;
        // The parameter recyclerView2 is stored under the name recyclerView.
        this.recyclerView = recyclerView2;
    }
}
