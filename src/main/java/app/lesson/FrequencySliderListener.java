/*
 * Reacts to the whistle screen's frequency slider. It shows the value as whole hertz, stores it in
 * the fragment for PlayToggleListener to use on the next start, and persists it under
 * KEY_FREQUENCY.
 */
package app.lesson;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.zalrino.dogtranslate.data.local.AppSharedPreferences;
import com.zalrino.dogtranslate.databinding.FragmentWhistleBinding;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class FrequencySliderListener implements Slider.OnChangeListener {
    public final WhistleFragment fragment;

    @Override
        public final void onValueChange(Slider slider, float v, boolean fromUser) {
            WhistleFragment whistleFragment = fragment;
            Intrinsics.checkNotNullParameter(whistleFragment, "this$0");
            Intrinsics.checkNotNullParameter(slider, "slider");
            TextView tvFrequency = ((FragmentWhistleBinding) whistleFragment.binding).tvFrequency;
            // The cast truncates toward zero, so 440.9 becomes 440 and the label reads "440 Hz".
            int frequency = (int) v;
            tvFrequency.setText(frequency + " Hz");
            // A tone that is already playing keeps its pitch; the new value is used the next time
            // play is started.
            whistleFragment.frequency = frequency;
            AppSharedPreferences preferences = whistleFragment.appPreferences;
            if (preferences != null) {
                SharedPreferences.Editor edit = preferences.appPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(edit, "appPreferences.edit()");
                edit.putInt("KEY_FREQUENCY", frequency);
                // apply writes in the background, so the saved value does not block the slider.
                edit.apply();
                return;
            }
            // The label and the field are already updated before this throw, which happens when
            // appPreferences was not injected.
            Intrinsics.throwUninitializedPropertyAccessException("appSharedPreferences");
            throw null;
        }

    public FrequencySliderListener(WhistleFragment fragment) {
        this.fragment = fragment;
    }
}
