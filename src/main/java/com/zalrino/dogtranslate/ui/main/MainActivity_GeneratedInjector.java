/*
 * Declares the hook that fills a MainActivity's injected fields.
 */
package com.zalrino.dogtranslate.ui.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
