/*
 * Toggles the recording fragment between idle and recording, choosing the path from its
 * isRecording flag. Starting creates a fresh elapsed counter and a one-second Timer that drives
 * RecordingTimerTask, and stores the timer on the fragment so the person-mode stop path can cancel
 * it. Stopping in person mode builds a dialog whose image is loaded through Glide and whose close
 * button hands off to RateDialogClickListener. The other stop path passes the fragment's
 * elapsedSeconds to the translate destination. Both stop paths end with the flag cleared and the
 * record icon restored.
 */
package app.recording.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrino.dogtranslate.data.model.TranslateDogModel;
import com.zalrino.dogtranslate.databinding.FragmentRecordingBinding;
import com.zalrino.dogtranslate.ui.recording.RecordingFragment;
import com.zalrino.dogtranslate.utils.CompanionClass;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.random.Random;

import java.util.Timer;

/**
 * Click handler of the record button in `RecordingFragment`.
 *
 * When not recording, it logs a "Record" analytics event, starts the elapsed-time timer and the
 * pulse animation and shows the stop icon. When recording, in person mode it shows a dialog with a
 * random dog status; otherwise it navigates to the translate screen with the recorded time.
 *
 * @param fragment The `RecordingFragment` whose recording state is toggled.
 *
 * @see RecordingFragment
 */
public final class RecordingToggleHandler extends Lambda implements Function1 {
    public final RecordingFragment fragment;

