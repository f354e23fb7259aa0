/*
 * Declares the hook that fills an OnboardActivity's injected fields.
 */
package com.zalrino.dogtranslate.ui.onboard;

public interface OnboardActivity_GeneratedInjector {
  void injectOnboardActivity(OnboardActivity onboardActivity);
}
