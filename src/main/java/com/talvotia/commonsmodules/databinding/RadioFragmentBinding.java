/*
 * Abstract binding base exposing six views of one layout as public final fields assigned once in
 * the constructor: two images, two text views, a card and a RecyclerView.
 */
package com.talvotia.commonsmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RadioFragmentBinding extends BaseBinding {

    @NonNull
    public final ImageView albumArt;

    @NonNull
    public final TextView artist;

    @NonNull
    public final ImageView playPause;

    @NonNull
    public final CardView playbackControls;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;



    /**
     * Seven views arrive in a fixed order that RadioFragmentBindingImpl follows when casting
     * slots; for example, slot 2 becomes albumArt and slot 7 recyclerView.
     */
    protected RadioFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView albumArt
            , TextView artist
            , LinearLayout content
            , ImageView playPause
            , CardView playbackControls
            , RecyclerView recyclerView
            , TextView title
            ) {
        super(bindingComponent, root, localFieldCount);
        this.albumArt = albumArt;
        this.artist = artist;
        this.playPause = playPause;
        this.playbackControls = playbackControls;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
