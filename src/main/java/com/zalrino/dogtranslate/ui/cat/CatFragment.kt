/*
 * Shows a grid of cat sounds and plays a clip when a cell is tapped, putting an interstitial ad in
 * front of cells flagged for ads. setUpViews fills a four-column RecyclerView from
 * CompanionClass.dataCat and marks the indices the adapter reports as ad-gated. onClickCat sends a
 * tap either straight to play or, when online, through DownloadDialog and then showAds. When the
 * ad is closed, the clip plays and the remaining ad indices are saved as JSON to
 * DataInfo.listAdsCat.
 */
package com.zalrino.dogtranslate.ui.cat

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
import com.zalrino.dogtranslate.databinding.FragmentCatBinding
import com.zalrino.dogtranslate.ui.home.DownloadDialog
import com.zalrino.dogtranslate.utils.CompanionClass
import com.zalrino.dogtranslate.utils.Constants
import com.zalrino.dogtranslate.utils.DataInfo
import com.zalrino.dogtranslate.viewmodel.AppViewModel
import com.zalrino.proxads.adsv3.ProxAds
import com.zalrino.proxads.adsv3.callback.AdsCallback

class CatFragment : BaseFragment<FragmentCatBinding>(), CatAdapter.OnClickItem {
    private var adapter: CatAdapter? = null
    /**
     * Scoped to the host activity, so the AppViewModel that plays audio is shared with anything
     * else using that activity's scope.
     */
    private val viewModel: AppViewModel by activityViewModels()
    companion object {
        fun newInstance(): CatFragment {
            return CatFragment()
        }
    }
    override fun setupAds() {
        // The interstitial is initialised with the same ad unit id that showAds later passes when
        // displaying it.
        ProxAds.getInstance().initMaxInterstitialAds(requireActivity(), "YOUR_INTERSTITIAL_AD_UNIT_ID")
    }

    override fun setupObservers() {
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCatBinding {
        return FragmentCatBinding.inflate(inflater, container, false)
    }

    override fun setUpViews() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = CatAdapter(requireContext(), this)
        val gridLayout = GridLayoutManager(requireContext(), 4)
        binding.rcvCat.let {
            it.layoutManager = gridLayout
            it.adapter = adapter
        }
        // Items are flagged before setData; for example, indices [1, 4] from the adapter set
        // isShowAds on the second and fifth entries.
        val listCat = CompanionClass.dataCat
        adapter!!.getListShowAds().forEach {
            listCat[it].isShowAds = true
        }

        adapter?.setData(listCat)

    }


    private fun play(itemData: DogModel, pos: Int) {
        val trackDog = RawResourceDataSource.buildRawResourceUri(itemData.audio)
        val mediaItem = MediaItem.fromUri(trackDog)
        // The callback given to playAudio clears the adapter's highlighted section, while
        // setPositionAnimation below marks the tapped cell right away.
        viewModel.playAudio(mediaItem) {
            adapter?.clearSection()
        }
        adapter?.setPositionAnimation(pos)
    }

    private fun removeItemAds(itemData: DogModel, pos: Int) {
        itemData.isShowAds = false
        adapter?.notifyItemChanged(pos)
        // Drops the tapped index and stores the rest as JSON; for example, [1, 4, 7] with pos 4 is
        // saved as [1,7].
        val temp = adapter?.getListShowAds()?.filterNot {
            it == pos
        }
        val newList = Gson().toJson(temp)
        DataInfo.listAdsCat = newList
    }

    private fun showAds(itemData: DogModel, pos: Int) {
        // Skipped when the fragment is not attached, because requireActivity would throw.
        if (isAdded) {
            ProxAds.getInstance().showMaxInterstitialAds(
                requireActivity(),
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                object : AdsCallback() {
                    override fun onClosed() {
                        super.onClosed()
                        play(itemData, pos)
                        // Only a closed ad clears the flag, while the error path below plays the
                        // clip and leaves the cell ad-gated.
                        removeItemAds(itemData,pos)
                    }

                    override fun onShow() {
                        super.onShow()
                    }

                    override fun onError(message: String) {
                        super.onError(message)
                        play(itemData, pos)
                    }
                })
        }
    }

    override fun onClickCat(isContainAds: Boolean, dogModel: DogModel, pos: Int) {
        // Logged on every tap, whether or not the cell has an ad.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Playing_Meme", null)
        if (isContainAds) {
            // Ad-gated cells need a connection; when offline, only a toast is shown and nothing
            // plays.
            if (Constants.isOnline(requireContext())) {
                DownloadDialog(requireContext()) {
                    showAds(dogModel, pos)
                }.show()
            } else {
                showToast(getString(R.string.please_connect))
            }
        } else play(dogModel, pos)

    }
}
