/*
 * Binds a row whose one live variable is itemFilter. setItemFilter, reached directly or through
 * setVariable, stores the pair, sets dirty bit 0x2 and requests a rebind; invalidateAll sets bit
 * 0x4. executeBindings snapshots and clears the flags under the lock. If either bit is set, it
 * reads the Article's title and date and hands the pair and those strings to four BindingAdapters
 * methods of the binding component.
 */
package com.talvotia.commonsmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvotia.commonsmodules.BR;
import com.talvotia.commonsmodules.ViewIds;
import com.talvotia.commonsmodules.binding.BindingAdapters;
import com.talvotia.commonsmodules.models.Article;
import com.facebook.ads.AdIconView;
import com.google.android.gms.ads.AdView;

public class ListItemBindingImpl extends ListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts listItemIncludes = null;
    @Nullable
    private static final SparseIntArray listItemViewIds;
    static {
        // Slots 5 to 20 are found by id. Slots 0 to 4 are not in this map: they are the root
        // LinearLayout and the four views executeBindings writes to, whose tags the constructor
        // clears.
        listItemViewIds = new SparseIntArray();
        listItemViewIds.put(ViewIds.list_item, 5);
        listItemViewIds.put(ViewIds.imag_lay, 6);
        listItemViewIds.put(ViewIds.lay, 7);
        listItemViewIds.put(ViewIds.commentaire, 8);
        listItemViewIds.put(ViewIds.partager, 9);
        listItemViewIds.put(ViewIds.cardViewFacebookAd, 10);
        listItemViewIds.put(ViewIds.ad_unit, 11);
        listItemViewIds.put(ViewIds.native_ad_icon, 12);
        listItemViewIds.put(ViewIds.native_ad_title, 13);
        listItemViewIds.put(ViewIds.native_ad_sponsored_label, 14);
        listItemViewIds.put(ViewIds.ad_choices_container, 15);
        listItemViewIds.put(ViewIds.native_ad_social_context, 16);
        listItemViewIds.put(ViewIds.native_ad_body, 17);
        listItemViewIds.put(ViewIds.native_ad_call_to_action, 18);
        listItemViewIds.put(ViewIds.cardViewGoogleAds, 19);
        listItemViewIds.put(ViewIds.item_adview, 20);
    }
    /**
     * -1 sets every bit, so the first executeBindings passes the 0x6 test even without
     * invalidateAll.
     */
    private long listItemDirtyFlags = -1;

    private final LinearLayout rootLayout;

    public ListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, listItemIncludes, listItemViewIds));
    }
    private ListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (CardView) bindings[10]
                , (CardView) bindings[19]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[8]
                , (RelativeLayout) bindings[6]
                , (AdView) bindings[20]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[17]
                , (Button) bindings[18]
                , (AdIconView) bindings[12]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
        );
        // Fails here, at construction, when the binding component is null, rather than at the
        // first executeBindings that calls getBindingAdapters.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        this.toggleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItemFilter(@Nullable kotlin.Pair<Article, Boolean> itemFilter) {
        // The field is written before the lock is taken; the lock guards only the flags. 0x2 is
        // OR-ed in, so a pending full invalidation (0x4) is kept.
        this.itemFilter = itemFilter;
        synchronized(this) {
            listItemDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemFilter);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for these two ids. A value of the wrong type throws ClassCastException
        // at the cast, and the Pair's type arguments are not checked at runtime.
        if (BR.itemFilter == variableId) {
            setItemFilter((kotlin.Pair<Article, Boolean>) variable);
            return true;
        }
        if (BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setItemFilter arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        long listItemDirtyFlags = 0;
        synchronized(this) {
            listItemDirtyFlags = this.listItemDirtyFlags;
            this.listItemDirtyFlags = 0;
        }
        kotlin.Pair<Article, Boolean> itemFilter = this.itemFilter;
        java.lang.String itemFilterTitle = null;
        com.talvotia.commonsmodules.models.Article itemFilterFirst = null;
        java.lang.String itemFilterDate = null;

        // 0x2: itemFilter changed, 0x4: everything invalidated
        if ((listItemDirtyFlags & 0x6L) != 0) {



            // A null pair or a null first element leaves title and date null; the adapters below
            // still run and receive those nulls.
            if (itemFilter != null) {
                // read itemFilter.getFirst()
                itemFilterFirst = itemFilter.getFirst();
            }


            if (itemFilterFirst != null) {
                // read itemFilter.getFirst().title
                itemFilterTitle = itemFilterFirst.getTitle();
                // read itemFilter.getFirst().date
                itemFilterDate = itemFilterFirst.getDate();
            }
        }
        // For example, after setItemFilter alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so all
        // four adapters run; flags of 0 skip them and leave the views as they were.
        if ((listItemDirtyFlags & 0x6L) != 0) {

            // showCategory and bindThumbmail get the whole pair, which may be null, while the date
            // and title setters get only the extracted strings.
            this.mBindingComponent.getBindingAdapters().showCategory(this.toggleView, itemFilter);
            this.mBindingComponent.getBindingAdapters().changeTextToTimeAgo(this.dateView, itemFilterDate);
            this.mBindingComponent.getBindingAdapters().setHtmlText(this.titleView, itemFilterTitle);
            this.mBindingComponent.getBindingAdapters().bindThumbmail(this.imageView, itemFilter);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (listItemDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing into them. A pending 0x2 needs no
            // keeping, because 0x4 passes the same 0x6 test and triggers the same four calls.
            listItemDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Sets no flag and stores nothing, so setVariable with the position id returns true without
     * any visible change.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
    }
}
