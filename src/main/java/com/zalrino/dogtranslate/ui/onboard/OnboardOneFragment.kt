/*
 * Supplies the first onboarding page by inflating FragmentOnboardOneBinding. Its setup hooks are
 * empty, so the page shows only what its layout holds.
 */
package com.zalrino.dogtranslate.ui.onboard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrino.dogtranslate.base.BaseFragment
import com.zalrino.dogtranslate.databinding.FragmentOnboardOneBinding

class OnboardOneFragment : BaseFragment<FragmentOnboardOneBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboardOneBinding {
        // With false, the view is not attached to container here; the fragment's host attaches it.
        return FragmentOnboardOneBinding.inflate(inflater, container, false)
    }

    override fun setUpViews() {

    }

    override fun setupObservers() {
    }

    override fun setupAds() {
    }
}
