/*
 * One-argument handler that ignores its argument and navigates to the recording destination,
 * passing no arguments, options or extras. findNavController throws if the fragment is not hosted
 * by a NavHostFragment.
 */
package translate.fragment;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import translate.dog.meaning.R;

public final class OpenRecordingHandler extends Lambda implements Function1 {
    public final TranslateFragment fragment;

    public OpenRecordingHandler(TranslateFragment translateFragment) {
        super(1);
        this.fragment = translateFragment;
    }

    @Override
    public final Object invoke(Object p0) {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.recordingFragment, null, null);
        return Unit.INSTANCE;
    }
}
