package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ProgressBarBinding extends BaseBinding {

    @NonNull
    public final LinearLayout linearLayout;



    /**
     * root2 is the LinearLayout stored as field linearLayout, and the View root goes to the
     * superclass.
     * textview is not kept.
     */
    protected ProgressBarBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout root2
            , TextView textview
        ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = root2;
    }
}
