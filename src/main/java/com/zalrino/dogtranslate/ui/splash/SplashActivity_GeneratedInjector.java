package com.zalrino.dogtranslate.ui.splash;

/**
 * Entry point through which a SplashActivity receives its injected fields.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
