/*
 * Supplies the third onboarding page by inflating FragmentOnboardThreeBinding. No views, observers
 * or ads are set up, so only the layout's content appears.
 */
package com.zalrino.dogtranslate.ui.onboard

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalrino.dogtranslate.base.BaseFragment
import com.zalrino.dogtranslate.databinding.FragmentOnboardThreeBinding

class OnboardThreeFragment : BaseFragment<FragmentOnboardThreeBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOnboardThreeBinding {
        // With false, the view is not attached to container here; the host attaches it later.
        return FragmentOnboardThreeBinding.inflate(inflater, container, false)
    }

    override fun setUpViews() {
    }

    override fun setupObservers() {
    }

    override fun setupAds() {
    }
}
