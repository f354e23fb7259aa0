package activitybase;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.zalrino.dogtranslate.ui.main.MainActivity;

/**
 * Drawer row layout_feedback: the same mail draft as the settings tab's Feedback row. With no app
 * for mailto, a short "Error" toast is shown instead.
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FeedbackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("mailto:?subject=Dog Translate&to=contact@mail.example"));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
        }
    }
}
