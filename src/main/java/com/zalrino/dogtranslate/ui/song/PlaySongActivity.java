/*
 * Plays one catalog sound in a loop and lets the user step to the neighbouring sounds. setUpViews
 * reads the position and source catalog from the intent, looks up the song and builds the player.
 * It then wires the control view and the back, next and previous buttons, and passes the song to
 * showSong. showSong sets the button states, loads the song's path into the player, starts
 * playback and records the song. The player field is shared with onDestroy, which stops and
 * releases it.
 */
package com.zalrino.dogtranslate.ui.song;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import actions.BackClickAction;
import actions.NextClickAction;
import actions.PrevClickAction;

import ads.AdManager;

import com.zalrino.dogtranslate.base.BaseActivity;

import app.catalog.CatalogData;

import com.google.android.gms.ads.AdSize;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;

import com.zalrino.dogtranslate.databinding.PlaySongBinding;
import com.zalrino.dogtranslate.extension.ViewExtention;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import model.Song;

import translate.dog.meaning.R;


public final class PlaySongActivity extends BaseActivity {
    /**
     * A value of 1 selects the default sound catalog; any other value selects the list from
     * CatalogData.getSounds, both for the lookup in setUpViews and for the bounds in showSong.
     */
    public int fromScreen = 1;
    /**
     * Index of the current song within the selected catalog; showSong overwrites it with the
     * song's own position field.
     */
    public int position = 0;
    public SimpleExoPlayer player;
    /**
     * Last song handed to showSong; it is assigned only after the player was loaded without an
     * exception.
     */
    public Song song;

