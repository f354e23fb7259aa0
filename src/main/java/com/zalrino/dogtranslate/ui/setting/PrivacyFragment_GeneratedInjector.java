/*
 * Declares the hook that fills a PrivacyFragment's injected fields.
 */
package com.zalrino.dogtranslate.ui.setting;

public interface PrivacyFragment_GeneratedInjector {
  void injectPrivacyFragment(PrivacyFragment privacyFragment);
}
