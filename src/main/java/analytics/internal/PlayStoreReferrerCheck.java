/*
 * Decides whether the installed Play Store package is new enough for Install Referrer. It reads
 * the package's PackageInfo and compares versionCode with a fixed minimum; a missing
 * PackageManager or any exception is logged and yields false.
 */
package analytics.internal;

import android.content.pm.PackageInfo;

import wrappers.PackageManagerAccess;
import wrappers.PackageManagers;

public final class PlayStoreReferrerCheck {
  public final AnalyticsContext app;

  public PlayStoreReferrerCheck(AppMeasurementContext measurement) {
    this.app = measurement.analyticsContext;
  }

  public final boolean isPlayStoreCompatible() {
    try {
      PackageManagerAccess pm = PackageManagers.forContext(this.app.appContext);
      if (pm == null) {
        this.app.getLogger().error.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
        return false;
      }
      // 128 requests the package meta data.
      PackageInfo info = pm.getPackageInfo("com.android.vending", 128);
      // A versionCode equal to the threshold counts as compatible.
      return info.versionCode >= 80837300;
    } catch (Exception e) {
      this.app.getLogger().error.logWithValue(e, "Failed to retrieve Play Store version for Install Referrer");
      return false;
    }
  }
}
