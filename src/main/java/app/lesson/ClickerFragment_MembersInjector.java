/*
 * Dagger members injector for ClickerFragment. create and the constructor only store the provider,
 * and no lookup happens until injectMembers. That method hands the value to the static
 * injectAppPreferences, which a caller already holding a preferences instance can use to set the
 * field without a provider.
 */
package app.lesson;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ClickerFragment's appPreferences field. Each injectMembers call reads the provider once.
 */
public final class ClickerFragment_MembersInjector implements MembersInjector<ClickerFragment> {
  private final Provider<AppSharedPreferences> appPreferencesProvider;

  public ClickerFragment_MembersInjector(Provider<AppSharedPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<ClickerFragment> create(
      Provider<AppSharedPreferences> appPreferencesProvider) {
    return new ClickerFragment_MembersInjector(appPreferencesProvider);
  }

  @Override
  public void injectMembers(ClickerFragment instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(ClickerFragment instance,
      AppSharedPreferences appPreferences) {
    // A plain field write with no null check; injecting again replaces the earlier value.
    instance.appPreferences = appPreferences;
  }
}
