/*
 * Declares the method that SingletonC implements to inject MyApplication's dependencies.
 */
package com.zalrino.dogtranslate;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
