package com.zalrino.dogtranslate.ui.translate;

/**
 * Entry point through which a TranslateFragment receives its injected fields.
 */
public interface TranslateFragment_GeneratedInjector {
  void injectTranslateFragment(TranslateFragment translateFragment);
}
