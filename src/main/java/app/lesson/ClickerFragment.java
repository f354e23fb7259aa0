/*
 * Shows the clicker screen: a clicker image that plays the chosen click sound, a sound selector
 * that picks one of three clips, and an info icon that opens the two-lesson picker. createBinding
 * inflates the layout. setupViews then reads the injected preferences to open the lesson picker
 * once on the first visit, wires the three taps and builds the ExoPlayer that every clicker tap
 * reuses. SoundMenuListener writes soundResId, which the clicker tap reads each time it fires.
 * onDestroy stops and releases the player.
 */
package app.lesson;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrino.dogtranslate.databinding.FragmentClickerBinding;
import com.zalrino.dogtranslate.data.local.AppSharedPreferences;
import com.zalrino.dogtranslate.extension.ViewExtention;

import com.zalrino.dogtranslate.ui.lessonclick.LessonClickActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Injection and context wrapping come from HiltClickerBaseFragment. The inherited binding field is
 * cast to FragmentClickerBinding at each use.
 */
public final class ClickerFragment extends HiltClickerBaseFragment<FragmentClickerBinding> {
    /**
     * Filled by injection during onAttach. setupViews throws UninitializedPropertyAccessException
     * if it is still null.
     */
    public AppSharedPreferences appPreferences;
    /**
     * Built in setupViews and shared by every clicker tap. It stays null until then, so each use
     * checks it.
     */
    public ExoPlayer player;
    /**
     * Raw clip played on the next clicker tap. It starts as click1_1 and is replaced by
     * SoundMenuListener when a menu item is picked.
     */
    public int soundResId = translate.dog.meaning.R.raw.click1_1;

