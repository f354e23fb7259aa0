/*
 * Shows the dog sound list in a one-column grid and plays a sound when a row is tapped. Rows at
 * the adapter's adDogIndexes are flagged as ad rows, and tapping one needs an ad first. For such a
 * tap, the fragment checks connectivity, shows a loading dialog, creates the shared ad manager if
 * needed, and passes a DogRemover for the row to the interstitial call. Playback goes through the
 * activity-scoped view model. The adapter's highlightedPosition marks the playing row and is
 * cleared by the callback passed to playSound.
 */
package dog.list

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdManager
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentDogBinding
import dialogs.DialogLoading
import media.RawResourceSource
import model.DogModel
import playback.MediaRequest
import translate.dog.meaning.R
import app.catalog.PetSoundCatalog
import ui.base.BaseFragment
import viewmodel.SoundViewModel

class DogListFragment : BaseFragment<FragmentDogBinding>(), DogAdapter.ItemClickListener {

    private var adapter: DogAdapter? = null
    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance.
     */
    private val viewModel: SoundViewModel by activityViewModels()

    companion object {
        const val NO_POSITION = RecyclerView.NO_POSITION
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDogBinding {
        return FragmentDogBinding.bind(
            inflater.inflate(
                R.layout.fragment_dog,
                container,
                false
            )
        )
    }

    override fun setupViews() {
        adapter = DogAdapter(requireContext(), this)
        binding.rcvDog.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.rcvDog.adapter = adapter

        val itemList = PetSoundCatalog.dogSounds
        // Every index in adDogIndexes must fall inside the catalog list, otherwise the indexing
        // throws.
        for (index in adapter!!.adDogIndexes) {
            itemList[index].isRemoveAds = true
        }
        adapter?.dogs = itemList
    }

    override fun setupListeners() {
    }

    override fun initData() {
    }

    override fun onDogClick(isShowAds: Boolean, dogModel: DogModel, index: Int) {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Playing_Meme", null)

        if (isShowAds) {
            val context = requireContext()
            // Checks whether an active network connection is available
            var isConnected = false
            // Only NullPointerException is caught, and in that case isConnected stays false and
            // the connect toast is shown.
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    isConnected = true
                }
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            if (isConnected) {
                DialogLoading(requireContext()) {
                    // If the fragment is no longer added when this runs, requireActivity would
                    // throw, so the ad step is skipped.
                    if (isAdded) {
                        // Lazily creates the shared ad manager
                        if (AdManager.instance == null) {
                            // The second null check inside the lock keeps two racing callers from
                            // each creating and initializing a manager.
                            synchronized(AdManager::class.java) {
                                if (AdManager.instance == null) {
                                    val manager = AdManager()
                                    AdManager.instance = manager
                                    manager.initialize()
                                }
                            }
                        }
                        AdManager.instance!!.showInterstitial(
                            requireActivity(),
                            "YOUR_INTERSTITIAL_AD_UNIT_ID",
                            DogRemover(this, dogModel, index)
                        )
                    }
                }.show()
            } else {
                showToast(getString(R.string.please_connect))
            }
        } else {
            playDog(dogModel, index)
        }
    }

    /**
     * Resolves dogModel.sound into a raw-resource URI, sends a playback request, and moves the row
     * highlight to index.
     */
    fun playDog(dogModel: DogModel, index: Int) {
        val uri: Uri = RawResourceSource.buildRawResourceUri(dogModel.sound)
        val request = MediaRequest.Builder()
            .setUri(uri)
            .build()
        // When the view model invokes this callback, the highlight is cleared and the whole list
        // is rebound.
        viewModel.playSound(request) {
            adapter?.run {
                highlightedPosition = NO_POSITION
                notifyDataSetChanged()
            }
        }
        // Redraws the old highlighted row, then marks and redraws the new one. For example, going
        // from row 2 to row 5 refreshes rows 2 and 5.
        adapter?.let {
            it.notifyItemChanged(it.highlightedPosition)
            it.highlightedPosition = index
            it.notifyItemChanged(it.highlightedPosition)
        }
    }

}
