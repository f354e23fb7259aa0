package com.zalrino.dogtranslate.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.y_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseFragment;

import click.DebouncedClickListener;

import com.zalrino.dogtranslate.ui.main.MainActivity;

import databinding.LanguageBinding;

import functions.Action1;

import lang.Unit;

import model.LanguageModel;

import navigation.NavigationHelper;

import runtime.LambdaBase;
import runtime.NullChecks;

import app.ui.LanguageBackCallback;

import app.catalog.ArgumentsUtils;
import app.catalog.CatalogData;

import viewbinding.Binding;

/**
 * Language picker list. Done opens MainActivity with the chosen language code.
 */
public final class LanguageFragment extends BaseFragment implements LanguageAdapter.OnLanguageClickListener {
    public LanguageAdapter languageAdapter;


    @Override
    public final void N() {
        this.W = true;
        LanguageBackCallback languageBackCallback = new LanguageBackCallback(this);
        V().a().a(u(), languageBackCallback);
    }

    @Override
    public final Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(translate.dog.meaning.R.layout.fragment_language, container, false);
        // i holds the id of the view being looked up, reported if it is missing
        int i = translate.dog.meaning.R.id.imv_back;
        ImageView imvBack = (ImageView) y_2.c(view, translate.dog.meaning.R.id.imv_back);
        if (imvBack != null) {
            i = translate.dog.meaning.R.id.rcv_language;
            RecyclerView rcvLanguage = (RecyclerView) y_2.c(view, translate.dog.meaning.R.id.rcv_language);
            if (rcvLanguage != null) {
                i = translate.dog.meaning.R.id.title;
                if ((TextView) y_2.c(view, translate.dog.meaning.R.id.title) != null) {
                    i = translate.dog.meaning.R.id.toolbar;
                    if ((ConstraintLayout) y_2.c(view, translate.dog.meaning.R.id.toolbar) != null) {
                        i = translate.dog.meaning.R.id.tv_done;
                        TextView tvDone = (TextView) y_2.c(view, translate.dog.meaning.R.id.tv_done);
                        if (tvDone != null) {
                            return new LanguageBinding((ConstraintLayout) view, imvBack, rcvLanguage, tvDone);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i then names the first missing view. title and
        // toolbar must exist but are not kept in the binding.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        ((MainActivity) V()).setOverlayVisible(false);

        Context context = W();
        languageAdapter = new LanguageAdapter(context, this);

        // The list is filled before the adapter is attached, so the first layout already shows
        // every language.
        languageAdapter.languages = CatalogData.getLanguages(W());
        languageAdapter.notifyDataSetChanged();

        RecyclerView rcvLanguage = ((LanguageBinding) binding).rcvLanguage;
        W();
        rcvLanguage.setLayoutManager(new LinearLayoutManager(1));
        ((LanguageBinding) binding).rcvLanguage.setAdapter(languageAdapter);

        ImageView imvBack = ((LanguageBinding) binding).imvBack;
        // Throws here if the binding has no back image.
        NullChecks.checkNotNullValue(imvBack, "binding.imvBack");
        final class BackClickAction extends LambdaBase implements Action1 {
            @Override
            public final Object invoke(Object o) {
                NullChecks.checkNotNullParameter((View) o, "it");
                ((MainActivity) LanguageFragment.this.V()).setOverlayVisible(true);
                // Turns the overlay back on, undoing the setOverlayVisible(false) at the start of
                // setupViews, before leaving this screen.
                NavigationHelper.findNavController(LanguageFragment.this).navigateUp();
                return Unit.INSTANCE;
            }

            public BackClickAction() {
                super(1);
            }
        }
        BackClickAction action = new BackClickAction();
        // Back and Done both use the same 500L value with DebouncedClickListener.
        imvBack.setOnClickListener(new DebouncedClickListener(500L, action));

        TextView tvDone = ((LanguageBinding) binding).tvDone;
        if (tvDone != null) {
            final class DoneClickAction extends LambdaBase implements Action1 {
                @Override
                public final Object invoke(Object o) {
                    NullChecks.checkNotNullParameter((View) o, "it");
                    LanguageAdapter adapter = LanguageFragment.this.languageAdapter;
                    String code = null;
                    // Done does nothing while no model is flagged selected. The adapter is read
                    // again below, and code stays null if that second read finds nothing.
                    if ((adapter != null ? adapter.getSelectedItem() : null) != null) {
                        FragmentActivity activity = LanguageFragment.this.V();
                        LanguageAdapter currentAdapter = LanguageFragment.this.languageAdapter;
                        if (currentAdapter != null) {
                            LanguageModel selected = currentAdapter.getSelectedItem();
                            if (selected != null) {
                                code = selected.code;
                            }
                        }
                        ArgumentsUtils.startActivityWith(activity, MainActivity.class, code);
                    }
                    return Unit.INSTANCE;
                }

                public DoneClickAction() {
                    super(1);
                }
            }
            DoneClickAction action2 = new DoneClickAction();
            tvDone.setOnClickListener(new DebouncedClickListener(500L, action2));
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onLanguageSelected(LanguageModel language) {
        // Redraws every row so each tick follows the current selected flags, since more than one
        // row may change.
        RecyclerView.Adapter adapter = this.languageAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
