/*
 * Bottom sheet that shows the uploader of a content item and offers a report action. onCreateView
 * inflates a fixed layout. onViewCreated checks ten child views in order and reads the "uploader"
 * parcelable and the "content_id" long from the arguments. It then fills in the nickname, the
 * avatar, the source and the category, and wires up the report button and the underlined link.
 */
package com.dornenex.yanju.app.home.upload;


import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import unnamed.BaseHiltBottomSheetDialogFragment;
import unnamed.ClassNames;
import unnamed.ClickDispatcher2;
import unnamed.DefaultFactoryProvider;
import unnamed.FragmentViewModelStoreFactory;
import unnamed.GlideOptions;
import unnamed.HomeUploaderEntity;
import unnamed.LazyFactory;
import unnamed.LazyFactory2;
import unnamed.ReportClickListener;
import unnamed.AppNavigator;
import unnamed.ViewModelExtrasProvider;

public final class HomeUploaderDialog extends BaseHiltBottomSheetDialogFragment {
    
    public static final int DEFAULT_INDEX;
    
    public AppNavigator viewModelFactory;
    
    /**
     * Scoped HomeUploaderViewModel lazy; the store, extras and default factory all come from the
     * one localViewModel lazy.
     */
    public final Lazy viewModel;
    
    public HomeUploaderDialog() {
        super();
        final Lazy localViewModel = LazyFactory2.create(23, new LazyFactory(this, 24));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ClassNames.of(HomeUploaderViewModel.class), new FragmentViewModelStoreFactory(localViewModel, 22), new ViewModelExtrasProvider(localViewModel, 22), new DefaultFactoryProvider(this, localViewModel, 22));
    }
    
    @Override
    public final void onViewCreated(@org.jetbrains.annotations.NotNull
    android.view.View view, @org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        // id tracks the view about to be looked up, so the exception below names the first missing
        // one; the barrier, the card and two of the text views are only checked for presence and
        // are not kept.
        int id = 2131231092;
        if ((Barrier) ViewBindings.findChildViewById(view, 2131231092) != null) {
            id = 2131231110;
            TextView linkText = (TextView) ViewBindings.findChildViewById(view, 2131231110);
            if (linkText != null) {
                id = 2131231162;
                // Only its click listener is used, so the TextView is held as a plain View.
                View actionButton = (TextView) ViewBindings.findChildViewById(view, 2131231162);
                if (actionButton != null) {
                    id = 2131231195;
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131231195) != null) {
                        id = 2131231388;
                        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, 2131231388);
                        if (avatarImage != null) {
                            id = 2131232371;
                            TextView summaryText = (TextView) ViewBindings.findChildViewById(view, 2131232371);
                            if (summaryText != null) {
                                id = 2131232372;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131232372) != null) {
                                    id = 2131232399;
                                    TextView nicknameText = (TextView) ViewBindings.findChildViewById(view, 2131232399);
                                    if (nicknameText != null) {
                                        id = 2131232416;
                                        TextView introductionText = (TextView) ViewBindings.findChildViewById(view, 2131232416);
                                        if (introductionText != null) {
                                            id = 2131232417;
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131232417) != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // BundleCompat.getParcelable takes the class so the
                                                // call works across platform versions;
                                                // requireArguments throws if the dialog was created
                                                // without arguments.
                                                HomeUploaderEntity uploader = BundleCompat.getParcelable(requireArguments(), "uploader", HomeUploaderEntity.class);
                                                // getLong yields 0 when content_id is absent, and it
                                                // is read before the uploader null check.
                                                long contentId = requireArguments().getLong("content_id");
                                                if (uploader == null) {
                                                    throw new IllegalArgumentException("Required value was null.");
                                                }
                                                nicknameText.setText(uploader.name);
                                                // Glide.with(view) ties the image request to the
                                                // lifecycle of the host of that view.
                                                Glide.with(avatarImage).load(uploader.avatarImageUrl).apply(GlideOptions.avatarOptions()).into(avatarImage);
                                                introductionText.setText(uploader.source);
                                                summaryText.setText(uploader.category);
                                                // The report listener receives the content id
                                                // together with the context and this dialog.
                                                actionButton.setOnClickListener(new ReportClickListener(contentId, context, this));
                                                // Underline the link text
                                                linkText.setPaintFlags(linkText.getPaintFlags() | 8);
                                                linkText.setOnClickListener(new ClickDispatcher2(25, this, context));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final View onCreateView(@org.jetbrains.annotations.NotNull
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself.
        return inflater.inflate(2131427503, container, false);
    }
    
    static {
        DEFAULT_INDEX = 0;
    }
}
