/*
 * Click handler for the fourth star: sets rating 4, shows the four-star emoji, fills stars one to
 * four, clears the fifth and enables OK with the app button style.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import translate.dog.meaning.R;

public final class Star4Listener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // 4 meets RateSubmitListener's threshold, so submitting from here logs rate_star_4 and
        // opens the Play Store page.
        dialog.rating = 4;
        emojiImage.setImageResource(R.drawable.ic_4_star);
        star1.setImageResource(R.drawable.ic_start_selected);
        star2.setImageResource(R.drawable.ic_start_selected);
        star3.setImageResource(R.drawable.ic_start_selected);
        star4.setImageResource(R.drawable.ic_start_selected);
        // Only star five is reset; going down from 5 to 4 empties it.
        star5.setImageResource(R.drawable.ic_start_default);
        // Needed on the first tap, since onCreate left OK disabled for rating 0.
        okButton.setEnabled(true);
        okButton.setBackgroundResource(R.drawable.bg_button_app);
        Context context = dialog.context;
        okButton.setTextColor(ContextCompat.getColor(context, R.color.white));
    }

    public final RatingDialog dialog;

    public final ImageView emojiImage;

    public final ImageView star1;

    public final ImageView star2;

    public final ImageView star3;

    public final ImageView star4;

    public final ImageView star5;

    public final AppCompatTextView okButton;

    /**
     * Same positional order as the other star listeners: emoji, stars one to five, then OK.
     */
    public Star4Listener(RatingDialog ratingDialog, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, AppCompatTextView appCompatTextView) {
        this.dialog      = ratingDialog;
        this.emojiImage  = imageView;
        this.star1       = imageView2;
        this.star2       = imageView3;
        this.star3       = imageView4;
        this.star4       = imageView5;
        this.star5       = imageView6;
        this.okButton    = appCompatTextView;
    }
}
