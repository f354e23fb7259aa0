package com.zalrino.dogtranslate.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The Kotlin fragments' name for the fragment base: ui.base.BaseFragment under the hook names
 * these fragments use (getViewBinding, setUpViews, setupObservers, setupAds).
 */
abstract class BaseFragment<VB : ViewBinding> : ui.base.BaseFragment<VB>() {
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun setUpViews()

    abstract fun setupObservers()

    abstract fun setupAds()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        getViewBinding(inflater, container)

    override fun setupViews() = setUpViews()

    override fun setupListeners() = setupObservers()

    override fun initData() = setupAds()
}
