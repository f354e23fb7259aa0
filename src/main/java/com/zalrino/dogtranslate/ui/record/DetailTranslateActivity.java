/*
 * Plays a looping, randomly picked dog sound on a screen that has play, pause, menu, dog, cat and
 * home buttons and a large native ad. getViewBinding inflates the layout and checks it. setUpViews
 * copies the base binding into viewBinding, picks a sound that differs from the one stored in
 * DataInfo, stores the pick, prepares it with startPlayback and wires the buttons. setUpAds shows
 * a loading state and fills the ad when it arrives. The shared state is the MediaPlayer, which
 * startPlayback replaces, onStop pauses and onDestroy releases. The coroutine scope and its job
 * are built in the constructor, then cancelled in onStop (job) and onDestroy (scope).
 */
package com.zalrino.dogtranslate.ui.record;

import ads.BaseNativeAdView;
import ads.NativeAdLoader;


import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.catalog.UiUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import com.zalrino.dogtranslate.base.BaseActivity;
import com.zalrino.dogtranslate.data.model.DogModel;
import com.zalrino.dogtranslate.databinding.ActivityDetailTranslateBinding;
import com.zalrino.dogtranslate.ui.translate.DebouncedClickListener;
import com.zalrino.dogtranslate.utils.CompanionClass;

import com.zalrino.dogtranslate.utils.DataInfo;
import com.zalrino.libads.NativeAdsLargeView;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;

import recording.CatClickAction;
import recording.DogClickAction;
import recording.HomeClickListener;
import recording.MenuClickAction;
import recording.PauseClickAction;
import recording.PlayClickAction;

import translate.dog.meaning.R;

public final class DetailTranslateActivity extends BaseActivity {
    /**
     * Holds the "time_record" intent extra, or 2 when the extra is absent; set in setUpViews.
     */
    public int recordTime;
    /**
     * Reset to 0 each time startPlayback builds a new player.
     */
    public int playProgress;
    public boolean shouldRefresh;
    public final Handler handler;
    /**
     * Audio resource ID of the current sound, copied from DataInfo in setUpViews. It is boxed from
     * an int there, so it is non-null once set.
     */
    public Integer selectedIndex;
    public Integer previousIndex;
    /**
     * The only player this class holds. startPlayback stops and releases any previous one before
     * replacing it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Scope on the main dispatcher with its own root job. Cancelling it in onDestroy also cancels
     * job, which is launched as its child.
     */
    public final CoroutineScope scope;
    public Job job;
    public NativeAdLoader adLoader;
    /** This screen's name for the base's binding (set in setUpViews). */
    public ViewBinding viewBinding;