    @Override
    public final ViewBinding getViewBinding() {
        // The layout is inflated without a parent, and the required children are looked up in
        // order; missingId tracks the one being checked so the exception can name it.
        View inflate = getLayoutInflater().inflate(R.layout.activity_play_song, null, false);
        int missingId = R.id.imv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imv_back);
        if (imageView != null) {
            missingId = R.id.layout_ads;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layout_ads);
            if (frameLayout != null) {
                missingId = R.id.layout_card;
                CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.layout_card);
                if (cardView != null) {
                    missingId = R.id.playerView;
                    PlayerControlView playerControlView = (PlayerControlView) ViewBindings.findChildViewById(inflate, R.id.playerView);
                    if (playerControlView != null) {
                        missingId = R.id.toolbar;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (constraintLayout != null) {
                            return new PlaySongBinding((ConstraintLayout) inflate, imageView, frameLayout, playerControlView);
                        }
                    }
                }
            }
        }
        // Reached when any of the five lookups returns null; the message carries the resource name
        // of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void setUpAds() {
        // Double-checked creation of the shared AdManager. The outer test skips the lock once an
        // instance exists, and the inner test under the class lock keeps two threads from both
        // creating it and calling registerLayouts.
        if (AdManager.instance == null) {
            synchronized (AdManager.class) {
                if (AdManager.instance == null) {
                    AdManager.instance = new AdManager();
                    AdManager.instance.registerLayouts();
                }
                Unit unit = Unit.INSTANCE;
            }
        }
        AdManager instance = AdManager.instance;
        Intrinsics.checkNotNull(instance);
        // If the binding or its ad container is null, checkNotNull throws, so the banner can only
        // be set up once the binding exists.
        PlaySongBinding playSongBinding = (PlaySongBinding) binding;
        FrameLayout layoutAds;
        if (playSongBinding != null) {
            layoutAds = playSongBinding.layoutAds;
        } else {
            layoutAds = null;
        }
        Intrinsics.checkNotNull(layoutAds);
        AdManager.showBanner(instance, this, layoutAds, "YOUR_AD_UNIT_ID", AdSize.BANNER);
    }

    @Override
    public final void setUpObserver() {
    }

    @Override
    public final void setUpViews() {
        // Missing extras default to position 0 and the default catalog.
        this.position = getIntent().getIntExtra("position", 0);
        int intExtra = getIntent().getIntExtra("from_screen", 1);
        this.fromScreen = intExtra;
        if (intExtra == 1) {
            this.song = CatalogData.findDefaultSoundById(this.position);
        } else {
            this.song = CatalogData.findSoundById(this, this.position);
        }
        DefaultRenderersFactory factory = new DefaultRenderersFactory(this);
        factory.experimentalSetAsynchronousBufferQueueingEnabled(false);
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this, factory);
        // The 15 s fast-forward step of the controls is ExoPlayer 2.14's default.
        SimpleExoPlayer built = builder.build();
        this.player = built;
        built.addListener(new PlayerListener());
        SimpleExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            // REPEAT_MODE_ALL restarts the single loaded item when it ends, so a song loops until
            // another one is loaded or the screen closes.
            currentPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
        PlaySongBinding playSongBinding = (PlaySongBinding) this.binding;
        if (playSongBinding != null) {
            PlayerControlView playerControlView = playSongBinding.playerView;
            if (playerControlView != null) {
                playerControlView.setPlayer(this.player);
                // setKeepScreenOn takes effect while the control view is shown in the window, so
                // the display stays on during this screen.
                playerControlView.setKeepScreenOn(true);
            }
        }
        PlaySongBinding playSongBinding2 = (PlaySongBinding) this.binding;
        if (playSongBinding2 != null) {
            View imvBack = playSongBinding2.imvBack;
            if (imvBack != null) {
                ViewExtention.INSTANCE.setOnSingleClick(imvBack, 500L, new BackClickAction(this));
            }
        }
        // btn_next and btn_prev are found with findViewById rather than through the binding, and
        // checkNotNullExpressionValue throws if the layout lacks them.
        View btnNext = findViewById(R.id.btn_next);
        Intrinsics.checkNotNullExpressionValue(btnNext, "findViewById<ImageView>(R.id.btn_next)");
        ViewExtention.INSTANCE.setOnSingleClick(btnNext, 500L, new NextClickAction(this));
        View btnPrev = findViewById(R.id.btn_prev);
        Intrinsics.checkNotNullExpressionValue(btnPrev, "findViewById<ImageView>(R.id.btn_prev)");
        ViewExtention.INSTANCE.setOnSingleClick(btnPrev, 500L, new PrevClickAction(this));
        // If the lookup found no song, no media is loaded and the next and previous buttons keep
        // their layout state.
        Song currentSong = this.song;
        if (currentSong != null) {
            showSong(currentSong);
        }
    }

    @Override
    public final void onDestroy() {
        // After super.onDestroy, the player is stopped only if it is playing and is then released
        // whenever it exists, which frees its decoders and other resources.
        super.onDestroy();
        SimpleExoPlayer currentPlayer = this.player;
        boolean isPlaying = false;
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            isPlaying = true;
        }
        if (isPlaying) {
            SimpleExoPlayer playingPlayer = this.player;
            if (playingPlayer != null) {
                playingPlayer.stop();
            }
        }
        SimpleExoPlayer releasedPlayer = this.player;
        if (releasedPlayer != null) {
            releasedPlayer.release();
        }
    }

    @SuppressLint({"CutPasteId"})
    public final void showSong(Song song) {
        // The field follows the song's own position, and the bounds checks below use it.
        this.position = song.position;
        if (this.fromScreen == 1) {
            // Next stays enabled only while a later index exists. With 5 default sounds, positions
            // 0 to 3 enable it, while position 4 disables it and dims it to 30% opacity.
            if (this.position < CatalogData.getDefaultSounds().size() - 1) {
                ((ImageView) findViewById(R.id.btn_next)).setEnabled(true);
                ((ImageView) findViewById(R.id.btn_next)).setAlpha(1.0f);
            } else {
                ((ImageView) findViewById(R.id.btn_next)).setEnabled(false);
                ((ImageView) findViewById(R.id.btn_next)).setAlpha(0.3f);
            }
            // Previous is disabled at position 0 or below, so the first sound dims it.
            if (this.position <= 0) {
                ((ImageView) findViewById(R.id.btn_prev)).setEnabled(false);
                ((ImageView) findViewById(R.id.btn_prev)).setAlpha(0.3f);
            } else {
                ((ImageView) findViewById(R.id.btn_prev)).setEnabled(true);
                ((ImageView) findViewById(R.id.btn_prev)).setAlpha(1.0f);
            }
        } else {
            // The same rules apply against the list from CatalogData.getSounds(this), whose size
            // is read each time a song is shown.
            if (this.position < CatalogData.getSounds(this).size() - 1) {
                ((ImageView) findViewById(R.id.btn_next)).setEnabled(true);
                ((ImageView) findViewById(R.id.btn_next)).setAlpha(1.0f);
            } else {
                ((ImageView) findViewById(R.id.btn_next)).setEnabled(false);
                ((ImageView) findViewById(R.id.btn_next)).setAlpha(0.3f);
            }
            if (this.position <= 0) {
                ((ImageView) findViewById(R.id.btn_prev)).setEnabled(false);
                ((ImageView) findViewById(R.id.btn_prev)).setAlpha(0.3f);
            } else {
                ((ImageView) findViewById(R.id.btn_prev)).setEnabled(true);
                ((ImageView) findViewById(R.id.btn_prev)).setAlpha(1.0f);
            }
        }
        // Any exception while loading is only printed and skips the assignment of this.song, so
        // the field keeps the earlier song.
        try {
            String path = song.path;
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            // A null path is passed on as a null URI instead of going through Uri.parse.
            itemBuilder.setUri(path == null ? null : Uri.parse(path));
            MediaItem mediaItem = itemBuilder.build();
            BasePlayer basePlayer = this.player;
            if (basePlayer != null) {
                // setMediaItem replaces whatever was loaded before. prepare then starts loading,
                // and setPlayWhenReady(true) begins playback as soon as the media is ready.
                basePlayer.setMediaItem(mediaItem);
            }
            SimpleExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.prepare();
            }
            if (currentPlayer != null) {
                currentPlayer.setPlayWhenReady(true);
            }
            ((TextView) findViewById(R.id.tv_audio_name_full)).setText(song.name);
            ((TextView) findViewById(R.id.tv_audio_name_full)).requestLayout();
            this.song = song;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
