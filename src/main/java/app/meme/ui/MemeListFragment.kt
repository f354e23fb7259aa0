package app.meme.ui

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.y_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import a7.f0_2
import ads.AdManager
import ui.base.BaseFragment
import app.catalog.PetSoundCatalog
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentCatBinding
import dialog.AdDialog
import j5.o1_2
import model.DogItem
import translate.dog.meaning.R
import viewmodel.PlayerViewModel

/**
 * Fragment responsible for displaying a list of cat sounds.
 *
 * This fragment handles user interactions,
 * displays cat sounds, and manages playback.
 */
class MemeListFragment : BaseFragment<FragmentCatBinding>(), MemeAdapter.OnPlayListener {

    /** Adapter for managing and displaying a list of cat sounds in a RecyclerView. */
    var adapter: MemeAdapter? = null

    /** ViewModel shared with the activity that plays the sounds. */
    val viewModel: PlayerViewModel by activityViewModels()

    /**
     * Creates the view binding for the fragment.
     *
     * @param inflater LayoutInflater to inflate the view.
     * @param container ViewGroup to attach the view to.
     * @return A binding instance for the fragment.
     * @throws NullPointerException if the layout has no RecyclerView with the expected ID.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCatBinding {
        // Inflates the layout for the fragment
        val view = inflater.inflate(R.layout.fragment_cat, container, false)
        // A missing child view fails at once, and the message names the resource ID that was
        // expected.
        val rv =
            y_2.c(
                view, R.id.rcv_cat
            ) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.rcv_cat)
                )
        // The layout root has to be a ConstraintLayout; any other root throws ClassCastException.
        return FragmentCatBinding((view as ConstraintLayout), rv)
    }

    /**
     * Handles the initialization of data.
     * Currently empty as data is loaded when [setupViews] is called.
     */
    override fun initData() {
    }

    /**
     * Callback for play button click events.
     * Logs a Firebase event and plays the sound using [playSound].
     *
     * @param isAds True if an ad should be shown before playing.
     * @param dogModel The [DogItem] that was clicked.
     * @param position The adapter position of the clicked item.
     */
    override fun onPlayClicked(isAds: Boolean, dogModel: DogItem, position: Int) {
        // Log the play event to Firebase Analytics
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Playing_Meme", null)

        // Items that need an ad play only when a network is connected; offline, a toast is shown
        // and nothing plays.
        if (isAds) {
            // Check network connectivity before showing the ad
            var result = false
            val context = requireContext()
            try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A null active network counts as disconnected.
                result = cm.activeNetworkInfo?.isConnected == true
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            if(result){
                // Show a dialog, then an interstitial ad using AdManager
                AdDialog(
                    requireContext(),
                    action = {
                        if (y()) {
                            // The ad is requested only when y() is true. The "!!" throws if
                            // getInstance returns null.
                            AdManager.getInstance()!!.showInterstitial(
                                requireActivity(),
                                "ca-app-pub-0000000000000000/0000000000",
                                PlayAfterAdCallback(this@MemeListFragment, dogModel, position)
                            )
                        }
                    }
                ).show()
            }else{
                val text = getString(R.string.please_connect)
                showToast(text)
            }
        } else {
            // Play the cat sound directly if ads are not required
            playSound(dogModel, position)
        }
    }

    /**
     * Plays the selected cat sound using the [viewModel] and updates the adapter.
     *
     * @param des The [DogItem] representing the cat info.
     * @param position The adapter position of the selected item.
     */
    fun playSound(des: DogItem, position: Int) {
        // Build the sound URI from the resource ID
        val uri = f0_2.buildRawResourceUri(des.rawResId)

        // Create a playable media item from the URI
        val mediaItem = o1_2.b_2().also { it.b = uri }.a()

        // Play the sound using the ViewModel
        viewModel.play(mediaItem) {
            // Update the adapter when playback is complete
            adapter?.apply {
                // Resetting to -1 and redrawing every row clears the playing mark when playback
                // finishes.
                playingPosition = -1
                notifyDataSetChanged()
            }
        }

        // Update the adapter to reflect the current playing item
        adapter?.apply {
            // The old row is notified before the position changes, and the new row after, so both
            // rows redraw.
            notifyItemChanged(playingPosition)
            playingPosition = position
            notifyItemChanged(playingPosition)
        }
    }

    /**
     * Sets up the RecyclerView and loads the cat sounds into the adapter.
     */
    override fun setupViews() {
        // Initialize the adapter with the current context and click listener
        adapter = MemeAdapter(requireContext(), this)

        // Set up the RecyclerView with a grid layout
        with(binding) {
            rcvCat.apply {
                layoutManager = GridLayoutManager(requireContext(), initialIndex)
                adapter = this@MemeListFragment.adapter
            }
        }

        // Load the cat sounds from the catalog and update the adapter
        val list = PetSoundCatalog.catSounds

        // Every stored index must fall within the catalog list, or this throws
        // IndexOutOfBoundsException. Flags are set before updateData so the adapter receives them.
        adapter!!.selectedPosition.forEach {
            list[it].isSelect = true
        }
        adapter?.updateData(list)
    }

    /**
     * Sets up any listeners for the fragment.
     * Currently empty.
     */
    override fun setupListeners() {
    }

    companion object {
        /** Span count passed to the grid layout manager: four columns, as in the cat grid. */
        const val initialIndex = 4
    }
}
