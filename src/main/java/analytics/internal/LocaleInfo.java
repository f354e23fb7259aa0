/*
 * Captures the device's time zone offset in minutes and a lowercased language-country tag in
 * onInitialize. getTimezoneOffset and getLanguageTag call checkInitialized before returning these
 * values.
 */
package analytics.internal;

import android.accounts.AccountManager;

import util.Strings;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class LocaleInfo extends InitializableComponent {
  public AccountManager accountManager;
  public long cachedValue;
  public Boolean enabledFlag;
  public String languageTag;
  public long timezoneOffset;

  public LocaleInfo(AnalyticsContext context) {
    super(context);
  }

  @Override
  public final boolean onInitialize() {
    Calendar calendar = Calendar.getInstance();
    TimeUnit unit = TimeUnit.MINUTES;
    // Zone offset plus daylight saving offset, converted from milliseconds to minutes.
    long offsetMinutes =
        unit.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);
    // Example: a zone at UTC+1 with one hour of daylight saving gives 3600000 + 3600000 ms, which
    // is 120 minutes.
    this.timezoneOffset = offsetMinutes;
    Locale locale = Locale.getDefault();
    String language = locale.getLanguage();
    // Lowercasing with Locale.ENGLISH keeps the result independent of the device locale's case
    // rules.
    String lowerCaseLanguage = language.toLowerCase(Locale.ENGLISH);
    String country = locale.getCountry();
    String lowerCaseCountry = country.toLowerCase(Locale.ENGLISH);
    // For Locale en_US the parts are "en" and "us", joined with a hyphen.
    this.languageTag = Strings.concat(lowerCaseLanguage, "-", lowerCaseCountry);
    return false;
  }

  /**
   * Unlike the other getters, this calls checkThread rather than checkInitialized.
   */
  public final long getCachedValue() {
    checkThread();
    return this.cachedValue;
  }

  public final long getTimezoneOffset() {
    checkInitialized();
    return this.timezoneOffset;
  }

  public final String getLanguageTag() {
    checkInitialized();
    return this.languageTag;
  }
}