    public DetailTranslateActivity() {
        this.shouldRefresh = true;
        this.handler = new Handler();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // A null parent makes this a root job, so only this scope's cancellation reaches it and
        // the coroutines under it.
        CompletableJob parentJob = JobKt.Job(null);
        this.scope = CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(parentJob));
        // The job is created with the activity, before any lifecycle callback runs. onStop cancels
        // it only while it is still active.
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobCoroutine(null));
        // Kept in a field; setUpAds builds a separate NativeAdLoader for its own request.
        this.adLoader = new NativeAdLoader(this);
    }

    @Override
    public final ViewBinding getViewBinding() {
        // The layout is inflated without a parent, then each required child is looked up in turn.
        // i always holds the ID being checked, so when the chain falls through it names the first
        // missing view. For example, if imHome is absent, i is R.id.imHome.
        View view = this.getLayoutInflater().inflate(R.layout.activity_detail_translate, null, false);
        int i = R.id.imCat;
        ImageView imCat = (ImageView) ViewBindings.findChildViewById(view, R.id.imCat);
        if (imCat != null) {
            i = R.id.imDog;
            ImageView imDog = (ImageView) ViewBindings.findChildViewById(view, R.id.imDog);
            if (imDog != null) {
                i = R.id.imHome;
                ImageView imHome = (ImageView) ViewBindings.findChildViewById(view, R.id.imHome);
                if (imHome != null) {
                    i = R.id.imPause;
                    ImageView imPause = (ImageView) ViewBindings.findChildViewById(view, R.id.imPause);
                    if (imPause != null) {
                        i = R.id.imPlay;
                        ImageView imPlay = (ImageView) ViewBindings.findChildViewById(view, R.id.imPlay);
                        if (imPlay != null) {
                            i = R.id.imv_menu;
                            ImageView imvMenu = (ImageView) ViewBindings.findChildViewById(view, R.id.imv_menu);
                            if (imvMenu != null) {
                                i = R.id.native_ads;
                                NativeAdsLargeView nativeAds = (NativeAdsLargeView) ViewBindings.findChildViewById(view, R.id.native_ads);
                                if (nativeAds != null) {
                                    i = R.id.toolbar_home;
                                    ConstraintLayout toolbarHome = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar_home);
                                    if (toolbarHome != null) {
                                        i = R.id.tvCountTime;
                                        TextView tvCountTime = (TextView) ViewBindings.findChildViewById(view, R.id.tvCountTime);
                                        if (tvCountTime != null) {
                                            i = R.id.tvSelect;
                                            // All ten lookups must succeed, but the binding gets
                                            // the root plus eight views. toolbarHome and tvSelect
                                            // are only checked for presence.
                                            TextView tvSelect = (TextView) ViewBindings.findChildViewById(view, R.id.tvSelect);
                                            if (tvSelect != null) {
                                                return new ActivityDetailTranslateBinding((ConstraintLayout) view, imCat, imDog, imHome, imPause, imPlay, imvMenu, nativeAds, tvCountTime);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = view.getResources().getResourceName(i);
        // The message appends the resource name of i, so a missing view is reported by name rather
        // than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void setUpObserver() {
    }

    @Override
    public final void setUpAds() {
        // A fresh loader for each call. The ad view enters its loading state before the request,
        // and the success callback replaces it with the ad.
        NativeAdLoader nativeAdLoader = new NativeAdLoader(this);
        // viewBinding stays null until setUpViews assigns it. While it is null, this loading step
        // is skipped, but the request is still made.
        ActivityDetailTranslateBinding binding = (ActivityDetailTranslateBinding) this.viewBinding;
        if (binding != null) {
            BaseNativeAdView nativeAds = binding.nativeAds;
            if (nativeAds != null){
                nativeAds.showLoading(true);
            }
        }
        // Success callback for the load. Each of its three steps re-reads viewBinding and skips
        // itself when the binding or the ad view is null.
        final class OnNativeAdLoaded extends Lambda implements Function1 {
            public OnNativeAdLoaded() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                NativeAd nativeAd = (NativeAd) o;
                ActivityDetailTranslateBinding binding = (ActivityDetailTranslateBinding) DetailTranslateActivity.this.viewBinding;
                if (binding != null) {
                    BaseNativeAdView nativeAds = binding.nativeAds;
                    if (nativeAds != null) {
                        nativeAds.showLoading(false);
                    }
                }
                binding = (ActivityDetailTranslateBinding) DetailTranslateActivity.this.viewBinding;
                if (binding != null) {
                    BaseNativeAdView nativeAds = binding.nativeAds;
                    if (nativeAds != null) {
                        nativeAds.setNativeAd(nativeAd);
                    }
                }
                binding = (ActivityDetailTranslateBinding) DetailTranslateActivity.this.viewBinding;
                View nativeAdsView;
                if (binding != null) {
                    nativeAdsView = binding.nativeAds;
                } else {
                    nativeAdsView = null;
                }
                if (nativeAdsView != null) {
                    // The view is made visible only after the ad has been attached in the step
                    // above.
                    nativeAdsView.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
        // The second callback ignores its argument, so nothing in this class reacts when the
        // loader calls it.
        nativeAdLoader.load(new OnNativeAdLoaded(), AdFailureCallback.INSTANCE);
    }

    @Override
    public final void setUpViews() {
        // Must come first, because the rest of this method and startPlayback read viewBinding, not
        // the base field.
        this.viewBinding = this.binding;
        // A missing extra yields the default 2.
        this.recordTime = this.getIntent().getIntExtra("time_record", 2);
        DataInfo info = DataInfo.INSTANCE;
        int itemId = info.getSelectedSoundId();
        Object obj;
        int idSong;
        // -1 means no sound has been stored yet, so any dog sound may be picked. Otherwise entries
        // with the stored audio ID are filtered out, so the next pick differs. Example: audios A,
        // B, C with B stored gives a pick from A or C.
        if (itemId != -1) {
            Iterable iterable = CompanionClass.Companion.getDataDog();
            Collection collection = new ArrayList();
            Iterator iterator = iterable.iterator();
            while(iterator.hasNext()) {
                Object obj2 = iterator.next();
                DogModel it = (DogModel)obj2;
                if (it.getAudio() != itemId) {
                    collection.add(obj2);
                }
            }

            info = DataInfo.INSTANCE;
            Random selector = Random.Default;
            // CollectionsKt.random throws NoSuchElementException on an empty collection. That
            // happens when every entry shares the stored ID, for example a one-entry list whose
            // audio is the stored one.
            obj = CollectionsKt.random(collection, selector);
            idSong = ((DogModel)obj).getAudio();
        } else {
            Random selector = Random.Default;
            // Throws the same NoSuchElementException if the dog list itself is empty.
            obj = CollectionsKt.random(CompanionClass.Companion.getDataDog(), selector);
            idSong = ((DogModel)obj).getAudio();
        }

        // Storing the pick lets the next run of this method exclude it.
        info.setSelectedSoundId(idSong);
        selectedIndex = info.getSelectedSoundId();
        // The getter returns an int, so the boxed value is never null and startPlayback runs on
        // every call.
        if (selectedIndex != null) {
            this.startPlayback(selectedIndex);
        }

        ActivityDetailTranslateBinding binding = (ActivityDetailTranslateBinding)this.viewBinding;
        if (binding != null) {
            View imPlay = binding.imPlay;
            if (imPlay != null) {
                PlayClickAction action = new PlayClickAction(this);
                // The same 500L value is passed to all five debounced buttons. Home, at the end,
                // gets its listener without this wrapper.
                imPlay.setOnClickListener(new DebouncedClickListener(500L, action));
            }
        }

        binding = (ActivityDetailTranslateBinding)this.viewBinding;
        if (binding != null) {
            View imPause = binding.imPause;
            if (imPause != null) {
                PauseClickAction action = new PauseClickAction(this);
                imPause.setOnClickListener(new DebouncedClickListener(500L, action));
            }
        }

        binding = (ActivityDetailTranslateBinding)this.viewBinding;
        if (binding != null) {
            View imvMenu = binding.imvMenu;
            if (imvMenu != null) {
                MenuClickAction action = new MenuClickAction(this);
                imvMenu.setOnClickListener(new DebouncedClickListener(500L, action));
            }
        }

        binding = (ActivityDetailTranslateBinding)this.viewBinding;
        if (binding != null) {
            View imDog = binding.imDog;
            if (imDog != null) {
                DogClickAction action = new DogClickAction(this);
                imDog.setOnClickListener(new DebouncedClickListener(500L, action));
            }
        }

        binding = (ActivityDetailTranslateBinding)this.viewBinding;
        if (binding != null) {
            View imCat = binding.imCat;
            if (imCat != null) {
                CatClickAction action = new CatClickAction(this);
                imCat.setOnClickListener(new DebouncedClickListener(500L, action));
            }
        }

        binding = (ActivityDetailTranslateBinding)this.viewBinding;
        if (binding != null) {
            View imHome = binding.imHome;
            if (imHome != null) {
                imHome.setOnClickListener(new HomeClickListener(this));
            }
        }
    }

    public final void startPlayback(int idSong) {
        // Stopping and releasing the old player before creating a new one means at most one player
        // holds native resources.
        MediaPlayer playing = this.mediaPlayer;
        if (playing != null) {
            playing.stop();
            playing.release();
            this.mediaPlayer = null;
        }

        // idSong is used as a raw resource ID. MediaPlayer.create returns null when the player
        // cannot be built, which leaves mediaPlayer null.
        MediaPlayer player = MediaPlayer.create(this, idSong);
        this.mediaPlayer = player;
        if (player != null) {
            // Looping is set here, but start() is not called in this method.
            player.setLooping(true);
        }

        ActivityDetailTranslateBinding binding = (ActivityDetailTranslateBinding)this.viewBinding;
        TextView tvCountTime;
        if (binding != null) {
            tvCountTime = binding.tvCountTime;
        } else {
            tvCountTime = null;
        }

        if (tvCountTime != null) {
            long duration = 0L;
            // The counter shows a zero duration whenever a new sound is loaded, in step with
            // playProgress being reset below.
            tvCountTime.setText(UiUtils.formatDuration(duration));
        }

        this.playProgress = 0;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player before cancelling the scope. Cancelling the scope also cancels job
        // and any other child launched in it.
        MediaPlayer playing = this.mediaPlayer;
        if (playing != null) {
            playing.stop();
            playing.release();
            this.mediaPlayer = null;
        }
        CoroutineScopeKt.cancel(this.scope, null);

    }

    @Override
    public final void onStop() {
        super.onStop();
        MediaPlayer mediaplayer = this.mediaPlayer;
        if (mediaplayer != null) {
            // Pausing rather than releasing keeps the player object; only onDestroy releases it.
            mediaplayer.pause();
        }

        // isActive is false once job has completed or been cancelled, so a later onStop skips the
        // cancel call.
        if (this.job.isActive()) {
            this.job.cancel(null);
        }

    }
}
