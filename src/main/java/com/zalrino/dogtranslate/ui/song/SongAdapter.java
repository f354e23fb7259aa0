/*
 * Shows a list of songs, each row holding its name and a favorite star. onBindViewHolder reads the
 * stored favorite set on each bind and picks the selected or default star. It then attaches the
 * remove or add action, both tied to the row's song and position. Those actions change the stored
 * set and call notifyItemChanged, which binds the row again with the other star. Row taps go
 * through SongClickAction to onClickItem, gated by lastClickTime, which all rows share.
 */
package com.zalrino.dogtranslate.ui.song;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.databinding.ItemSongBinding;
import com.zalrino.dogtranslate.extension.ViewExtention;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Set;

import model.Song;

import translate.dog.meaning.R;


/**
 * Starts with an empty list, and getItemCount() reports its size, so nothing is shown until songs is filled.
 * A song counts as a favorite when its path is in the "KEY_PATH" string set of the "DOG_TRANSLATE"
 * preferences.
 */
public final class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * submitList replaces this list as a whole and keeps the caller's list rather than a copy, so
     * later edits to that list appear only after a notify call.
     */
    public ArrayList songs;
    /**
     * Time in milliseconds of the last accepted row tap, shared by every row; SongClickAction
     * writes it when it accepts a tap.
     */
    public long lastClickTime;
    public final OnItemClickListener onClickItem;

    public interface OnItemClickListener {
        void onItemClick(Song song);
    }

    public final class SongViewHolder extends RecyclerView.ViewHolder {
        public final ItemSongBinding binding;

        public SongViewHolder(ItemSongBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public SongAdapter(Context context, OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(onItemClickListener, "onClickItem");
        this.context = context;
        this.onClickItem = onItemClickListener;
        this.songs = new ArrayList();
    }

    public final void submitList(ArrayList list) {
        this.songs = list;
        // notifyDataSetChanged rebinds every visible row, and each rebind rereads the favorites
        // for that row.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.songs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false);
        // missingId tracks which of the three children is being checked, so the exception names
        // the first one that is absent.
        int missingId = R.id.imv;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.imv)) != null) {
            missingId = R.id.imv_favorite;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imv_favorite);
            if (imageView != null) {
                missingId = R.id.tv_name_song;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_name_song);
                if (textView != null) {
                    return new SongViewHolder(new ItemSongBinding((ConstraintLayout) inflate, imageView, textView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        // The song is held in a Ref.ObjectRef shared by the three actions created below, so they
        // all read the same element.
        Ref.ObjectRef<Song> songRef = new Ref.ObjectRef<>();
        songRef.element = (Song) this.songs.get(position);
        songViewHolder.binding.tvNameSong.setText(songRef.element.name);
        Context currentContext = this.context;
        String path = songRef.element.path;
        Intrinsics.checkNotNullParameter(currentContext, "context");
        Intrinsics.checkNotNullParameter(path, "path");
        // Preferences are read on every bind rather than cached, so the star reflects the stored
        // set at bind time; a missing set counts as no favorites.
        Set<String> stringSet = currentContext.getSharedPreferences("DOG_TRANSLATE", Context.MODE_PRIVATE).getStringSet("KEY_PATH", null);
        boolean isFavorite = false;
        if (stringSet != null && stringSet.contains(path)) {
            isFavorite = true;
        }
        // If the song's path is in the stored set, the selected star is shown and a tap removes
        // it; otherwise the default star is shown and a tap adds it.
        if (isFavorite) {
            songViewHolder.binding.imvFavorite.setImageResource(R.drawable.ic_start_selected);
            ViewExtention favoriteHelper = ViewExtention.INSTANCE;
            ImageView imageView = songViewHolder.binding.imvFavorite;
            Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.imvFavorite");
            // The position is captured as passed to this bind; the action later hands it to
            // notifyItemChanged to redraw just this row.
            favoriteHelper.setOnSingleClick(imageView, 500L, new RemoveFavoriteAction(this, songRef, position));
        } else {
            songViewHolder.binding.imvFavorite.setImageResource(R.drawable.ic_start_default);
            ViewExtention favoriteHelper2 = ViewExtention.INSTANCE;
            ImageView imageView2 = songViewHolder.binding.imvFavorite;
            Intrinsics.checkNotNullExpressionValue(imageView2, "holder.binding.imvFavorite");
            favoriteHelper2.setOnSingleClick(imageView2, 500L, new AddFavoriteAction(this, songRef, position));
        }
        View view = songViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // A row tap forwards the shared song reference, and SongClickAction applies its own 500 ms
        // gap test on top of the interval given here.
        ViewExtention.INSTANCE.setOnSingleClick(view, 500L, new SongClickAction(this, songRef));
    }
}
