package survey;

import android.app.Activity;
import android.view.View;
import android.content.Intent;
import android.net.Uri;

/**
 * Uninstall reason screen uninstall: asks the system to uninstall this app's own package.
 */
public final class UninstallClickListener implements View.OnClickListener {
    public final Activity activity;

    public UninstallClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.getPackageName())));
    }
}
