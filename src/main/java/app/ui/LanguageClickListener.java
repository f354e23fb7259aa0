/*
 * Row click handler that moves the adapter's single selection to this row, rebinds the old and new
 * rows, and reports the chosen language to the adapter's listener.
 */
package app.ui;

import android.view.View;

import com.zalrino.dogtranslate.ui.setting.LanguageAdapter;

import java.util.ArrayList;

import model.LanguageModel;

public final class LanguageClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        LanguageAdapter owner = this.owner;
        // A value of -1 means no row was selected yet; with previous 2 and position 5, row 2 is
        // cleared and row 5 is set.
        int previous = owner.selectedPosition;
        owner.selectedPosition = this.position;
        // Clear the mark on the previously selected row, if any.
        if (previous > -1) {
            ArrayList<LanguageModel> languages = owner.languages;
            languages.get(previous).selected = false;
            owner.notifyItemChanged(previous);
        }
        ArrayList<LanguageModel> languages = owner.languages;
        // Tapping the row that is already selected clears and then sets the same flag, so it stays
        // selected and the listener still fires.
        languages.get(owner.selectedPosition).selected = true;
        owner.notifyItemChanged(owner.selectedPosition);
        owner.languageListener.onLanguageSelected(this.languageModel);
    }

    public final LanguageAdapter owner;

    /**
     * Fixed when the listener is built; it must still point at this row in languages when the
     * click arrives.
     */
    public final int position;

    public final LanguageModel languageModel;

    public LanguageClickListener(LanguageAdapter languageAdapter, int position, LanguageModel languageModel) {
        this.owner = languageAdapter;
        this.position = position;
        this.languageModel = languageModel;
    }
}
