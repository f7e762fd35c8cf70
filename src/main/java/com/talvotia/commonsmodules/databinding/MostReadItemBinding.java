/*
 * Abstract binding base for a most-read list item. It keeps the root ConstraintLayout as root and
 * the TextView as title, drops the image and the relative layout, and holds the article whose
 * title the subclass binds.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvotia.commonsmodules.models.PostDetail;

public abstract class MostReadItemBinding extends BaseBinding {

    public final ConstraintLayout root;
            public final TextView title;
            protected MostReadItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
            , ConstraintLayout rootLayout
            , RelativeLayout relativeLayout
            , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
    
        this.title = textView;
    
    }

    protected PostDetail article;
}
