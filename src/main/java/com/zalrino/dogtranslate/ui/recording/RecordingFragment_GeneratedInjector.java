/*
 * Declares the hook that fills a RecordingFragment's injected fields.
 */
package com.zalrino.dogtranslate.ui.recording;

public interface RecordingFragment_GeneratedInjector {
  void injectRecordingFragment(RecordingFragment recordingFragment);
}
