/*
 * Plays one of two clicker-training lessons: setUpViews reads the lesson_click intent extra, fills
 * the lesson, title and content texts and picks the matching video, then builds an ExoPlayer,
 * attaches it to the PlayerView and prepares the video without starting it. getViewBinding
 * supplies the LessonClickBinding that the other methods read through the binding field, and
 * setUpAds puts a native ad into the ads frame through the shared AdManager. The player field ties
 * setUpViews to the lifecycle overrides: onPause pauses it while it plays and onDestroy releases
 * it, and both do nothing when no player was built.
 */
package com.zalrino.dogtranslate.ui.lessonclick;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdManager;

import com.google.android.exoplayer2.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.zalrino.dogtranslate.base.BaseActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.zalrino.dogtranslate.databinding.LessonClickBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.extension.ViewExtention;

import kotlin.Unit;

import translate.dog.meaning.R;

public final class LessonClickActivity extends BaseActivity {
    /**
     * Created in setUpViews and released in onDestroy; it is null until setUpViews runs, which is
     * why each use checks it first.
     */
    public ExoPlayer player;
    /**
     * Set by setUpViews to the chosen lesson's video address before the player reads it.
     */
    public String videoUrl;

    @Override
    public final ViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_lesson_click, null, false);
        // i tracks the id being looked up so the exception names the first missing view; if only
        // tv_next is absent, the checks pass imv_close through tv_lesson and throw with i equal to
        // R.id.tv_next.
        int i = R.id.imv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imv_close);
        if (imageView != null) {
            i = R.id.layout_ads;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.layout_ads);
            if (frameLayout != null) {
                i = R.id.playerView;
                PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, R.id.playerView);
                if (playerView != null) {
                    i = R.id.toolbar;
                    // The toolbar must be present for binding to succeed, though it is not passed
                    // to LessonClickBinding.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                    if (constraintLayout != null) {
                        i = R.id.tv_content;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_content);
                        if (textView != null) {
                            i = R.id.tv_lesson;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_lesson);
                            if (textView2 != null) {
                                i = R.id.tv_next;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_next);
                                if (textView3 != null) {
                                    i = R.id.tv_title;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                    if (textView4 != null) {
                                        return new LessonClickBinding((ConstraintLayout) inflate, imageView, frameLayout, playerView, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setUpAds() {
        // Lazily create the shared ad manager
        if (AdManager.instance == null) {
            // Checking again under the class lock keeps two threads that both saw null from
            // creating two managers and registering layouts twice.
            synchronized (AdManager.class) {
                if (AdManager.instance == null) {
                    (AdManager.instance = new AdManager()).registerLayouts();
                }
            }
        }
        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        // checkNotNull fails at once if the binding or its ads frame is missing, so this must run
        // after the binding is set.
        LessonClickBinding lessonClickBinding = (LessonClickBinding) this.binding;
        FrameLayout frameLayout = lessonClickBinding != null ? lessonClickBinding.layoutAds : null;
        Intrinsics.checkNotNull(frameLayout);
        AdManager.showNativeAd(adManager, this, frameLayout, "YOUR_NATIVE_AD_UNIT_ID", null);
    }

    @Override
    public final void setUpViews() {
        // A missing extra defaults to 1, and any value other than 1 selects the second lesson: an
        // intent with lesson_click 2, 0 or 7 shows lesson 2, one without the extra shows lesson 1.
        int intExtra = getIntent().getIntExtra("lesson_click", 1);
        LessonClickBinding lessonClickBinding = (LessonClickBinding) this.binding;
        if (lessonClickBinding != null) {
            View imageView = lessonClickBinding.imvClose;
            if (imageView != null) {
                // Kotlin function object of arity one; invoke null-checks the clicked view it
                // receives, finishes the activity and returns Unit.
                final class LessonClickBackAction extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Intrinsics.checkNotNullParameter((View) obj, "it");
                        LessonClickActivity.this.finish();
                        return Unit.INSTANCE;
                    }

                    public LessonClickBackAction() {
                        super(1);
                    }
                }
                // The close action is registered through ViewExtention.setOnSingleClick with 500
                // as its second argument rather than as a plain click listener.
                ViewExtention.INSTANCE.setOnSingleClick(imageView, 500L, new LessonClickBackAction());
            }
        }
        LessonClickBinding lessonClickBinding2 = (LessonClickBinding) this.binding;
        if (lessonClickBinding2 != null) {
            View textView = lessonClickBinding2.tvNext;
            if (textView != null) {
                // Behaves like the close action: tapping next also finishes the activity.
                final class LessonClickNextAction extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object obj) {
                        Intrinsics.checkNotNullParameter((View) obj, "it");
                        LessonClickActivity.this.finish();
                        return Unit.INSTANCE;
                    }

                    public LessonClickNextAction() {
                        super(1);
                    }
                }
                ViewExtention.INSTANCE.setOnSingleClick(textView, 500L, new LessonClickNextAction());
            }
        }
        String string = "https://videos.example/dog/video/lesson_clicker_1.mp4";
        // Each branch sets the same three texts and the video address; a text is written only when
        // the binding and that view are non-null.
        if (intExtra == 1) {
            LessonClickBinding lessonClickBinding3 = (LessonClickBinding) this.binding;
            TextView textView5 = null;
            TextView textView6 = lessonClickBinding3 != null ? lessonClickBinding3.tvLesson : null;
            if (textView6 != null) {
                textView6.setText(getString(R.string.lesson_1));
            }
            LessonClickBinding lessonClickBinding4 = (LessonClickBinding) this.binding;
            TextView textView7 = lessonClickBinding4 != null ? lessonClickBinding4.tvTitle : null;
            if (textView7 != null) {
                textView7.setText(getString(R.string.clicker_training_theory));
            }
            LessonClickBinding lessonClickBinding5 = (LessonClickBinding) this.binding;
            if (lessonClickBinding5 != null) {
                textView5 = lessonClickBinding5.tvContent;
            }
            if (textView5 != null) {
                textView5.setText(getString(R.string.content_lesson_click_1));
            }
            this.videoUrl = "https://videos.example/dog/video/lesson_clicker_1.mp4";
        } else {
            LessonClickBinding lessonClickBinding6 = (LessonClickBinding) this.binding;
            TextView textView8 = lessonClickBinding6 != null ? lessonClickBinding6.tvLesson : null;
            if (textView8 != null) {
                textView8.setText(getString(R.string.lesson_2));
            }
            LessonClickBinding lessonClickBinding7 = (LessonClickBinding) this.binding;
            TextView textView9 = lessonClickBinding7 != null ? lessonClickBinding7.tvTitle : null;
            if (textView9 != null) {
                textView9.setText(getString(R.string.clicker_training_practice));
            }
            LessonClickBinding lessonClickBinding8 = (LessonClickBinding) this.binding;
            TextView textView10 = lessonClickBinding8 != null ? lessonClickBinding8.tvContent : null;
            if (textView10 != null) {
                textView10.setText(getString(R.string.content_lesson_click_2));
            }
            this.videoUrl = "https://videos.example/dog/video/lesson_clicker_2.mp4";
        }
        // The player is built and stored before the try block, so onPause and onDestroy can reach
        // it even if attaching or loading throws later.
        ExoPlayer build = new SimpleExoPlayer.Builder(this).build();
        this.player = build;
        try {
            LessonClickBinding lessonClickBinding9 = (LessonClickBinding) this.binding;
            PlayerView playerView = lessonClickBinding9 != null ? lessonClickBinding9.playerView : null;
            if (playerView != null) {
                // Attaching the player to the PlayerView lets that view render its video.
                playerView.setPlayer(build);
            }
            String str = this.videoUrl;
            if (str == null) {
                str = string;
            }
            // The media item is built from the parsed video address and handed to the stored
            // player.
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            mediaItemBuilder.setUri(Uri.parse(str));
            MediaItem mediaItem = mediaItemBuilder.build();
            Player exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.setMediaItem(mediaItem);
            }
            ExoPlayer exoPlayer2 = this.player;
            if (exoPlayer2 != null) {
                // prepare starts loading the media, while playWhenReady false keeps it paused at
                // the start until playback is requested.
                exoPlayer2.prepare();
            }
            ExoPlayer exoPlayer3 = this.player;
            if (exoPlayer3 != null) {
                exoPlayer3.setPlayWhenReady(false);
            }
        } catch (Exception e) {
            // Any exception while attaching or loading is printed and logged under the tag TAG,
            // and the screen stays open.
            e.printStackTrace();
            Log.d("TAG", "setUpViews: " + e.getMessage());
        }
    }

    @Override
    public final void setUpObserver() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release runs after super.onDestroy and frees the player's resources; if setUpViews never
        // built a player, nothing is released.
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        boolean isPlaying = false;
        Player current = this.player;
        // pause is called only while the player is actually playing, so a prepared but idle player
        // is left as it is.
        if (current != null && current.isPlaying()) {
            isPlaying = true;
        }
        if (isPlaying) {
            Player exoPlayer = this.player;
            if (exoPlayer != null) {
                exoPlayer.pause();
            }
        }
    }
}
