package com.zalrino.dogtranslate.ui.song;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.y_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemSongBinding;

import ef.k_2;
import ef.v_2;

import java.util.ArrayList;
import java.util.Set;

import model.Song;

import translate.dog.meaning.R;

import utils.DebouncedClickListener;
import utils.FavoriteHelper;

/**
 * Starts with an empty list, and c() reports its size, so nothing is shown until songs is filled.
 * A song counts as a favorite when its path is in the "KEY_PATH" string set of the "DOG_TRANSLATE"
 * preferences.
 */
public final class SongAdapter extends RecyclerView.e_2 {
    public final Context context;
    public ArrayList songs;
    /**
     * This single timestamp is shared by every row, so one 500 ms window covers clicks across the
     * whole list.
     */
    public long lastClickTime;
    public final OnItemClickListener onClickItem;

    public interface OnItemClickListener {
        void onItemClick(Song song);
    }

    public final class SongViewHolder extends RecyclerView.c0_2 {
        public final ItemSongBinding binding;

        public SongViewHolder(ItemSongBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public SongAdapter(Context context, OnItemClickListener onItemClickListener) {
        k_2.f(onItemClickListener, "onClickItem");
        this.context = context;
        this.onClickItem = onItemClickListener;
        this.songs = new ArrayList();
    }

    @Override
    public final int c() {
        return this.songs.size();
    }

    @Override
    public final RecyclerView.c0_2 j(RecyclerView parent, int viewType) {
        k_2.f(parent, "parent");
        // Same missingId scheme as the activity. R.id.imv must exist but is not kept in the
        // binding.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false);
        int missingId = R.id.imv;
        if (((ImageView) y_2.c(inflate, R.id.imv)) != null) {
            missingId = R.id.imv_favorite;
            ImageView imageView = (ImageView) y_2.c(inflate, R.id.imv_favorite);
            if (imageView != null) {
                missingId = R.id.tv_name_song;
                TextView textView = (TextView) y_2.c(inflate, R.id.tv_name_song);
                if (textView != null) {
                    return new SongViewHolder(new ItemSongBinding((ConstraintLayout) inflate, imageView, textView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void i(RecyclerView.c0_2 holder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        // The song is wrapped in a holder object so the click and favorite actions read the row's
        // song when they fire.
        v_2<Song> songRef = new v_2<>();
        songRef.s = (Song) this.songs.get(position);
        songViewHolder.binding.tvNameSong.setText(songRef.s.name);
        Context currentContext = this.context;
        String path = songRef.s.path;
        k_2.f(currentContext, "context");
        k_2.f(path, "path");
        // Favorite status is matched by path string. When the set is absent, no song is a
        // favorite.
        Set<String> stringSet = currentContext.getSharedPreferences("DOG_TRANSLATE", 0).getStringSet("KEY_PATH", null);
        boolean isFavorite = false;
        if (stringSet != null && stringSet.contains(path)) {
            isFavorite = true;
        }
        if (isFavorite) {
            songViewHolder.binding.imvFavorite.setImageResource(R.drawable.ic_start_selected);
            FavoriteHelper favoriteHelper = FavoriteHelper.INSTANCE;
            ImageView imageView = songViewHolder.binding.imvFavorite;
            k_2.e(imageView, "holder.binding.imvFavorite");
            // A favorite row gets the remove action and any other row gets the add action. Both
            // carry the bound position so the row can be refreshed after the toggle.
            FavoriteHelper.bindFavorite(favoriteHelper, imageView, new RemoveFavoriteAction(this, songRef, position));
        } else {
            songViewHolder.binding.imvFavorite.setImageResource(R.drawable.ic_start_default);
            FavoriteHelper favoriteHelper2 = FavoriteHelper.INSTANCE;
            ImageView imageView2 = songViewHolder.binding.imvFavorite;
            k_2.e(imageView2, "holder.binding.imvFavorite");
            FavoriteHelper.bindFavorite(favoriteHelper2, imageView2, new AddFavoriteAction(this, songRef, position));
        }
        View view = songViewHolder.a;
        k_2.e(view, "holder.itemView");
        // Row clicks are filtered twice: by this listener's 500 ms delay and by the adapter-wide
        // lastClickTime check in SongClickAction.
        view.setOnClickListener(new DebouncedClickListener(500L, new SongClickAction(this, songRef)));
    }
}
