package activitybase;

import android.content.Intent;
import android.view.View;

import com.zalrino.dogtranslate.ui.main.MainActivity;

/**
 * Drawer row layout_share: the same share sheet as the settings tab's Share row, a Play Store link
 * to this package sent as plain text through the system chooser.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any failure, such as no app handling SEND, is swallowed.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            intent.setType("text/plain");
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (Exception unused) {
        }
    }
}
