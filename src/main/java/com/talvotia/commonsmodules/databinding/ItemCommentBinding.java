/*
 * Exposes a comment row's date text, letter icon and title text as typed fields, plus a bindable
 * Comment that a subclass binds onto those views. The constructor also receives two layout
 * containers but keeps no field for them. getComment returns whatever setComment last stored,
 * which may be null.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.talvotia.commonsmodules.api.response.Comment;
import com.talvotia.commonsmodules.utils.MaterialLetterIcon;

public abstract class ItemCommentBinding extends BaseBinding {
    @NonNull
    public final TextView dateView;
    @NonNull
    public final MaterialLetterIcon iconView;
    @NonNull
    public final TextView titleView;

    /**
     * Written only through setComment, which announces the change under BR.comment.
     */
    @Bindable
    protected Comment comment;

    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateView
        , RelativeLayout listItem
        , MaterialLetterIcon iconView
        , TextView titleView
        , RelativeLayout rel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setComment(@Nullable Comment comment);

    @Nullable
    public Comment getComment() {
        return comment;
    }

}
