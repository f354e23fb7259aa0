/*
 * Declares the hook that fills a SelectLanguageActivity's injected fields.
 */
package com.zalrino.dogtranslate.ui.onboard;

public interface SelectLanguageActivity_GeneratedInjector {
  void injectSelectLanguageActivity(SelectLanguageActivity selectLanguageActivity);
}
