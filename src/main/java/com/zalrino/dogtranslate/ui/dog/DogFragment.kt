/*
 * Hosts the dog sound grid in four columns, flags the items whose indices are stored in
 * DataInfo.listAdsDog, and handles taps. A tap on an unflagged item plays its raw audio through
 * the activity-scoped AppViewModel and starts the adapter's pulse on that cell. The callback
 * passed to playAudio clears the pulse. A flagged item needs a network connection: a
 * DownloadDialog leads to an interstitial ad. When the ad closes, the sound plays and the flag is
 * removed from the item and from the stored list. If the ad fails, the sound plays and the flag
 * stays.
 */
package com.zalrino.dogtranslate.ui.dog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.zalrino.dogtranslate.R
import com.zalrino.dogtranslate.base.BaseFragment
import com.zalrino.dogtranslate.data.model.DogModel
import com.zalrino.dogtranslate.databinding.FragmentDogBinding
import com.zalrino.dogtranslate.ui.home.DownloadDialog
import com.zalrino.dogtranslate.utils.CompanionClass
import com.zalrino.dogtranslate.utils.Constants
import com.zalrino.dogtranslate.utils.DataInfo
import com.zalrino.dogtranslate.viewmodel.AppViewModel
import com.zalrino.proxads.adsv3.ProxAds
import com.zalrino.proxads.adsv3.callback.AdsCallback

class DogFragment : BaseFragment<FragmentDogBinding>(), DogAdapter.OnClickItem {
    companion object {
        fun newInstance() = DogFragment()
    }

    private var adapter: DogAdapter? = null
    private val viewModel by activityViewModels<AppViewModel>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDogBinding {
        return FragmentDogBinding.inflate(inflater, container, false)
    }

    override fun setupAds() {
        ProxAds.getInstance().initMaxInterstitialAds(requireActivity(), "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID")
    }

    override fun setUpViews() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = DogAdapter(requireContext(), this)
        val gridLayoutManager: GridLayoutManager = GridLayoutManager(requireContext(), 4)
        binding.rcvDog.layoutManager = gridLayoutManager
        binding.rcvDog.adapter = adapter
        val dataList = CompanionClass.dataDog
        // Each stored value is used as an index into CompanionClass.dataDog. For example, a stored
        // [2,5] flags the third and sixth items, before the adapter copies the list.
        for (item in adapter!!.getListShowAds()) {
            dataList[item].isShowAds = true
        }
        adapter?.setData(dataList)
    }

    private fun play(dogModel: DogModel, pos: Int){
        // Builds a URI that points to the specified raw resource.
        val mediaItem = MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(dogModel.audio))
        // The lambda is handed to playAudio and resets the adapter's selection, which stops the
        // pulse.
        viewModel.playAudio(mediaItem) {
            adapter?.clearSection()
        }
        adapter?.setPositionAnimation(pos)
    }

    private fun removeItemAds(dogModel: DogModel, pos: Int){
        // Clearing the flag and rebinding hides the badge, so later taps on this item play
        // directly.
        dogModel.isShowAds = false
        adapter?.notifyItemChanged(pos)
        // Rewrites the stored list without this position, so the item is not flagged again the
        // next time the grid is built.
        val listIdRemoveAds = adapter?.getListShowAds()?.filter { it != pos }
        val jsonVerify = Gson().toJson(listIdRemoveAds)
        DataInfo.listAdsDog = jsonVerify
    }

    private fun showAds(dogModel: DogModel, pos: Int) {
        // requireActivity throws when the fragment is not attached, so no ad is shown after
        // detachment.
        if(isAdded) {
            ProxAds.getInstance()
                .showMaxInterstitialAds(requireActivity(), "YOUR_MAX_INTERSTITIAL_AD_UNIT_ID",
                    object : AdsCallback() {
                        override fun onClosed() {
                            super.onClosed()
                            // Playback starts before the item is unlocked; both happen only once
                            // the ad has closed.
                            play(dogModel, pos)
                            removeItemAds(dogModel, pos)
                        }

                        override fun onShow() {
                            super.onShow()

                        }

                        override fun onError(message: String?) {
                            super.onError(message)
                            // The sound still plays, but the flag stays set, so the next tap on
                            // this item shows the dialog again.
                            play(dogModel, pos)
                        }
                    })
        }
    }

    override fun onClickDog(isContainAds: Boolean, dogModel: DogModel, pos: Int) {
        // Logged on every tap, whichever branch follows.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Playing_Meme", null)
        if (isContainAds) {
            if(Constants.isOnline(requireContext())) {
                DownloadDialog(requireContext()) {
                    showAds(dogModel, pos)
                }.show()
            } else {
                // Offline, a flagged item plays nothing and shows only this message.
                showToast(getString(R.string.please_connect))
            }
        } else {
            play(dogModel, pos)
        }
    }

    override fun setupObservers() {
    }
}
