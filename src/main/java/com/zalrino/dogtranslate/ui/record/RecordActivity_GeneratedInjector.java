/*
 * Declares the hook that fills a RecordActivity's injected fields.
 */
package com.zalrino.dogtranslate.ui.record;

public interface RecordActivity_GeneratedInjector {
  void injectRecordActivity(RecordActivity recordActivity);
}
