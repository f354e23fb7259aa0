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

import a7.f0_2;

import androidx.activity.y_2;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.databinding.FragmentClickerBinding;
import app.prefs.Preferences;
import ui.click.DebouncedClickListener;

import com.zalrino.dogtranslate.ui.lessonclick.LessonClickActivity;

import j5.o1_2;
import j5.u0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clicker screen. It holds a sound picker, a lesson dialog and a clicker button that plays the
 * selected raw sound through the player.
 */
public final class ClickerFragment extends HiltClickerBaseFragment<FragmentClickerBinding> {
    public Preferences appPreferences;
    public u0_2 player;
    /**
     * Starts at click1_1, the same sound the sound_1 menu entry selects, so a tap before any menu
     * choice still plays.
     */
    public int soundResId = translate.dog.meaning.R.raw.click1_1;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(translate.dog.meaning.R.layout.fragment_clicker, viewGroup, false);
        // i tracks the id being looked up, so the exception below names the first required view
        // that is missing.
        int i = translate.dog.meaning.R.id.imv_clicker;
        ImageView imageView = (ImageView) y_2.c(inflate, translate.dog.meaning.R.id.imv_clicker);
        if (imageView != null) {
            i = translate.dog.meaning.R.id.imv_info;
            ImageView imageView2 = (ImageView) y_2.c(inflate, translate.dog.meaning.R.id.imv_info);
            if (imageView2 != null) {
                i = translate.dog.meaning.R.id.layout_sound;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) y_2.c(inflate, translate.dog.meaning.R.id.layout_sound);
                if (linearLayoutCompat != null) {
                    i = translate.dog.meaning.R.id.tv_name_sound;
                    TextView textView = (TextView) y_2.c(inflate, translate.dog.meaning.R.id.tv_name_sound);
                    if (textView != null) {
                        return new FragmentClickerBinding((ConstraintLayout) inflate, imageView, imageView2, linearLayoutCompat, textView);
                    }
                }
            }
        }
        // Reached only when a required view is absent; the inflated layout is discarded.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void H() {
        // Sets mCalled directly instead of calling the superclass method.
        this.mCalled = true;
        // The player is null if setupViews never ran, hence the checks. stop() runs before o0().
        u0_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
        u0_2 exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.o0();
        }
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupViews() {
        Preferences preferences = this.appPreferences;
        if (preferences != null) {
            // First-run flag. The dialog opens on its own only while this key is unset or false.
            if (!preferences.appPreferences.getBoolean("translate.dog.meaning.KEY_SHOW_DIALOG_FIRST_CLICK", false)) {
                Preferences preferences2 = this.appPreferences;
                if (preferences2 != null) {
                    // The flag is written before the dialog is shown. If y() is false at this
                    // point, the automatic dialog is skipped for good.
                    SharedPreferences.Editor edit = preferences2.appPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "appPreferences.edit()");
                    edit.putBoolean("translate.dog.meaning.KEY_SHOW_DIALOG_FIRST_CLICK", true);
                    edit.apply();
                    if (y()) {
                        // This callback does the same as LessonClickHandler: the lesson number
                        // goes into "lesson_click".
                        new LessonSelectDialog(W(), new Function1<Integer, Unit>() {
                            @Override
                            public final Unit invoke(Integer number) {
                                int intValue = number.intValue();
                                ClickerFragment clickerFragment = ClickerFragment.this;
                                if (clickerFragment.y()) {
                                    Intent intent = new Intent(clickerFragment.V(), LessonClickActivity.class);
                                    intent.putExtra("lesson_click", intValue);
                                    clickerFragment.startActivity(intent);
                                }
                                return Unit.INSTANCE;
                            }
                        }).show();
                    }
                } else {
                    // Reached when appPreferences became null between the two reads, which throws
                    // Kotlin's uninitialized-property exception.
                    Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
                    throw null;
                }
            }
            ImageView imvInfo = ((FragmentClickerBinding) this.binding).imvInfo;
            Intrinsics.checkNotNullExpressionValue(imvInfo, "binding.imvInfo");
            imvInfo.setOnClickListener(new DebouncedClickListener(500L, new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    ClickerFragment clickerFragment = ClickerFragment.this;
                    if (clickerFragment.y()) {
                        new LessonSelectDialog(clickerFragment.W(), new LessonClickHandler(clickerFragment)).show();
                    }
                    return Unit.INSTANCE;
                }
            }));
            // A new player is built on every setupViews call and replaces whatever the field held.
            this.player = new j5.y_2(W()).a();
            LinearLayoutCompat linearLayoutCompat = ((FragmentClickerBinding) this.binding).layoutSound;
            Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.layoutSound");
            linearLayoutCompat.setOnClickListener(new DebouncedClickListener(500L, new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View view) {
                    View view2 = view;
                    Intrinsics.checkNotNullParameter(view2, "it");
                    // The menu is rebuilt on every tap. SoundMenuListener changes soundResId and
                    // the label.
                    PopupMenu popupMenu = new PopupMenu(ClickerFragment.this.W(), view2);
                    popupMenu.getMenuInflater().inflate(translate.dog.meaning.R.menu.menu_sound, popupMenu.getMenu());
                    ClickerFragment clickerFragment = ClickerFragment.this;
                    popupMenu.setOnMenuItemClickListener(new SoundMenuListener(clickerFragment));
                    popupMenu.show();
                    return Unit.INSTANCE;
                }
            }));
            ImageView imvClicker = ((FragmentClickerBinding) this.binding).imvClicker;
            Intrinsics.checkNotNullExpressionValue(imvClicker, "binding.imvClicker");
            imvClicker.setOnClickListener(new DebouncedClickListener(500L, new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, "it");
                    ClickerFragment clickerFragment = ClickerFragment.this;
                    // The media item is rebuilt from soundResId on each tap, so a sound picked in
                    // the menu applies to the next tap.
                    Uri rawResourceUri = f0_2.buildRawResourceUri(clickerFragment.soundResId);
                    o1_2 emptyMediaItem = o1_2.y;
                    o1_2.b_2 builder = new o1_2.b_2();
                    builder.b = rawResourceUri;
                    o1_2 build = builder.a();
                    // The player calls run in this fixed order on every tap. Any exception is
                    // caught and the tap ends with nothing further.
                    try {
                        u0_2 exoPlayer = clickerFragment.player;
                        if (exoPlayer != null) {
                            exoPlayer.stop();
                        }
                        u0_2 exoPlayer2 = clickerFragment.player;
                        if (exoPlayer2 != null) {
                            exoPlayer2.I(0);
                        }
                        j5.f_2 exoPlayer3 = clickerFragment.player;
                        if (exoPlayer3 != null) {
                            exoPlayer3.k();
                        }
                        j5.f_2 exoPlayer4 = clickerFragment.player;
                        if (exoPlayer4 != null) {
                            exoPlayer4.R(build);
                        }
                        u0_2 exoPlayer5 = clickerFragment.player;
                        if (exoPlayer5 != null) {
                            exoPlayer5.c();
                        }
                        u0_2 exoPlayer6 = clickerFragment.player;
                        if (exoPlayer6 != null) {
                            exoPlayer6.u(true);
                        }
                    } catch (Exception e) {
                    }
                    return Unit.INSTANCE;
                }
            }));
            return;
        }
        // Reached when appPreferences is null on entry; no listeners get set.
        Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
        throw null;
    }
}
