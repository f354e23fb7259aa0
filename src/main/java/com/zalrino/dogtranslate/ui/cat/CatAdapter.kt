/*
 * RecyclerView adapter listing DogModel items, each shown with an image, a text and an optional
 * ads label, where one selected row pulses with a scale animation. The host fills the list with
 * setData, highlights a row with setPositionAnimation and clears the highlight with clearSection.
 * Taps reach the host through the OnClickItem callback. getListShowAds parses a JSON list of ints
 * held in DataInfo.
 */
package com.zalrino.dogtranslate.ui.cat

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.zalrino.dogtranslate.extension.ViewExtention.setOnSingleClick as clickWithDebounce
import com.zalrino.dogtranslate.data.model.DogModel
import com.zalrino.dogtranslate.databinding.LayoutItemDogBinding
import com.zalrino.dogtranslate.utils.DataInfo
import java.lang.reflect.Type

class CatAdapter(private val context: Context, val onClickItem: OnClickItem) :
    RecyclerView.Adapter<CatAdapter.ActionDogTypeViewHolder>() {

    private var data: MutableList<DogModel> = mutableListOf()
    /**
     * Index of the row that pulses, where -1 means no row is highlighted.
     */
    private var selectedPosition = -1

    class ActionDogTypeViewHolder(val binding: LayoutItemDogBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionDogTypeViewHolder =
        ActionDogTypeViewHolder(
            LayoutItemDogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * Replaces the list contents with rawData and rebinds every row, since no diffing is done.
     */
    fun setData(rawData: List<DogModel>) {
        data.clear()
        data.addAll(rawData)
        notifyDataSetChanged()
    }

    fun clearSection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ActionDogTypeViewHolder, position: Int) {
        val model = data[holder.adapterPosition]
        // Rows that are not selected cancel any running animation, because a recycled holder may
        // still carry the pulse from an earlier binding.
        if (selectedPosition != holder.adapterPosition) {
            holder.binding.root.clearAnimation()
        } else {
            // Scales from 1.0 to 1.3 around the view's centre, using a relative pivot of 0.5 on
            // both axes.
            val anim = ScaleAnimation(
                1f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            anim.duration = 600
            // Each pass takes 600 ms, and repeatCount 7 gives 8 passes that alternate between
            // growing and shrinking. The pulse therefore lasts about 4.8 s and ends at normal
            // size.
            anim.repeatCount = 7
            anim.repeatMode = Animation.REVERSE
            holder.binding.root.startAnimation(anim)
        }
        // content and image hold resource ids, which are resolved here.
        holder.binding.tvContent.text = context.resources.getString(model.content)
        holder.binding.imvDog.setImageResource(model.image)
        if (model.isShowAds) {
            holder.binding.tvAds.visibility = View.VISIBLE
        } else {
            holder.binding.tvAds.visibility = View.GONE
        }
        // Debounced with the default 500 ms, so a fast double tap reports one click; the position
        // sent to the host is the one captured at bind time.
        holder.binding.root.clickWithDebounce {
            Log.d("clickWithDebounce", "" + holder.adapterPosition)
            onClickItem.onClickCat(model.isShowAds, model, position)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Rebinds the old row to stop its pulse and the new row to start it; for example, moving from
     * 2 to 5 refreshes rows 2 and 5.
     */
    fun setPositionAnimation(pos: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = pos
        notifyItemChanged(selectedPosition)
    }

    fun getListShowAds(): ArrayList<Int> {
        // A TypeToken is used because the element type of a generic list is erased at runtime, so
        // Gson needs it to build an ArrayList of ints.
        val type: Type = object : TypeToken<ArrayList<Int?>?>() {}.type
        return Gson().fromJson(DataInfo.listAdsCat, type)
    }

    /**
     * Implemented by the host, where isContainAds carries the tapped model's isShowAds flag.
     */
    interface OnClickItem {
        fun onClickCat(isContainAds: Boolean, dogModel: DogModel, pos: Int)
    }
}
