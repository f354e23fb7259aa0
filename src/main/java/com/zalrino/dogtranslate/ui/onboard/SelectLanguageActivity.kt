package com.zalrino.dogtranslate.ui.onboard

import androidx.recyclerview.widget.LinearLayoutManager
import ads.AdManager
import com.zalrino.dogtranslate.base.BaseActivity
import com.zalrino.dogtranslate.data.local.AppSharedPreferences
import com.zalrino.dogtranslate.data.model.LanguageModel
import com.zalrino.dogtranslate.databinding.ActivitySelectLanguageBinding
import com.zalrino.dogtranslate.ui.setting.LanguageAdapter
import com.zalrino.dogtranslate.utils.Constants
import com.zalrino.dogtranslate.utils.LocaleUtils
import javax.inject.Inject
import listeners.AdCallback

/**
 * First-run language choice: the 12 languages of Constants.addLanguage with the current one ticked;
 * a tap moves the tick, Done saves and applies the ticked language, marks SELECT_LANGUAGE and goes
 * on to the onboarding.
 */
class SelectLanguageActivity : BaseActivity<ActivitySelectLanguageBinding>(),
    LanguageAdapter.OnClickItemListener {

    @Inject
    lateinit var appSharedPreferences: AppSharedPreferences

    private var languageAdapter: LanguageAdapter? = null

    override fun getViewBinding(): ActivitySelectLanguageBinding {
        return ActivitySelectLanguageBinding.inflate(layoutInflater)
    }

    override fun setUpViews() {
        languageAdapter = LanguageAdapter(this, this)
        binding!!.rcvLanguage.layoutManager = LinearLayoutManager(this)
        binding!!.rcvLanguage.adapter = languageAdapter
        languageAdapter!!.setData(Constants.addLanguage(this))
        binding!!.tvDone.setOnClickListener {
            val selected = languageAdapter!!.getLanguageSelected() ?: return@setOnClickListener
            appSharedPreferences.setSelectLanguage(true)
            LocaleUtils.startActivityWith(this, OnboardActivity::class.java, selected.code)
        }
    }

    override fun onClick(model: LanguageModel) {
    }

    override fun setUpObserver() {
    }

    /**
     * The native ad the splash preloaded for this first-run screen.
     */
    override fun setUpAds() {
        AdManager.showNativeAd(AdManager.Helper.getInstance(), this, binding!!.layoutAds, "YOUR_AD_UNIT_ID_2", object : AdCallback() {})
    }
}
