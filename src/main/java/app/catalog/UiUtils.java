/*
 * Two view helpers: one formats a millisecond duration as a clock string, and one walks a view
 * tree to give each view except text inputs a touch listener bound to an activity.
 */
package app.catalog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class UiUtils {

    /**
     * Splits millis into whole hours, the minutes left after those hours and the seconds left
     * after whole minutes, dropping leftover milliseconds. Example: 3,725,000 gives 1, 2 and 5, so
     * "01:02:05"; 125,000 gives 0 hours, so the shorter "02:05".
     */
    public static final String formatDuration(long millis) {
        TimeUnit hoursUnit = TimeUnit.HOURS;
        TimeUnit millisUnit = TimeUnit.MILLISECONDS;
        long hours = hoursUnit.convert(millis, millisUnit);
        long minutes = TimeUnit.MINUTES.convert(millis, millisUnit) - (hours * TimeUnit.MINUTES.convert(1L, hoursUnit));
        long seconds = TimeUnit.SECONDS.convert(millis, millisUnit) - (TimeUnit.SECONDS.convert(1L, TimeUnit.MINUTES) * TimeUnit.MINUTES.convert(millis, millisUnit));
        String format;
        if (hours > 0) {
            format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        } else {
            format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
        }
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return format;
    }

    /**
     * Walks the tree depth-first: the node itself gets a new ActivityTouchListener unless it is an
     * EditText or null, then each child is visited the same way.
     */
    public static final void attachTouchListeners(View view, Activity activity) {
        if (!(view instanceof EditText) && view != null) {
            view.setOnTouchListener(new ActivityTouchListener(activity));
        }
        if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = ((ViewGroup) view).getChildAt(i);
                attachTouchListeners(childAt, activity);
            }
        }
    }
}
