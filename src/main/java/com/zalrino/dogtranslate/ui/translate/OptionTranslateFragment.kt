/*
 * Lets the user choose a translation direction from two cards. Each tap is debounced to 500 ms,
 * checks connectivity, and when online shows an interstitial ad. The ad call receives an
 * OptionFragmentCallback holding this fragment and the chosen flag. openRecordActivity then starts
 * RecordActivity with that flag as the "key_is_person" extra. When offline, a toast replaces the
 * ad.
 */
package com.zalrino.dogtranslate.ui.translate

import ads.AdManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.ViewGroup
import ui.base.BaseFragment
import com.zalrino.dogtranslate.ui.record.RecordActivity
import com.zalrino.dogtranslate.databinding.FragmentOptionTranslateBinding
import translate.dog.meaning.R
import translate.fragment.OptionFragmentCallback

class OptionTranslateFragment : BaseFragment<FragmentOptionTranslateBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOptionTranslateBinding {
        return FragmentOptionTranslateBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // The person card passes false and the dog card passes true, so RecordActivity receives
        // key_is_person equal to that flag.
        binding.ctPerson.setOnClickListener(
            DebouncedClickListener(debouncePeriod = 500) {
                // Same check as the dog card: missing network info or a NullPointerException
                // during the lookup both count as offline.
                val isConnected = try {
                    val connectivityManager =
                        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    networkInfo != null && networkInfo.isConnected
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    false
                }
                // Only an online tap reaches the ad and then the record screen; an offline tap
                // stops at the toast.
                if (isConnected) showInterstitialAd(false)
                else {
                    showToast(getString(R.string.please_connect))
                }
            }
        )
        binding.ctDog.setOnClickListener(
            DebouncedClickListener(debouncePeriod = 500) {
                val isConnected = try {
                    val connectivityManager =
                        requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    networkInfo != null && networkInfo.isConnected
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    false
                }
                // The dog card passes true, the opposite flag from the person card.
                if (isConnected) showInterstitialAd(true)
                else {
                    showToast(getString(R.string.please_connect))
                }
            }
        )
    }

    override fun setupListeners() {
        // requireActivity throws when the fragment is not attached, so the native ad is only
        // requested while added.
        if (isAdded) {
            AdManager.showNativeAd(AdManager.Helper.getInstance(),
                requireActivity(), binding.layoutAds,
                "ca-app-pub-0000000000000000/0000000000", null
            )
        }
    }

    override fun initData() {
    }

    /**
     * The direction travels inside the callback object, so whatever runs after the ad still knows
     * which card was tapped.
     */
    private fun showInterstitialAd(translateToHuman: Boolean) {
        AdManager.Helper.getInstance().showInterstitial(
            requireActivity(),
            "ca-app-pub-0000000000000000/0000000000",
            OptionFragmentCallback(this, translateToHuman)
        )
    }

    fun openRecordActivity(translateToHuman: Boolean) {
        // Both branches build the same intent and differ only in the extra, which always equals
        // translateToHuman.
        val intent: Intent = if (translateToHuman) {
            Intent(requireContext(), RecordActivity::class.java).apply {
                putExtra("key_is_person", true)
            }
        } else {
            Intent(requireContext(), RecordActivity::class.java).apply {
                putExtra("key_is_person", false)
            }
        }
        // requireContext above throws if this runs after the fragment is detached, so it must be
        // called while attached.
        startActivity(intent)
    }

    companion object {
        /** OptionFragmentCallback's form of the call. */
        @JvmStatic
        fun openRecordActivity(fragment: OptionTranslateFragment, translateToHuman: Boolean) =
            fragment.openRecordActivity(translateToHuman)
    }
}
