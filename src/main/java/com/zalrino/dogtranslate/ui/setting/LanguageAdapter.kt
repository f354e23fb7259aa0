/*
 * Shows LanguageModel rows, each with a flag, a name and a tick, and tracks which row the user
 * picks. Binding shows the tick from each model's isSelected and records that row's position. A
 * tap clears the recorded row, flags the tapped one, redraws both and passes the model to
 * OnClickItemListener. Rows appear only after setData supplies a list.
 */
package com.zalrino.dogtranslate.ui.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrino.dogtranslate.R
import com.zalrino.dogtranslate.data.model.LanguageModel

class LanguageAdapter(
    private val mContext: Context, private val onClickItemListener: OnClickItemListener
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    var allData: ArrayList<LanguageModel>? = null
        private set
    private val mLayoutInflater: LayoutInflater
    /**
     * Position of the last ticked row, or -1 before any; it is set both during binding and on tap.
     */
    private var posItemLastClick = -1
    fun setData(data: java.util.ArrayList<LanguageModel>?) {
        allData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view: View = mLayoutInflater.inflate(R.layout.item_language, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val model: LanguageModel = allData!![position]
        holder.imgFlag.setImageResource(model.image)
        holder.tvNameLanguage.text = model.language
        if (model.isSelected) {
            holder.imvTick.visibility = View.VISIBLE
            // Recording bound selections lets the first tap clear a row that arrived already
            // selected.
            posItemLastClick = position
        } else {
            holder.imvTick.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            val oldPos = posItemLastClick
            posItemLastClick = position
            // Example: row 2 is ticked and row 5 is tapped, so row 2 is unflagged and redrawn,
            // then row 5 is flagged and redrawn.
            if (oldPos > -1) {
                allData!![oldPos].isSelected = false
                notifyItemChanged(oldPos)
            }
            allData!![posItemLastClick].isSelected = true
            notifyItemChanged(posItemLastClick)
            onClickItemListener.onClick(model)
        }
    }

    /**
     * Scans in order and returns the first flagged model, or null when data is unset or nothing is
     * flagged.
     */
    fun getLanguageSelected(): LanguageModel? {
        if (allData != null) {
            for (languageModel in allData!!) {
                if (languageModel.isSelected) {
                    return languageModel
                }
            }
        }
        return null
    }

    /** Java callers' name for getLanguageSelected(). */
    fun getSelectedItem(): LanguageModel? = getLanguageSelected()

    override fun getItemCount(): Int {
        return allData?.size ?: 0
    }

    /**
     * Looks up the three child views once per holder, so binding only sets their content.
     */
    inner class LanguageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var imgFlag: ImageView
        var tvNameLanguage: TextView
        var imvTick: ImageView

        init {
            imgFlag = itemView.findViewById<ImageView>(R.id.imv_flag_language)!!
            tvNameLanguage = itemView.findViewById<TextView>(R.id.tv_name_language)!!
            imvTick = itemView.findViewById<ImageView>(R.id.imv_tick)!!
        }
    }

    interface OnClickItemListener {
        fun onClick(model: LanguageModel)
    }

    init {
        mLayoutInflater = LayoutInflater.from(mContext)
    }

}
