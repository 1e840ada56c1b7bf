/*
 * Kotlin one-argument function whose behavior depends on kind. Kinds 0 and 1 take a LoadState and
 * pass it to bindLoadState, which updates a retry area, a progress indicator and a paged list's
 * footer adapter, then reports the state and item count to an optional callback. Any other kind
 * takes a ProfileState, detaches the previously stored stats observer and rebuilds the profile
 * card inside the user container: a login layout when the state is null, or a user layout with
 * avatar, name, like count and badge, plus a fresh stats observer. The six Object fields are cast
 * to different types in each of these modes.
 */
package unnamed;




import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.dornenex.yanju.app.profile.ProfileViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dornenex.yanju.app.profile.ProfileFragment;
import com.dornenex.yanju.app.profile.databinding.FragmentProfileBinding;
import com.dornenex.yanju.app.profile.databinding.ViewProfileUserBinding;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public final class ProfileBindingAction extends Lambda implements Function1 {
    /**
     * 0 and 1 select a load-state binding and anything else selects the profile rebuild;
     * bindLoadState further treats every kind other than 0 like 1.
     */
    public final int kind;
    /**
     * A PaginationBinder for kind 0, a PagingAdapterBinder for kind 1, otherwise a
     * SerializableHolder whose value is the stats observer currently registered.
     */
    public final Object owner;
    /**
     * The retry container ViewGroup in load-state mode, the FragmentProfileBinding in profile
     * mode.
     */
    public final Object view;
    /**
     * The CircularProgressIndicator in load-state mode, the Context used to inflate layouts in
     * profile mode.
     */
    public final Object indicator;
    /**
     * The retry button View in load-state mode, the owning ProfileFragment in profile mode.
     */
    public final Object view1;
    /**
     * The retry Function0 in load-state mode, the NavController passed to click listeners in
     * profile mode.
     */
    public final Object function;
    /**
     * An optional Function2 receiving the state and item count in load-state mode, the
     * LifecycleOwner for the stats observer in profile mode.
     */
    public final Object callback;

    // Shows the load state on the retry views and in the footer of a paged list.
    public final void bindLoadState(LoadState loadState) {
        DefaultInstanceHolder defaultInstanceHolder = DefaultInstanceHolder.instance;
        // Kind 0 null-checks each view before touching it; the other branch assumes all three
        // views are present.
        switch (this.kind) {
            case 0: {
                PaginationBinder paginationBinder = (PaginationBinder) this.owner;
                ViewGroup viewGroup = (ViewGroup) this.view;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) this.indicator;
                View retryButton = (View) this.view1;
                Function0 retry = (Function0) this.function;
                // Matching the shared default instance shows the container and spinner and hides
                // the retry button; an ErrorState shows the retry button and makes the whole
                // container retry on click; every other state hides the container.
                if (ObjectUtils.areEqual(loadState, defaultInstanceHolder)) {
                    if (viewGroup != null) {
                        viewGroup.setVisibility(View.VISIBLE);
                    }
                    if (circularProgressIndicator != null) {
                        circularProgressIndicator.show();
                    }
                    if (retryButton != null) {
                        // INVISIBLE rather than GONE keeps the button's space in the layout, so
                        // the container does not change size between these states.
                        retryButton.setVisibility(View.INVISIBLE);
                    }
                    if (viewGroup != null) {
                        // Clearing the listener stops a click from an earlier error state still
                        // firing retry.
                        viewGroup.setOnClickListener(null);
                    }
                } else if (loadState instanceof ErrorState) {
                    if (viewGroup != null) {
                        viewGroup.setVisibility(View.VISIBLE);
                    }
                    if (circularProgressIndicator != null) {
                        circularProgressIndicator.hide();
                    }
                    if (retryButton != null) {
                        retryButton.setVisibility(View.VISIBLE);
                    }
                    if (viewGroup != null) {
                        viewGroup.setOnClickListener(v -> retry.invoke());
                    }
                } else {
                    if (viewGroup != null) {
                        viewGroup.setVisibility(View.GONE);
                    }
                    if (circularProgressIndicator != null) {
                        circularProgressIndicator.hide();
                    }
                    if (retryButton != null) {
                        retryButton.setVisibility(View.INVISIBLE);
                    }
                    if (viewGroup != null) {
                        viewGroup.setOnClickListener(null);
                    }
                }
                LoadStateFooterAdapter loadStateFooter = paginationBinder.footerLoadState;
                // Set on every call, so the footer's own retry always uses this action's current
                // function.
                loadStateFooter.onRetry = retry;
                // LoadingState, DefaultMarker and FooterState are shown by the footer directly.
                if (loadState instanceof LoadingState ? true : loadState instanceof DefaultMarker ? true : loadState instanceof FooterState) {
                    loadStateFooter.setLoadState(loadState);
                } else {
                    // For a TransientState the footer keeps showing it while the list's move
                    // animation runs, and an IndexedRunnable on the binder is posted for after
                    // that delay; with a 250 ms move duration it runs about 250 ms later. No item
                    // animator, or a zero duration, clears the footer at once.
                    if (loadState instanceof TransientState) {
                        RecyclerView recyclerView = paginationBinder.recyclerView;
                        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                        long moveDuration = 0;
                        if (itemAnimator != null) {
                            moveDuration = itemAnimator.getMoveDuration();
                        }
                        if (moveDuration != 0) {
                            loadStateFooter.setLoadState(loadState);
                            recyclerView.postDelayed(new IndexedRunnable(7, paginationBinder), moveDuration);
                        } else {
                            loadStateFooter.setLoadState(null);
                        }
                    } else {
                        // Any other state clears the footer.
                        loadStateFooter.setLoadState(null);
                    }
                }
                Function2 onLoadStateChanged = (Function2) this.callback;
                if (onLoadStateChanged != null) {
                    // The callback receives the state and the adapter's item count as of this
                    // moment.
                    onLoadStateChanged.invoke(loadState, Integer.valueOf(paginationBinder.adapter.getItemCount()));
                }
                return;
            }
            default: {
                PagingAdapterBinder pagingAdapterBinder = (PagingAdapterBinder) this.owner;
                ViewGroup viewGroup = (ViewGroup) this.view;
                CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) this.indicator;
                View retryButton = (View) this.view1;
                Function0 retry = (Function0) this.function;
                // Same rules as kind 0, but a null container, indicator or button fails here with
                // NullPointerException.
                if (ObjectUtils.areEqual(loadState, defaultInstanceHolder)) {
                    viewGroup.setVisibility(View.VISIBLE);
                    circularProgressIndicator.show();
                    retryButton.setVisibility(View.INVISIBLE);
                    viewGroup.setOnClickListener(null);
                } else if (loadState instanceof ErrorState) {
                    viewGroup.setVisibility(View.VISIBLE);
                    circularProgressIndicator.hide();
                    retryButton.setVisibility(View.VISIBLE);
                    viewGroup.setOnClickListener(v -> retry.invoke());
                } else {
                    viewGroup.setVisibility(View.GONE);
                    circularProgressIndicator.hide();
                    retryButton.setVisibility(View.INVISIBLE);
                    viewGroup.setOnClickListener(null);
                }
                LoadStateFooterAdapter loadStateFooterAdapter = pagingAdapterBinder.footerAdapter;
                loadStateFooterAdapter.onRetry = retry;
                if (loadState instanceof LoadingState ? true : loadState instanceof DefaultMarker ? true : loadState instanceof FooterState) {
                    loadStateFooterAdapter.setLoadState(loadState);
                } else {
                    if (loadState instanceof TransientState) {
                        RecyclerView recyclerView = pagingAdapterBinder.recyclerView;
                        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                        long moveDuration = 0;
                        if (itemAnimator != null) {
                            moveDuration = itemAnimator.getMoveDuration();
                        }
                        if (moveDuration != 0) {
                            loadStateFooterAdapter.setLoadState(loadState);
                            // Same delayed step as kind 0, built with index 8 and the
                            // PagingAdapterBinder.
                            recyclerView.postDelayed(new IndexedRunnable(8, pagingAdapterBinder), moveDuration);
                        } else {
                            loadStateFooterAdapter.setLoadState(null);
                        }
                    } else {
                        loadStateFooterAdapter.setLoadState(null);
                    }
                }
                Function2 onLoadStateChanged = (Function2) this.callback;
                if (onLoadStateChanged != null) {
                    // Reports against the PagingAdapterBinder's adapter rather than the
                    // PaginationBinder's.
                    onLoadStateChanged.invoke(loadState, Integer.valueOf(pagingAdapterBinder.adapter.getItemCount()));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        // Kinds 0 and 1 share bindLoadState, which tells them apart itself.
        switch (this.kind) {
            case 0:
                bindLoadState((LoadState) obj);
                return unitValue;
            case 1:
                bindLoadState((LoadState) obj);
                return unitValue;
            default:
                ProfileState profileState = (ProfileState) obj;
                SerializableHolder observerHolder = (SerializableHolder) this.owner;
                Observer observer = (Observer) observerHolder.value;
                Object fragment = this.view1;
                // Detaching the earlier observer before adding a new one keeps repeated states
                // from stacking observers on statsLiveData; the holder is emptied until the new
                // one is stored.
                if (observer != null) {
                    ProfileFragment profileFragment = (ProfileFragment) fragment;
                    ProfileViewModel viewModel = profileFragment.getViewModel();
                    viewModel.statsLiveData.removeObserver(observer);
                    observerHolder.value = null;
                }
                FragmentProfileBinding profileBinding = (FragmentProfileBinding) this.view;
                // Started before the children are removed and added, so the swap of layouts is
                // animated.
                TransitionManager.beginDelayedTransition(profileBinding.getRoot());
                ViewGroup userContainer = profileBinding.userContainer;
                userContainer.removeAllViews();
                // Records which required child was not found for the exception message; its
                // starting value equals the image id checked in the login layout, so that failure
                // needs no assignment.
                int missingId = 2131231388;
                boolean noProfile = false;
                // A null state means the login layout is shown, whose button navigates through
                // ProfileNavigationClickListener with the NavController and index 6.
                if (profileState == null) {
                    Context context = (Context) this.indicator;
                    LayoutInflater inflater = LayoutInflater.from(context);
                    NavController navController = (NavController) this.function;
                    View inflated = inflater.inflate(2131427873, null, false);
                    TextView loginButton = (TextView) ViewBindings.findChildViewById(inflated, 2131231171);
                    if (loginButton != null) {
                        if (((ShapeableImageView) ViewBindings.findChildViewById(inflated, 2131231388)) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflated;
                            loginButton.setOnClickListener(new ProfileNavigationClickListener(navController, 6));
                            userContainer.addView(constraintLayout);
                            // Inside this branch the state is null, so the user card is always
                            // hidden here.
                            if (profileState == null) {
                                noProfile = true;
                            }
                            View loggedInContent = profileBinding.cardUser;
                            if (noProfile) {
                                loggedInContent.setVisibility(View.GONE);
                            } else {
                                loggedInContent.setVisibility(View.VISIBLE);
                            }
                            return unitValue;
                        }
                    } else {
                        missingId = 2131231171;
                    }
                    // Reached when a required child is absent; the message names its resource via
                    // getResourceName.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
                }
                Context context = (Context) this.indicator;
                LayoutInflater inflater = LayoutInflater.from(context);
                NavController navController = (NavController) this.function;
                // Each required child of the user layout is checked in turn, and the first one
                // that is missing sets missingId and leads to the throw below.
                View inflated = inflater.inflate(2131427874, null, false);
                View messagesButton = ViewBindings.findChildViewById(inflated, 2131231160);
                if (messagesButton != null) {
                    ShapeableImageView avatarView = (ShapeableImageView) ViewBindings.findChildViewById(inflated, 2131231388);
                    if (avatarView != null) {
                        if (((ImageView) ViewBindings.findChildViewById(inflated, 2131231398)) != null) {
                            ImageView newLikesBadge = (ImageView) ViewBindings.findChildViewById(inflated, 2131231400);
                            if (newLikesBadge != null) {
                                TextView likeCountView = (TextView) ViewBindings.findChildViewById(inflated, 2131232397);
                                if (likeCountView != null) {
                                    if (((TextView) ViewBindings.findChildViewById(inflated, 2131232398)) != null) {
                                        TextView nameView = (TextView) ViewBindings.findChildViewById(inflated, 2131232399);
                                        if (nameView != null) {
                                            // Two of the checked children are only required to
                                            // exist and are not passed into the binding.
                                            ViewProfileUserBinding userBinding = new ViewProfileUserBinding((ConstraintLayout) inflated, messagesButton, avatarView, newLikesBadge, likeCountView, nameView);
                                            Glide.with(avatarView).load(profileState.avatarUrl).apply(GlideOptions.avatarOptions()).into(avatarView);
                                            nameView.setText(profileState.nickname);
                                            int likeCount = profileState.likeCount;
                                            likeCountView.setText(String.valueOf(likeCount));
                                            // The key carries the current count, so a count of 5
                                            // gives "has_new_likes5" and each count has its own
                                            // flag.
                                            String likesKey = "has_new_likes".concat(String.valueOf(likeCount));
                                            // A count of 0 never shows the badge and skips the
                                            // preferences; a positive count shows it unless a
                                            // false has been stored for that exact key, because
                                            // the default is true.
                                            boolean hasNewLikes = likeCount > 0;
                                            if (hasNewLikes) {
                                                SharedPreferences sharedPreferences = null;
                                                ProfileFragment ownerFragment = (ProfileFragment) fragment;
                                                SharedPreferences fragmentPreferences = ownerFragment.preferences;
                                                if (fragmentPreferences != null) {
                                                    sharedPreferences = fragmentPreferences;
                                                }
                                                hasNewLikes = sharedPreferences.getBoolean(likesKey, true);
                                            }
                                            newLikesBadge.setVisibility(hasNewLikes ? View.VISIBLE : View.GONE);
                                            // The new observer is bound to this user binding,
                                            // observes with the given lifecycle owner and is kept
                                            // in the holder, so the next profile state can remove
                                            // it.
                                            CountdownDateObserver countdownDateObserver = new CountdownDateObserver(1, userBinding);
                                            ProfileFragment profileFragment = (ProfileFragment) fragment;
                                            ProfileViewModel viewModel = profileFragment.getViewModel();
                                            LifecycleOwner lifecycleOwner = (LifecycleOwner) this.callback;
                                            viewModel.statsLiveData.observe(lifecycleOwner, countdownDateObserver);
                                            observerHolder.value = countdownDateObserver;
                                            SharedPreferences editPreferences = profileFragment.preferences;
                                            if (editPreferences == null) {
                                                editPreferences = null;
                                            }
                                            // Removes every other has_new_likes key and keeps the
                                            // current one; going from 5 likes to 7 deletes
                                            // "has_new_likes5", so the badge for 7 shows by
                                            // default. The flag was read above, before this
                                            // cleanup.
                                            SharedPreferences.Editor edit = editPreferences.edit();
                                            SharedPreferences allPreferences = profileFragment.preferences;
                                            if (allPreferences == null) {
                                                allPreferences = null;
                                            }
                                            Iterator it = allPreferences.getAll().keySet().iterator();
                                            while (it.hasNext()) {
                                                String key = (String) it.next();
                                                if (StringUtils.startsWith(key, "has_new_likes", false) && !ObjectUtils.areEqual(key, likesKey)) {
                                                    edit.remove(key);
                                                }
                                            }
                                            // apply writes in the background without blocking the
                                            // UI thread.
                                            edit.apply();
                                            userBinding.getRoot().setOnClickListener(new ProfileNavigationClickListener(navController, 7));
                                            // The messages listener gets the state, fragment,
                                            // navigator, current key and badge flag, so it works
                                            // from the values computed here.
                                            userBinding.messagesButton.setOnClickListener(new ProfileMessagesClickListener(profileState, profileFragment, navController, likesKey, hasNewLikes));
                                            userContainer.addView(userBinding.getRoot());
                                            // The state is non-null on this path, so the user card
                                            // always ends up visible.
                                            if (profileState == null) {
                                                noProfile = true;
                                            }
                                            View loggedInContent = profileBinding.cardUser;
                                            if (noProfile) {
                                                loggedInContent.setVisibility(View.GONE);
                                            } else {
                                                loggedInContent.setVisibility(View.VISIBLE);
                                            }
                                            return unitValue;
                                        }
                                        missingId = 2131232399;
                                    } else {
                                        missingId = 2131232398;
                                    }
                                } else {
                                    missingId = 2131232397;
                                }
                            } else {
                                missingId = 2131231400;
                            }
                        } else {
                            missingId = 2131231398;
                        }
                    } else {
                        missingId = 2131231388;
                    }
                } else {
                    missingId = 2131231160;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
        }
    }

    public ProfileBindingAction(Object owner, Object view, Object indicator, Object view1, Object function, Object callback, int kind) {
        // Arity 1 for the Kotlin Lambda base.
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.indicator = indicator;
        this.view1 = view1;
        this.function = function;
        this.callback = callback;
    }
}
