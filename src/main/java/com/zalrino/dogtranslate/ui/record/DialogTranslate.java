/*
 * Shows a borderless, near full-width dialog that asks whether to translate as a person or as a
 * dog, reports the choice through OnSelected after closing, and loads a native ad into its ad
 * slot.
 */
package com.zalrino.dogtranslate.ui.record;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrino.dogtranslate.R;
import com.zalrino.proxads.adsv3.ProxAds;

public class DialogTranslate extends Dialog {
    private Context mContext;
    private OnSelected onSelected;
    private Activity activity;

    public DialogTranslate(@NonNull Context context, Activity activity, OnSelected onSelected) {
        super(context);
        mContext = context;
        this.onSelected = onSelected;
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_sheet_translate);

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Width is 95% of the screen width, truncated by the cast, e.g. 1080 px gives 1026 px;
        // height wraps the content.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.95);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        ConstraintLayout ctPerson = findViewById(R.id.ctPerson);
        ConstraintLayout ctDog = findViewById(R.id.ctDog);
        CardView cvNative = findViewById(R.id.layout_card);
        FrameLayout layoutAds = findViewById(R.id.layout_ads);

        // Each choice dismisses first and then calls select; the person row passes false and the
        // dog row passes true.
        ctPerson.setOnClickListener(v -> {
            dismiss();
            onSelected.select(false);
        });

        ctDog.setOnClickListener(v -> {
            dismiss();
            onSelected.select(true);
        });

        // The ad is shown through the Activity passed in, not the dialog's Context, into the
        // layout_ads frame.
        ProxAds.getInstance().showMaxNativeAds(activity, layoutAds, "YOUR_NATIVE_AD_UNIT_ID", null, 0);
    }

    public interface OnSelected {
        void select(boolean isDog);
    }
}
