/*
 * Five-star rating dialog that collects a score and reports when it closes. onCreate sizes the
 * window, shows OK disabled while rating is 0, and gives each star a listener that sets rating and
 * repaints all five stars. OK gets a RateSubmitListener that reads rating, context and preferences
 * from this dialog. The constructor installs its dismiss handling through the overridden
 * setOnDismissListener, which wraps any listener a caller sets and then calls DismissCallback.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;
import translate.dog.meaning.R;

public final class RatingDialog extends Dialog {
    public Context context;

    public DismissCallback callback;

    /**
     * 0 means no star chosen; the star listeners set 1 to 5, and RateSubmitListener reads the
     * value.
     */
    public int rating = 0;

    public AppSharedPreferences preferences;

    public RatingDialog(Context context, DismissCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        preferences = new AppSharedPreferences(context);
        // The callback runs when the dialog is dismissed (OK, back or an outside tap).
        setOnDismissListener(null);
    }

    @Override
    @SuppressLint("UseCompatLoadingForColorStateLists")
    public final void onCreate(Bundle bundle) {
        // Android requires window features to be requested before content is set, so this must
        // precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bottom_sheet_rate_and_feedback);
        // A transparent window background means only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 90% of the screen width, e.g. 1085 px gives 976.5, which the int cast truncates to 976.
        int width = (int) (this.context.getResources().getDisplayMetrics().widthPixels * 0.9d);
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        final ImageView imageEmoji = (ImageView) findViewById(R.id.imageEmoji);
        final ImageView rdbStar1 = (ImageView) findViewById(R.id.rdbStar1);
        final ImageView rdbStar2 = (ImageView) findViewById(R.id.rdbStar2);
        final ImageView rdbStar3 = (ImageView) findViewById(R.id.rdbStar3);
        final ImageView rdbStar4 = (ImageView) findViewById(R.id.rdbStar4);
        final ImageView rdbStar5 = (ImageView) findViewById(R.id.rdbStar5);
        final AppCompatTextView okButton = (AppCompatTextView) findViewById(R.id.btnOk);
        // Only the unrated state is styled here; a star listener enables and restyles the button
        // on the first tap.
        if (this.rating == 0) {
            okButton.setEnabled(false);
            okButton.setBackgroundResource(R.drawable.bg_btn_boder_gray);
            Context context = this.context;
            okButton.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        // Each listener gets all five stars so it can repaint the whole row, clearing stars above
        // the one tapped.
        rdbStar1.setOnClickListener(new Star1Listener(this, imageEmoji, rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5, okButton));
        rdbStar2.setOnClickListener(new Star2Listener(this, imageEmoji, rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5, okButton));
        rdbStar3.setOnClickListener(new Star3Listener(this, imageEmoji, rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5, okButton));
        rdbStar4.setOnClickListener(new Star4Listener(this, imageEmoji, rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5, okButton));
        rdbStar5.setOnClickListener(new Star5Listener(this, imageEmoji, rdbStar1, rdbStar2, rdbStar3, rdbStar4, rdbStar5, okButton));
        okButton.setOnClickListener(new RateSubmitListener(this));
    }

    @Override
    public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // The given listener is kept, and the callback still runs only when the dialog closes.
        super.setOnDismissListener(dialog -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(dialog);
            }
            this.callback.onDismissed();
        });
    }

    /**
     * Notified on each dismissal, after any listener passed to setOnDismissListener.
     */
    public interface DismissCallback {
        void onDismissed();
    }
}
