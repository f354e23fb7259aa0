/*
 * Shows a five-star rating dialog: tapping a star records the count, highlights that many stars,
 * swaps the emoji and enables the OK button; OK marks the app as rated in AppSharedPreferences
 * and, for four or five stars, opens the app's store page. Every dismissal, however it happens,
 * ends with a call to OnDismissRate, because the overridden setOnDismissListener wraps whatever
 * listener it is given.
 */
package com.zalrino.dogtranslate.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalrino.dogtranslate.R;
import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

public class DialogRate extends Dialog {

    private Context mContext;
    /**
     * Stars chosen so far; it stays 0 until a star is tapped, and 0 keeps OK disabled.
     */
    private int numberStar;
    OnDismissRate onDismissRate;
    AppSharedPreferences appSharedPreferences;

    public DialogRate(Context context, OnDismissRate onDismissRate) {
        super(context);
        mContext = context;
        this.onDismissRate = onDismissRate;
        // Builds its own AppSharedPreferences from the given Context rather than receiving one
        // from outside.
        appSharedPreferences = new AppSharedPreferences(mContext);
        // Installs the wrapping listener with no inner listener, so dismissDialog runs on
        // dismissal even if no caller ever sets one; onDismissRate must therefore be non-null.
        setOnDismissListener(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_sheet_rate_and_feedback);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Width is 90% of the screen width, truncated by the cast, e.g. 1080 px gives 972 px.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView imgIcon = findViewById(R.id.imageEmoji);

        ImageView btn1Star = findViewById(R.id.rdbStar1);
        ImageView btn2Star = findViewById(R.id.rdbStar2);
        ImageView btn3Star = findViewById(R.id.rdbStar3);
        ImageView btn4Star = findViewById(R.id.rdbStar4);
        ImageView btn5Star = findViewById(R.id.rdbStar5);
        AppCompatTextView btnOk = findViewById(R.id.btnOk);

        // numberStar is still 0 at first creation, so OK starts disabled with the gray border
        // background and black text until a star is picked.
        if (numberStar == 0) {
            btnOk.setEnabled(false);
            btnOk.setBackgroundResource(R.drawable.bg_btn_boder_gray);
            btnOk.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }

        // All five star handlers follow one pattern: star k sets numberStar to k, shows the k-star
        // emoji, marks stars 1 to k selected and the rest default, and restyles OK as enabled;
        // tapping star 2 after star 4, for example, resets stars 3 and 4 to default.
        btn1Star.setOnClickListener(v -> {
            numberStar = 1;
            imgIcon.setImageResource(R.drawable.ic_1_star);
            btn1Star.setImageResource(R.drawable.ic_start_selected);
            btn2Star.setImageResource(R.drawable.ic_start_default);
            btn3Star.setImageResource(R.drawable.ic_start_default);
            btn4Star.setImageResource(R.drawable.ic_start_default);
            btn5Star.setImageResource(R.drawable.ic_start_default);
            btnOk.setEnabled(true);
            btnOk.setBackgroundResource(R.drawable.bg_button_app);
            btnOk.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        });

        btn2Star.setOnClickListener(v -> {
            numberStar = 2;
            imgIcon.setImageResource(R.drawable.ic_2_star);
            btn1Star.setImageResource(R.drawable.ic_start_selected);
            btn2Star.setImageResource(R.drawable.ic_start_selected);
            btn3Star.setImageResource(R.drawable.ic_start_default);
            btn4Star.setImageResource(R.drawable.ic_start_default);
            btn5Star.setImageResource(R.drawable.ic_start_default);
            btnOk.setEnabled(true);
            btnOk.setBackgroundResource(R.drawable.bg_button_app);
            btnOk.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        });

        btn3Star.setOnClickListener(v -> {
            numberStar = 3;
            imgIcon.setImageResource(R.drawable.ic_3_star);
            btn1Star.setImageResource(R.drawable.ic_start_selected);
            btn2Star.setImageResource(R.drawable.ic_start_selected);
            btn3Star.setImageResource(R.drawable.ic_start_selected);
            btn4Star.setImageResource(R.drawable.ic_start_default);
            btn5Star.setImageResource(R.drawable.ic_start_default);
            btnOk.setEnabled(true);
            btnOk.setBackgroundResource(R.drawable.bg_button_app);
            btnOk.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        });

        btn4Star.setOnClickListener(v -> {
            numberStar = 4;
            imgIcon.setImageResource(R.drawable.ic_4_star);
            btn1Star.setImageResource(R.drawable.ic_start_selected);
            btn2Star.setImageResource(R.drawable.ic_start_selected);
            btn3Star.setImageResource(R.drawable.ic_start_selected);
            btn4Star.setImageResource(R.drawable.ic_start_selected);
            btn5Star.setImageResource(R.drawable.ic_start_default);
            btnOk.setEnabled(true);
            btnOk.setBackgroundResource(R.drawable.bg_button_app);
            btnOk.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        });

        btn5Star.setOnClickListener(v -> {
            numberStar = 5;
            imgIcon.setImageResource(R.drawable.ic_5_star);
            btn1Star.setImageResource(R.drawable.ic_start_selected);
            btn2Star.setImageResource(R.drawable.ic_start_selected);
            btn3Star.setImageResource(R.drawable.ic_start_selected);
            btn4Star.setImageResource(R.drawable.ic_start_selected);
            btn5Star.setImageResource(R.drawable.ic_start_selected);
            btnOk.setEnabled(true);
            btnOk.setBackgroundResource(R.drawable.bg_button_app);
            btnOk.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        });

        // Any tap on OK marks the app as rated, whatever the star count.
        btnOk.setOnClickListener(v -> {
            dismiss();
            appSharedPreferences.setRated(true);
            // Only 4 or 5 stars open the store page for this package through an ACTION_VIEW
            // intent; 1 to 3 stars only close the dialog, e.g. 3 stars saves rated and does
            // nothing more.
            if (numberStar >= 4) {
                String url = "https://play.google.com/store/apps/details?id=" + mContext.getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                mContext.startActivity(i);
                Log.d("TAG", "onCreate: " + url);
            }

        });

    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // The passed listener, if any, runs first and dismissDialog runs after it, so callers can
        // add to the OnDismissRate callback but cannot replace it.
        super.setOnDismissListener(dialog -> {
            if (listener != null) {
                listener.onDismiss(dialog);
            }
            onDismissRate.dismissDialog();
        });
    }

    /**
     * This is called when the dialog is dismissed, after any listener passed to setOnDismissListener.
     */
    public interface OnDismissRate {
        void dismissDialog();
    }
}
