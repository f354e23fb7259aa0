/*
 * Click handler for the first star: sets the dialog's rating to 1, shows the one-star emoji, fills
 * only the first star and turns the OK button on in its active style.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import translate.dog.meaning.R;

public final class Star1Listener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // RateSubmitListener reads this value, so rating 1 logs rate_star_1 and skips the store
        // page.
        dialog.rating = 1;
        emojiImage.setImageResource(R.drawable.ic_1_star);
        star1.setImageResource(R.drawable.ic_start_selected);
        // The higher stars are reset on every tap, so going from 4 stars down to 1 leaves only the
        // first filled.
        star2.setImageResource(R.drawable.ic_start_default);
        star3.setImageResource(R.drawable.ic_start_default);
        star4.setImageResource(R.drawable.ic_start_default);
        star5.setImageResource(R.drawable.ic_start_default);
        // Undoes the disabled gray state that onCreate sets while rating is 0.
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
     * Arguments arrive as emoji, stars one to five, then OK, in the order RatingDialog.onCreate
     * passes them.
     */
    public Star1Listener(RatingDialog ratingDialog, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, AppCompatTextView appCompatTextView) {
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
