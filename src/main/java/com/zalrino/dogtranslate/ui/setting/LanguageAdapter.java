/*
 * Shows the language list, each row with a flag, a name and a tick mark. Selection comes from each
 * model's own selected flag, not from the adapter's position. A click on a row goes to a
 * LanguageClickListener built with the adapter, the row's position and its model. getSelectedItem
 * scans the list for the first selected model.
 */
package com.zalrino.dogtranslate.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.LanguageModel;

import runtime.NullChecks;

import app.ui.LanguageClickListener;

import translate.dog.meaning.R;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final OnLanguageClickListener onClickItemListener;
    /**
     * While null, the list shows zero rows; binding requires it to be non-null.
     */
    public ArrayList<LanguageModel> languages;
    public final LayoutInflater inflater;
    /**
     * Starts at -1 and is set only while a selected row is being bound. Binding an unselected row
     * never resets it, so it holds the last selected row that was bound.
     */
    public int selectedPosition;

    public interface OnLanguageClickListener {
        void onLanguageSelected(LanguageModel languageModel);
    }

    public LanguageAdapter(Context mContext, OnLanguageClickListener onClickItemListener) {
        NullChecks.checkNotNullParameter(mContext, "mContext");
        NullChecks.checkNotNullParameter(onClickItemListener, "onClickItemListener");
        this.onClickItemListener = onClickItemListener;
        LayoutInflater from = LayoutInflater.from(mContext);
        NullChecks.checkNotNullValue(from, "from(mContext)");
        this.inflater = from;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        ArrayList<LanguageModel> arrayList = this.languages;
        // A null list counts as empty, so RecyclerView never asks to bind a row.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        NullChecks.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = this.inflater;
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = layoutInflater.inflate(R.layout.item_language, parent, false);
        NullChecks.checkNotNullValue(view, "view");
        return new LanguageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        ArrayList<LanguageModel> arrayList = this.languages;
        // Throws if languages is null, which cannot happen during a normal bind because
        // getItemCount returns 0 in that case.
        NullChecks.checkNotNull(arrayList);
        Object obj = arrayList.get(position);
        NullChecks.checkNotNullValue(obj, "allData!![position]");
        LanguageModel languageModel = (LanguageModel) obj;
        languageViewHolder.flagImage.setImageResource(languageModel.flagRes);
        languageViewHolder.nameText.setText(languageModel.name);

        if (languageModel.selected) {
            languageViewHolder.tickImage.setVisibility(View.VISIBLE);
            // For example, binding a selected model at position 2 sets selectedPosition to 2.
            selectedPosition = position;
        } else {
            languageViewHolder.tickImage.setVisibility(View.GONE);
        }

        // A new listener is made on each bind, so it always carries the row's current position and
        // model.
        languageViewHolder.itemView.setOnClickListener(new LanguageClickListener(this, position, languageModel));
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView flagImage;
        public TextView nameText;
        public ImageView tickImage;

        /**
         * Looks up the three child views once per holder and throws if any is missing from
         * item_language.
         */
        public LanguageViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.imv_flag_language);
            NullChecks.checkNotNullValue(findViewById, "itemView.findViewById(R.id.imv_flag_language)");
            this.flagImage = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.tv_name_language);
            NullChecks.checkNotNullValue(findViewById2, "itemView.findViewById(R.id.tv_name_language)");
            this.nameText = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.imv_tick);
            NullChecks.checkNotNullValue(findViewById3, "itemView.findViewById(R.id.imv_tick)");
            this.tickImage = (ImageView) findViewById3;
        }
    }

    /**
     * Returns the first model in list order whose selected flag is true. For example, if rows 1
     * and 3 are both flagged, row 1 is returned. The result is null when the list is null or
     * nothing is selected.
     */
    public final LanguageModel getSelectedItem() {
        ArrayList<LanguageModel> arrayList = this.languages;
        if (arrayList != null) {
            for (LanguageModel languageModel : arrayList) {
                if (languageModel.selected) {
                    return languageModel;
                }
            }
        }
        return null;
    }
}
