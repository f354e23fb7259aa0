package com.zalrino.dogtranslate.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrino.dogtranslate.R;
import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.RatingDialog;
import rating.RateCallback;

/**
 * Settings area: the rate dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsTest {

    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }
    }

    private Dialog openRateDialog(AppCompatActivity activity) {
        new RatingDialog(activity, new RateCallback()).show();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rateDialogOkDisabledUntilAStarAndTwoStarsSaveWithoutStore() {
        AppCompatActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Dialog dialog = openRateDialog(activity);
        assertFalse(dialog.findViewById(R.id.btnOk).isEnabled());

        dialog.findViewById(R.id.rdbStar2).performClick();
        assertTrue(dialog.findViewById(R.id.btnOk).isEnabled());
        assertEquals(R.drawable.ic_start_selected, shadowOf(((android.widget.ImageView) dialog.findViewById(R.id.rdbStar2)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_start_default, shadowOf(((android.widget.ImageView) dialog.findViewById(R.id.rdbStar3)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_2_star, shadowOf(((android.widget.ImageView) dialog.findViewById(R.id.imageEmoji)).getDrawable()).getCreatedFromResId());

        dialog.findViewById(R.id.btnOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(new AppSharedPreferences(activity).isRated());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rateDialogFiveStarsOpensStorePage() {
        AppCompatActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        Dialog dialog = openRateDialog(activity);
        dialog.findViewById(R.id.rdbStar5).performClick();
        dialog.findViewById(R.id.btnOk).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), store.getDataString());
        assertTrue(new AppSharedPreferences(activity).isRated());
    }
}