    public RecordingToggleHandler(RecordingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object clickedView) {
        RecordingFragment fragment = this.fragment;
        // isRecording alone picks the branch: the start branch sets it true at its end, and it is
        // set false after either stop path.
        if (!fragment.isRecording) {
            FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent("Record", null);
            TextView timeText = ((FragmentRecordingBinding)this.fragment.binding).tvTimeRecord;
            // Re-applies the text view's current typeface with bold style, keeping the font family
            // unchanged.
            timeText.setTypeface(this.fragment.binding.tvTimeRecord.getTypeface(), Typeface.BOLD);
            final RecordingFragment fragment1 = this.fragment;
            // A new counter on each start, so the count restarts at 0. With a delay of 0 and a
            // period of 1000 ms, the task runs at once and then every second, posting an update
            // before incrementing the counter.
            final IntRef elapsedCounter = new IntRef();
            (fragment1.timer = new Timer()).scheduleAtFixedRate(new RecordingTimerTask(fragment1, elapsedCounter), 0L, 1000L);

            // Scales from 1.0 to 1.3 on both axes around the view's centre, since the pivots are
            // 0.5 relative to the view itself.
            Animation pulse = new ScaleAnimation(1.0F, 1.3F, 1.0F, 1.3F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            pulse.setDuration(900L);
            // Infinite repeats in REVERSE mode make the view grow for 900 ms and shrink for the
            // next 900 ms, until clearAnimation is called.
            pulse.setRepeatCount(Animation.INFINITE);
            pulse.setRepeatMode(Animation.REVERSE);
            ((FragmentRecordingBinding)this.fragment.binding).pulseView.startAnimation(pulse);
            ((FragmentRecordingBinding)this.fragment.binding).btnRecord.setImageResource(translate.dog.meaning.R.drawable.ic_stop);
            this.fragment.isRecording = true;
        } else {
            // Boolean.TRUE.equals treats a null isPerson as false, so a null value takes the
            // navigation path.
            if (Boolean.TRUE.equals(fragment.isPerson)) {
                // When isAdded() returns false no dialog appears, but the recording state below is still
                // reset.
                if (this.fragment.isAdded()) {
                    // Picks one entry uniformly from the companion's dog result list; random
                    // throws if that list is empty.
                    final TranslateDogModel data = (TranslateDogModel)CollectionsKt.random(CompanionClass.Companion.getResultDogData(), Random.Default);
                    final RecordingFragment owner = this.fragment;
                    final Context context = owner.requireContext();
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(translate.dog.meaning.R.layout.dialog_transale_person);
                    // Back presses and outside touches do not close the dialog; closing goes
                    // through the close button's listener.
                    dialog.setCancelable(false);
                    Window dialogWindow = dialog.getWindow();
                    // A transparent window background means only the layout's own background is
                    // drawn, without the default dialog frame.
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialogWindow = dialog.getWindow();
                    // The width is 90% of the screen width in pixels, truncated to int, so 1080 px
                    // gives 972 px; the height wraps the content.
                    dialogWindow.setLayout((int)(owner.requireContext().getResources().getDisplayMetrics().widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
                    final TextView resultText = (TextView)dialog.findViewById(translate.dog.meaning.R.id.tvResult);
                    final ImageView dogImage = (ImageView)dialog.findViewById(translate.dog.meaning.R.id.imDogRandom);
                    final View closeButton = (TextView)dialog.findViewById(translate.dog.meaning.R.id.btnClose);
                    // getContent is used as a string resource id and resolved with the dialog's
                    // context.
                    resultText.setText(context.getString(data.getContent()));
                    RequestManager requestManager = Glide.with(context);
                    String imageUrl = data.getImage();
                    RequestBuilder<Drawable> request = requestManager.asDrawable().load(imageUrl);
                    // The steps from here to into repeat what RequestBuilder.into(ImageView) does:
                    // they require the main thread and a non-null target view.
                    Util.assertMainThread();
                    Preconditions.checkNotNull(dogImage);
                    RequestBuilder<Drawable> options;
                    // A transformation based on the scale type is added only if none is set yet
                    // and transformations are allowed. It is added on a clone, leaving request
                    // unchanged. Example: CENTER_CROP gets optionalCenterCrop, and FIT_XY gets
                    // optionalCenterInside.
                    if (!request.isTransformationSet() && request.isTransformationAllowed() && dogImage.getScaleType() != null) {
                        switch (dogImage.getScaleType()) {
                            case CENTER_CROP:
                                options = request.clone().optionalCenterCrop();
                                break;
                            case CENTER_INSIDE:
                            case FIT_XY:
                                options = request.clone().optionalCenterInside();
                                break;
                            case FIT_CENTER:
                            case FIT_START:
                            case FIT_END:
                                options = request.clone().optionalFitCenter();
                                break;
                            default:
                                options = request;
                                break;
                        }
                    } else {
                        options = request;
                    }
                    // The transcode class is Drawable, matching asDrawable above, so a
                    // DrawableImageViewTarget is chosen for the image view.
                    Class transcodeClass = Drawable.class;
                    ImageViewTarget target;
                    if (Bitmap.class.equals(transcodeClass)) {
                        target = new BitmapImageViewTarget(dogImage);
                    } else {
                        if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                            throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                    + ", try .as*(Class).transcode(ResourceTranscoder)");
                        }
                        target = new DrawableImageViewTarget(dogImage);
                    }
                    options.into(target);
                    // The close listener dismisses this dialog and may show the rating dialog,
                    // whose dismissal finishes the activity.
                    final RateDialogClickListener closeListener = new RateDialogClickListener(dialog, owner);
                    closeButton.setOnClickListener(closeListener);
                    dialog.show();
                    ((FragmentRecordingBinding)this.fragment.binding).pulseView.clearAnimation();
                    // A cancelled Timer cannot schedule new tasks, which is why the start branch
                    // always creates a new one.
                    this.fragment.timer.cancel();
                }
            } else {
                Bundle bundle = new Bundle();
                // The translate destination receives the fragment's elapsedSeconds under the key
                // time_record.
                bundle.putInt("time_record", this.fragment.elapsedSeconds);
                NavHostFragment.findNavController(this.fragment).navigate(translate.dog.meaning.R.id.translateFragment, bundle, null);
                Log.d("TIME_RECORD", String.valueOf(this.fragment.elapsedSeconds));
            }

            // With the flag cleared, the next click takes the start branch again, with a new timer
            // and a new counter.
            this.fragment.isRecording = false;
            ((FragmentRecordingBinding)this.fragment.binding).btnRecord.setImageResource(translate.dog.meaning.R.drawable.ic_recorder_border);
        }

        return Unit.INSTANCE;
    }
}
