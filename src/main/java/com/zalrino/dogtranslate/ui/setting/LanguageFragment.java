/*
 * Language picker shown inside MainActivity's navigation. At setup it hides the main overlay,
 * fills a vertical list from CatalogData and hooks up two buttons. The back arrow shows the
 * overlay again and navigates up. Done restarts MainActivity through LocaleUtils with the selected
 * language's code, but only if a language is selected. Row clicks come back through onClick, which
 * redraws the whole list. The system back press is handled by a LanguageBackCallback registered on
 * each resume.
 */
package com.zalrino.dogtranslate.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

import ui.base.BaseFragment;

import com.zalrino.dogtranslate.extension.ViewExtention;

import com.zalrino.dogtranslate.ui.main.MainActivity;

import com.zalrino.dogtranslate.databinding.LanguageBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.zalrino.dogtranslate.data.model.LanguageModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.LanguageBackCallback;

import com.zalrino.dogtranslate.utils.LocaleUtils;
import app.catalog.CatalogData;

public final class LanguageFragment extends BaseFragment implements LanguageAdapter.OnClickItemListener {
    /**
     * Created in setupViews; the click actions read it when they run, not when they are
     * registered.
     */
    public LanguageAdapter languageAdapter;


    /**
     * The callback is tied to the view's lifecycle owner, so the dispatcher drops it when this
     * fragment's view is destroyed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        LanguageBackCallback languageBackCallback = new LanguageBackCallback(this);
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), languageBackCallback);
    }

    /**
     * Checks the views in order: imv_back, rcv_language, title, toolbar and tv_done. The first
     * missing one ends the chain. title and toolbar are only checked for presence; the binding
     * keeps the root, the back arrow, the list and the Done text.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(translate.dog.meaning.R.layout.fragment_language, container, false);
        // i holds the id of the view being looked up, reported if it is missing
        int i = translate.dog.meaning.R.id.imv_back;
        ImageView imvBack = (ImageView) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.imv_back);
        if (imvBack != null) {
            i = translate.dog.meaning.R.id.rcv_language;
            RecyclerView rcvLanguage = (RecyclerView) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.rcv_language);
            if (rcvLanguage != null) {
                i = translate.dog.meaning.R.id.title;
                if ((TextView) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.title) != null) {
                    i = translate.dog.meaning.R.id.toolbar;
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.toolbar) != null) {
                        i = translate.dog.meaning.R.id.tv_done;
                        TextView tvDone = (TextView) ViewBindings.findChildViewById(view, translate.dog.meaning.R.id.tv_done);
                        if (tvDone != null) {
                            // The root view is cast to ConstraintLayout, so the layout's root must
                            // be one.
                            return new LanguageBinding((ConstraintLayout) view, imvBack, rcvLanguage, tvDone);
                        }
                    }
                }
            }
        }
        // i is the id of the failed lookup. For example, if tv_done is missing, the message names
        // tv_done.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Hides the activity overlay while this screen is shown; the back-arrow action below is what
     * shows it again.
     */
    @Override
    public final void setupViews() {
        ((MainActivity) requireActivity()).setOverlayVisible(false);

        Context context = requireContext();
        languageAdapter = new LanguageAdapter(context, this);

        // The adapter gets its rows from the catalog for the current context.
        languageAdapter.setData(CatalogData.getLanguages(requireContext()));

        RecyclerView rcvLanguage = ((LanguageBinding) binding).rcvLanguage;
        // LinearLayoutManager defaults to a vertical list.
        rcvLanguage.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((LanguageBinding) binding).rcvLanguage.setAdapter(languageAdapter);

        ImageView imvBack = ((LanguageBinding) binding).imvBack;
        Intrinsics.checkNotNullExpressionValue(imvBack, "binding.imvBack");
        // Back-arrow action: makes the overlay visible first, so it is already shown when
        // navigateUp returns to the previous screen.
        final class BackClickAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                ((MainActivity) LanguageFragment.this.requireActivity()).setOverlayVisible(true);
                NavHostFragment.findNavController(LanguageFragment.this).navigateUp();
                return Unit.INSTANCE;
            }

            public BackClickAction() {
                super(1);
            }
        }
        BackClickAction action = new BackClickAction();
        // Registered through setOnSingleClick with 500L as the interval argument.
        ViewExtention.INSTANCE.setOnSingleClick(imvBack, 500L, action);

        TextView tvDone = ((LanguageBinding) binding).tvDone;
        if (tvDone != null) {
            final class DoneClickAction extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    LanguageAdapter adapter = LanguageFragment.this.languageAdapter;
                    String code = null;
                    // When no model is selected, the tap does nothing.
                    if ((adapter != null ? adapter.getSelectedItem() : null) != null) {
                        FragmentActivity activity = LanguageFragment.this.requireActivity();
                        LanguageAdapter currentAdapter = LanguageFragment.this.languageAdapter;
                        if (currentAdapter != null) {
                            LanguageModel selected = currentAdapter.getSelectedItem();
                            if (selected != null) {
                                // getSelectedItem is called a second time here, so the code comes
                                // from the same first-selected model found by the check above.
                                code = selected.getCode();
                            }
                        }
                        // Hands the activity, the target MainActivity class and the chosen
                        // language code to LocaleUtils.
                        LocaleUtils.startActivityWith(activity, MainActivity.class, code);
                    }
                    return Unit.INSTANCE;
                }

                public DoneClickAction() {
                    super(1);
                }
            }
            DoneClickAction action2 = new DoneClickAction();
            ViewExtention.INSTANCE.setOnSingleClick(tvDone, 500L, action2);
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupListeners() {
    }

    /**
     * Rebinds every row, so each tick mark again follows its model's selected flag. The language
     * argument is not read here.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onClick(LanguageModel language) {
        RecyclerView.Adapter adapter = this.languageAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