    /**
     * Inflates the layout without attaching it to viewGroup, then looks up the four child views in
     * a fixed order. Before each lookup, i is set to the id being looked up, so when a lookup
     * returns null the exception names that view. For example, a missing imv_info leaves i at
     * imv_info, and the message ends with that id's resource name.
     */
    @Override
    public final FragmentClickerBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(translate.dog.meaning.R.layout.fragment_clicker, viewGroup, false);
        int i = translate.dog.meaning.R.id.imv_clicker;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, translate.dog.meaning.R.id.imv_clicker);
        if (imageView != null) {
            i = translate.dog.meaning.R.id.imv_info;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, translate.dog.meaning.R.id.imv_info);
            if (imageView2 != null) {
                i = translate.dog.meaning.R.id.layout_sound;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, translate.dog.meaning.R.id.layout_sound);
                if (linearLayoutCompat != null) {
                    i = translate.dog.meaning.R.id.tv_name_sound;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, translate.dog.meaning.R.id.tv_name_sound);
                    if (textView != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new FragmentClickerBinding((ConstraintLayout) inflate, imageView, imageView2, linearLayoutCompat, textView);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Nothing to load here; the screen's state lives in soundResId and in the preferences read by
     * setupViews.
     */
    @Override
    public final void initData() {
    }

    /**
     * Runs when the fragment itself is destroyed, not when only its view is torn down.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is null if setupViews never ran, hence the checks. stop() runs before release().
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
        ExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.release();
        }
    }

    /**
     * Left empty because every listener is attached in setupViews, once the views are bound.
     */
    @Override
    public final void setupListeners() {
    }

    /**
     * The first-visit check runs before any listener is attached. The player is built before the
     * clicker listener is set, and that listener reads the player field again at tap time.
     */
    @Override
    public final void setupViews() {
        AppSharedPreferences preferences = this.appPreferences;
        if (preferences != null) {
            // A missing key reads as false, so the lesson picker opens on its own only on the
            // first visit.
            if (!preferences.appPreferences.getBoolean("translate.dog.meaning.KEY_SHOW_DIALOG_FIRST_CLICK", false)) {
                AppSharedPreferences preferences2 = this.appPreferences;
                if (preferences2 != null) {
                    // The flag is written before the dialog is shown. If isAdded() is false at this
                    // point, the automatic dialog is skipped for good.
                    SharedPreferences.Editor edit = preferences2.appPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "appPreferences.edit()");
                    edit.putBoolean("translate.dog.meaning.KEY_SHOW_DIALOG_FIRST_CLICK", true);
                    edit.apply();
                    // requireContext throws when the fragment is not attached, so the dialog is
                    // created only while isAdded() holds.
                    if (isAdded()) {
                        // Receives 1 or 2 from LessonSelectDialog. It opens LessonClickActivity
                        // with that number under the lesson_click extra, the same intent that
                        // LessonClickHandler builds for the info icon.
                        new LessonSelectDialog(requireContext(), new Function1<Integer, Unit>() {
                            @Override
                            public final Unit invoke(Integer number) {
                                int intValue = number.intValue();
                                ClickerFragment clickerFragment = ClickerFragment.this;
                                if (clickerFragment.isAdded()) {
                                    Intent intent = new Intent(clickerFragment.requireActivity(), LessonClickActivity.class);
                                    intent.putExtra("lesson_click", intValue);
                                    clickerFragment.startActivity(intent);
                                }
                                return Unit.INSTANCE;
                            }
                        }).show();
                    }
                } else {
                    // Reached only when injection has not filled appPreferences by the time the
                    // first-visit flag is written.
                    Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
                    throw null;
                }
            }
            ImageView imvInfo = ((FragmentClickerBinding) this.binding).imvInfo;
            Intrinsics.checkNotNullExpressionValue(imvInfo, "binding.imvInfo");
            // The info icon reopens the lesson picker at any time, and the choice is handled by
            // LessonClickHandler.
            ViewExtention.INSTANCE.setOnSingleClick(imvInfo, 500L, (new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    ClickerFragment clickerFragment = ClickerFragment.this;
                    if (clickerFragment.isAdded()) {
                        new LessonSelectDialog(clickerFragment.requireContext(), new LessonClickHandler(clickerFragment)).show();
                    }
                    return Unit.INSTANCE;
                }
            }));
            // One player is built per setupViews call and reused by all later taps until onDestroy
            // releases it.
            this.player = new SimpleExoPlayer.Builder(requireContext()).build();
            LinearLayoutCompat linearLayoutCompat = ((FragmentClickerBinding) this.binding).layoutSound;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.layoutSound");
            // The sound selector opens a popup built from menu_sound, anchored on the tapped view.
            // SoundMenuListener then updates the label and soundResId.
            ViewExtention.INSTANCE.setOnSingleClick(linearLayoutCompat, 500L, (new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View view) {
                    View view2 = view;
                    Intrinsics.checkNotNullParameter(view2, "it");
                    PopupMenu popupMenu = new PopupMenu(ClickerFragment.this.requireContext(), view2);
                    popupMenu.getMenuInflater().inflate(translate.dog.meaning.R.menu.menu_sound, popupMenu.getMenu());
                    ClickerFragment clickerFragment = ClickerFragment.this;
                    popupMenu.setOnMenuItemClickListener(new SoundMenuListener(clickerFragment));
                    popupMenu.show();
                    return Unit.INSTANCE;
                }
            }));
            ImageView imvClicker = ((FragmentClickerBinding) this.binding).imvClicker;
            Intrinsics.checkNotNullExpressionValue(imvClicker, "binding.imvClicker");
            // Each clicker tap rebuilds the media item from soundResId, so a new menu choice takes
            // effect on the very next tap.
            ViewExtention.INSTANCE.setOnSingleClick(imvClicker, 500L, (new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    ClickerFragment clickerFragment = ClickerFragment.this;
                    Uri rawResourceUri = RawResourceDataSource.buildRawResourceUri(clickerFragment.soundResId);
                    MediaItem.Builder builder = new MediaItem.Builder();
                    builder.setUri(rawResourceUri);
                    MediaItem build = builder.build();
                    try {
                        ExoPlayer exoPlayer = clickerFragment.player;
                        if (exoPlayer != null) {
                            // Stopping and clearing first makes a tap during playback restart the
                            // clip from its beginning, instead of leaving the old clip playing.
                            exoPlayer.stop();
                        }
                        ExoPlayer exoPlayer2 = clickerFragment.player;
                        if (exoPlayer2 != null) {
                            // Repeat is off so each tap plays the clip exactly once.
                            exoPlayer2.setRepeatMode(Player.REPEAT_MODE_OFF);
                        }
                        Player exoPlayer3 = clickerFragment.player;
                        if (exoPlayer3 != null) {
                            exoPlayer3.clearMediaItems();
                        }
                        Player exoPlayer4 = clickerFragment.player;
                        if (exoPlayer4 != null) {
                            exoPlayer4.setMediaItem(build);
                        }
                        ExoPlayer exoPlayer5 = clickerFragment.player;
                        if (exoPlayer5 != null) {
                            exoPlayer5.prepare();
                        }
                        ExoPlayer exoPlayer6 = clickerFragment.player;
                        if (exoPlayer6 != null) {
                            // With playWhenReady set to true, playback begins as soon as prepare
                            // has the clip ready.
                            exoPlayer6.setPlayWhenReady(true);
                        }
                    } catch (Exception e) {
                    }
                    return Unit.INSTANCE;
                }
            }));
            return;
        }
        // Reached when appPreferences was never injected; in that case none of the views are
        // wired.
        Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
        throw null;
    }
}
