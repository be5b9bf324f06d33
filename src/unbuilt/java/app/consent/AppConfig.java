/*
 * Builds a configuration snapshot from an Android context, an optional remote settings object and
 * a first-open time. The constructor copies each setting field into a named public field, so later
 * readers never touch the settings object's short field names. When no settings object is given,
 * only the context, first-open time and enabled flag are set.
 */
package app.consent;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.common.util.VisibleForTesting;

import util.Checks;

@VisibleForTesting
public final class AppConfig {
  public final Context appContext;
  public final Long firstOpenTime;
  public com.google.android.gms.internal.measurement.c1_2 remoteSettings;
  public String appId;
  public String appVersion;
  public String gmpAppId;
  public boolean isEnabled;
  public long configTime;
  public String appInstanceId;
  public Boolean dataCollectionDefault;

  @VisibleForTesting
  public AppConfig(
      Context context,
      com.google.android.gms.internal.measurement.c1_2 remoteSettings,
      Long firstOpenTime) {
    // Enabled stays true unless a non-null settings object overrides it from its c field.
    this.isEnabled = true;
    Checks.checkNotNull(context);
    // The application context is kept rather than the context passed in, and both are
    // null-checked.
    Context applicationContext = context.getApplicationContext();
    Checks.checkNotNull(applicationContext);
    this.appContext = applicationContext;
    this.firstOpenTime = firstOpenTime;
    if (remoteSettings != null) {
      this.remoteSettings = remoteSettings;
      this.appId = remoteSettings.f;
      this.appVersion = remoteSettings.e;
      this.gmpAppId = remoteSettings.d;
      this.isEnabled = remoteSettings.c;
      this.configTime = remoteSettings.b;
      this.appInstanceId = remoteSettings.h;

      BaseBundle metadata = remoteSettings.g;
      if (metadata != null) {
        // A bundle without the key yields true, while a missing bundle or settings object leaves
        // this field null.
        this.dataCollectionDefault = metadata.getBoolean("dataCollectionDefaultEnabled", true);
      }
    }
  }
}
