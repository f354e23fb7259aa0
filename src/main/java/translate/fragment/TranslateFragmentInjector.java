package translate.fragment;

import com.zalrino.dogtranslate.ui.translate.TranslateFragment;

/**
 * Single-method interface that performs member injection into a TranslateFragment.
 */
public interface TranslateFragmentInjector {
    void inject(TranslateFragment translateFragment);
}
