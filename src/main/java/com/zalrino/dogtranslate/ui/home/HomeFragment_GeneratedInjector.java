/*
 * Declares the hook that fills a HomeFragment's injected fields.
 */
package com.zalrino.dogtranslate.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
