package com.zalrino.dogtranslate.ui.record;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.RecordBinding;

import functions.Action0;

import lang.Unit;

import nav.GraphInflater;
import nav.NavigationController;

import navlookup.NavHostLookup;

import recording.RecordBaseActivity;

import viewbinding.Binding;

/**
 * Hosts the record navigation graph. Back presses are handled only by backAction.
 */
public final class RecordActivity extends RecordBaseActivity {

    public Action0<Unit> backAction;

    @Override
    public final Binding inflateBinding() {
        View view = getLayoutInflater().inflate(translate.dog.meaning.R.layout.activity_record, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new RecordBinding((ConstraintLayout) view);
    }

    @Override
    public final void setupViews() {
        // nav_host_fragment_record must exist in activity_record for the graph to be set.
        NavigationController controller = NavHostLookup.find(this, translate.dog.meaning.R.id.nav_host_fragment_record);
        controller.setGraph(((GraphInflater) controller.navInflater.getValue()).inflate(translate.dog.meaning.R.navigation.nav_record), null);
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void setupListeners() {

    }

    @Override
    public final void onBackPressed() {
        Action0<Unit> action = backAction;
        if (action != null) {
            action.invoke();
        }
    }

}
