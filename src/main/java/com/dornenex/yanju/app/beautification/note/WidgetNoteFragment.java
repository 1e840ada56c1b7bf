/*
 * Runs the note widget editor screen. It binds the already inflated note layout, applies the
 * shared back, background and guideline setup from WidgetBaseFragment, and keeps the title and
 * text fields in sync with the view model in both directions. View-model LiveData reaches the
 * views through NoteBindingFunction variants wrapped in FunctionObserver, and
 * WidgetNoteTextWatcher instances send edits back. Every observer is bound to the view lifecycle
 * owner, so it stops when the view is destroyed.
 */
package com.dornenex.yanju.app.beautification.note;


import kotlin.Lazy;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dornenex.yanju.app.beautification.WidgetBaseFragment;
import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetNoteBinding;

import unnamed.ClassNames;
import unnamed.DefaultFactoryProvider;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.FunctionObserver;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.NoteBindingFunction;
import unnamed.NoteWidgetConfig;
import unnamed.NoteWidgetDetail;
import unnamed.ViewModelExtrasProvider;
import unnamed.WidgetNoteTextWatcher;

public final class WidgetNoteFragment extends Hilt_WidgetNoteFragment<NoteWidgetDetail, NoteWidgetConfig> {
    /**
     * View model created on first getValue; the store, extras and factory producers all share one
     * inner lazy, so they resolve against the same owner.
     */
    public final Lazy viewModelLazy;

    public WidgetNoteFragment() {
        Lazy lazy = LazyFactory2.lazy(4, new LazyFactory(this, 5));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.getOrCreateKotlinClass(WidgetNoteViewModel.class), new FragmentViewModelStoreFactory(lazy, 3), new ViewModelExtrasProvider(lazy, 3), new DefaultFactoryProvider(this, lazy, 3));
    }

    @Override
    public final WidgetNoteViewModel getViewModel() {
        return (WidgetNoteViewModel)viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view the base class already inflated instead of inflating a new one.
        final FragmentWidgetNoteBinding binding = FragmentWidgetNoteBinding.bind(view);

        this.setupBackAndClick(binding.backImageView);
        WidgetBaseFragment.setupBackground(binding.getRoot());
        this.observeGuideline(binding.previewImageView, binding.guideline);
        // Variant 0 is handed to observeBackground as its extra callback.
        this.observeBackground(binding.getRoot(), binding.previewImageView, new NoteBindingFunction(binding, this, 0));
        LiveData liveData = this.getViewModel().distinctTitle;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        NoteBindingFunction function = new NoteBindingFunction(binding, this, 1);
        // Observers use the view lifecycle owner, not the fragment itself, so a recreated view
        // does not stack duplicate observers.
        liveData.observe(owner, new FunctionObserver(4, function));
        // The watcher with index 0 sends title edits to the view model, and the observer above
        // writes view-model titles into the field.
        binding.titleEditText.addTextChangedListener(new WidgetNoteTextWatcher(WidgetNoteFragment.this, 0));
        liveData = this.getViewModel().distinctText;
        owner = this.getViewLifecycleOwner();
        function = new NoteBindingFunction(binding, this, 2);
        liveData.observe(owner, new FunctionObserver(4, function));
        // The watcher with index 1 does the same for the body text field.
        binding.textEditText.addTextChangedListener(new WidgetNoteTextWatcher(WidgetNoteFragment.this, 1));
        liveData = this.getViewModel().liveDetail;
        owner = this.getViewLifecycleOwner();
        function = new NoteBindingFunction(binding, this, 3);
        // Variant 3 reacts to changes of the whole widget detail.
        liveData.observe(owner, new FunctionObserver(4, function));
        // Runs after the field wiring, passing the preview image and bottom area to the base
        // class.
        this.observeTextAndClick(binding.previewImageView, binding.bottomArea);
    }
}
