/*
 * Shows a grid of dog sound items, each with a string resource, an image and an ads badge that
 * appears only when the item's isShowAds flag is set, and forwards each tap to the OnClickItem
 * listener with that flag, the model and the bound position. setData replaces the whole list,
 * while setPositionAnimation and clearSection move or reset one selected position that
 * onBindViewHolder turns into a pulsing scale animation. getListShowAds decodes the JSON array of
 * positions kept in DataInfo.listAdsDog.
 */
package com.zalrino.dogtranslate.ui.dog

import android.annotation.SuppressLint
import android.content.Context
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

class DogAdapter(private val context: Context, private val onClickItem: OnClickItem) : RecyclerView.Adapter<DogAdapter.ActionDogTypeViewHolder>() {
    private val data = mutableListOf<DogModel>()
    /**
     * -1 matches no adapter position, so while it holds, every cell is bound with its animation
     * cleared.
     */
    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setData(rawData: List<DogModel>) {
        data.clear()
        data.addAll(rawData)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionDogTypeViewHolder {
        val binding = LayoutItemDogBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ActionDogTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActionDogTypeViewHolder, position: Int) {
        val model = data[holder.adapterPosition]
        if (selectedPosition != holder.adapterPosition) {
            holder.binding.root.clearAnimation()
        } else {
            // Grows from 1.0 to 1.3 on both axes, pivoting on the cell's own centre (0.5 of its
            // width and height).
            val scale = ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            // Each pass lasts 600 ms; with 7 repeats there are 8 passes, about 4.8 s, and because
            // REVERSE alternates grow and shrink, the even pass count ends back at scale 1.0.
            scale.duration = 300 * 2L
            scale.repeatCount = 7
            scale.repeatMode = Animation.REVERSE
            holder.binding.root.startAnimation(scale)
        }

        holder.binding.tvContent.text = context.resources.getString(model.content)
        holder.binding.imvDog.setImageResource(model.image)
        if (model.isShowAds) {
            holder.binding.tvAds.visibility = View.VISIBLE
        } else holder.binding.tvAds.visibility = View.GONE
        // The listener is reset on every bind so it captures the model and position of the item
        // now shown in this recycled holder.
        holder.binding.root.clickWithDebounce {
            onClickItem.onClickDog(model.isShowAds, model, position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPositionAnimation(pos: Int) {
        // Rebinds the old selected cell first so its animation is cleared, then stores the new
        // position and rebinds that cell so its animation starts.
        notifyItemChanged(selectedPosition)
        selectedPosition = pos
        notifyItemChanged(selectedPosition)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ActionDogTypeViewHolder(val binding: LayoutItemDogBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnClickItem {
        fun onClickDog(isContainAds: Boolean, dogModel: DogModel, pos: Int)
    }

    fun getListShowAds(): ArrayList<Int> {
        // The TypeToken keeps the generic list type, so Gson decodes the stored JSON array into a
        // list of integers.
        val type: Type = object : TypeToken<ArrayList<Int?>?>() {}.type
        val keyContentId: String = DataInfo.listAdsDog
        return Gson().fromJson(keyContentId, type)
    }
}
