package ads;

import android.app.Application;

/**
 * The application-wide holder MyApplication builds: the application and the ads/consent SDK holder.
 */
public final class AppComponent {
    public final Application application;
    public AdsSdk adsSdk;

    public AppComponent(Application application) {
        this.application = application;
    }
}
