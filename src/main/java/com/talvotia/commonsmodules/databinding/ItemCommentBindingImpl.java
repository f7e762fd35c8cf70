/*
 * Binds a Comment to one comment row: its name goes to the title and the letter icon, its date to
 * a relative-time label, and its content to a web view as HTML. setComment or setVariable stores
 * the comment and sets bit 0x1, while invalidateAll sets bit 0x2. Either bit makes the next
 * executeBindings read the comment's fields and push them through the BindingAdapters component.
 * The seven-slot bindings array holds the root layout in slot 0, the bound views in slots 1 to 4
 * and the two id-mapped containers in slots 5 and 6.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvotia.commonsmodules.BR;
import com.talvotia.commonsmodules.ViewIds;
import com.talvotia.commonsmodules.binding.BindingAdapters;
import com.talvotia.commonsmodules.utils.MaterialLetterIcon;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.list_item, 5);
        sViewsWithIds.put(ViewIds.rel, 6);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Kept here rather than in the base, so only this class reaches the web view that shows the
     * content.
     */
    private final WebView contentView;
    private long mDirtyFlags = -1L;

    public ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (MaterialLetterIcon) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[6]
            );
        // Throws at construction when no binding component supplies BindingAdapters, since
        // executeBindings calls three of its adapters.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.dateView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (WebView) bindings[4];
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable com.talvotia.commonsmodules.api.response.Comment comment) {
        // The comment is stored before the flag is raised and listeners are notified, so a rebind
        // triggered by either reads the new value. Null is accepted.
        this.comment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so callers can tell the variable is not in this
        // layout. A non-Comment value under BR.comment throws ClassCastException.
        if (BR.comment == variableId) {
            setComment((com.talvotia.commonsmodules.api.response.Comment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setComment that runs during the
            // pass re-marks the binding dirty for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.talvotia.commonsmodules.api.response.Comment comment = this.comment;
            java.lang.String commentContent = null;
            java.lang.String commentDate = null;
            java.lang.String commentName = null;

        // 0x3 covers both the comment bit and the invalidate-all bit. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 is non-zero, so every view is bound.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null comment, the three strings stay null and null is still pushed into
                // each view below.
                if (comment != null) {
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.name
                    commentName = comment.getName();
                    // read comment.date
                    commentDate = comment.getDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBindingComponent.getBindingAdapters().changeTextToTimeAgo(this.dateView, commentDate);
            this.mBindingComponent.getBindingAdapters().setText(this.iconView, commentName);
            this.mBindingComponent.getBindingAdapters().loadHtmlContent(this.contentView, commentContent);
            // The title uses the stock TextView adapter, while the date, icon and content go
            // through the custom component.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, commentName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
