/*
 * Lists the catalog sounds and, when one is tapped, checks for an active network, shows a download
 * dialog, and from that dialog's callback shows an interstitial ad. The ad call receives a
 * SongPlayHandler built from this fragment and the tapped song. A native ad is loaded into the
 * banner container when listeners are set up.
 */
package com.zalrino.dogtranslate.ui.song

import ads.AdManager
import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ui.base.BaseFragment
import app.lesson.SongPlayHandler
import app.catalog.CatalogData
import com.zalrino.dogtranslate.databinding.FragmentSongBinding
import com.zalrino.dogtranslate.ui.home.DownloadDialog
import model.Song
import translate.dog.meaning.R

class SongFragment : BaseFragment<FragmentSongBinding>(), SongAdapter.OnItemClickListener {

    /**
     * Stays null until setupViews creates it, so the list can only be submitted after the views
     * exist.
     */
    var adapter: SongAdapter? = null
    companion object{
        const val DEFAULT_POSITION = 0
    }

    override fun onItemClick(songModel: Song) {
        // Counts as connected only when active network info exists and reports connected; a
        // NullPointerException during the lookup is treated as offline rather than crashing the
        // tap.
        val isConnected = try {
                    val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    networkInfo != null && networkInfo.isConnected
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    false
                }
        if (isConnected)  DownloadDialog(requireContext()) {
                    // The dialog callback can run after the fragment has been detached, and
                    // requireActivity would throw then, so the ad is skipped in that case.
                    if (isAdded) {
                        AdManager.Helper.getInstance().showInterstitial(
                            requireActivity(),
                            "ca-app-pub-0000000000000000/0000000000",
                            SongPlayHandler(this, songModel)
                        )
                    }
                }.show()
        else {
            // When offline, no dialog or ad is shown, only this message.
            showToast(getString(R.string.please_connect))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSongBinding {
        return FragmentSongBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        adapter = SongAdapter(requireContext(), this)
        binding.rcvSong.adapter = adapter
        binding.rcvSong.layoutManager = LinearLayoutManager(requireContext())
        // Runs after the adapter and layout manager are attached, so the catalog list is shown as
        // soon as it is submitted.
        adapter?.submitList(CatalogData.getDefaultSounds())
    }

    override fun setupListeners() {
        if (isAdded) {
            AdManager.showNativeAd(
                AdManager.Helper.getInstance(), requireActivity(), binding.bannerAds,
                "ca-app-pub-0000000000000000/0000000000", null
            )
        }
    }

    override fun initData() {
    }
}
