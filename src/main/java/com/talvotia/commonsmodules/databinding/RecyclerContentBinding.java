package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends BaseBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ErrorViewBinding errorViewNew;

    @NonNull
    public final ProgressBarBinding progressBar;

    @NonNull
    public final RecyclerView recyclerView;


    protected RecyclerContentBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , ErrorViewBinding errorViewNew
            , ProgressBarBinding progressBar
            , RecyclerView recyclerView2
            ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.errorViewNew = errorViewNew;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView2;
    }
}
