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

import com.zalrino.dogtranslate.ui.main.MainActivity;
import com.zalrino.dogtranslate.ui.premium.PremiumActivity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

/**
 * Settings area: the Settings rows, the language page, the privacy page, the rate dialog and the
 * premium screen.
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

    private static int drawableRes(View imageView) {
        return shadowOf(((ImageView) imageView).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void privacyPageFromTheDrawerHidesTheToolbarAndBackShowsItAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.layout_privacy).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TextView text = main.findViewById(R.id.tv_privacy_text);
        assertEquals(main.getString(R.string.privacy_text), text.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.toolbar_home).getVisibility());

        main.findViewById(R.id.imv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.toolbar_home).getVisibility());
        assertNull(main.findViewById(R.id.tv_privacy_text));
    }

    @Test
    public void premiumBuyEndsUnpaidAndNothingUnlocks() {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        premium.findViewById(R.id.policy_privacy_column).performClick();
        assertEquals(1, premium.selectedPlan);
        assertEquals(R.drawable.ic_plan_checked, drawableRes(premium.findViewById(R.id.monthlyButton)));
        assertEquals(R.drawable.ic_plan_unchecked, drawableRes(premium.findViewById(R.id.yearlyButton)));

        premium.findViewById(R.id.txtSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Billing is not available on this device", ShadowToast.getTextOfLatestToast());
        assertFalse(premium.isFinishing());
        assertFalse(premium.getSharedPreferences("SAMPLEDEV_PURCHASE_DOG", Context.MODE_PRIVATE).getBoolean("KEY_PREMIUM", false));
    }

    @Test
    public void premiumCloseFromOnboardingOpensMain() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PremiumActivity.class)
                .putExtra("from_onboarding", true);
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        premium.findViewById(R.id.btnClose).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.isFinishing());
    }
}
