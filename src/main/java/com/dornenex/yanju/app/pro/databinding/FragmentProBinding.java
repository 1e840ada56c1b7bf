/*
 * Binds the pro screen's views from a root that has already been inflated. bind looks up the back
 * button, the three product cards, the subscribe text and the terms and privacy links in that
 * order. Only when all seven are found does it wrap each card root in a ViewProProductBinding and
 * build the binding. The constructor then fills the alias fields from the same objects, so the
 * subscribe view is reachable under five names and each card under two. A missing view ends in a
 * NullPointerException naming its id.
 */
package com.dornenex.yanju.app.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;

/**
 * Binding for fragment_pro: back button, three product cards, subscribe button, terms and privacy
 * links. subscribeButton is the same view as proSubscribeTextView.
 */
public final class FragmentProBinding implements ViewBinding {
    /**
     * The root is kept as a plain View, so bind needs no cast and accepts any root type.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView proBackImageView;
    @NonNull
    public final ViewProProductBinding proSubscribeCardFirst;
    @NonNull
    public final ViewProProductBinding proSubscribeCardSecond;
    @NonNull
    public final ViewProProductBinding proSubscribeCardThird;
    @NonNull
    public final TextView proSubscribeTextView;
    @NonNull
    public final TextView subscribeButton;
    /** The subscribe button under the names the pro screen's actions use. */
    public final TextView actionButton;
    public final TextView purchaseButton;
    public final TextView buttonPurchase;
    /** The three cards and their parent (the page) under the names ProStateObserver binds. */
    public final View layoutProducts;
    public final ViewProProductBinding product1;
    public final ViewProProductBinding product2;
    public final ViewProProductBinding product3;
    @NonNull
    public final TextView proTermsTextView;
    @NonNull
    public final TextView proPrivacyTextView;

    /**
     * The constructor is public, so a caller can also build the binding from views it found
     * itself; every alias is derived here, not passed in.
     */
    public FragmentProBinding(@NonNull View rootView, @NonNull ImageView proBackImageView,
                              @NonNull ViewProProductBinding proSubscribeCardFirst,
                              @NonNull ViewProProductBinding proSubscribeCardSecond,
                              @NonNull ViewProProductBinding proSubscribeCardThird,
                              @NonNull TextView proSubscribeTextView, @NonNull TextView proTermsTextView,
                              @NonNull TextView proPrivacyTextView) {
        this.rootView = rootView;
        this.proBackImageView = proBackImageView;
        this.proSubscribeCardFirst = proSubscribeCardFirst;
        this.proSubscribeCardSecond = proSubscribeCardSecond;
        this.proSubscribeCardThird = proSubscribeCardThird;
        this.proSubscribeTextView = proSubscribeTextView;
        this.subscribeButton = proSubscribeTextView;
        this.actionButton = proSubscribeTextView;
        this.purchaseButton = proSubscribeTextView;
        this.buttonPurchase = proSubscribeTextView;
        // layoutProducts is the whole root, not a separate container of the cards.
        this.layoutProducts = rootView;
        this.product1 = proSubscribeCardFirst;
        this.product2 = proSubscribeCardSecond;
        this.product3 = proSubscribeCardThird;
        this.proTermsTextView = proTermsTextView;
        this.proPrivacyTextView = proPrivacyTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProBinding bind(@NonNull View root) {
        int id = R.id.pro_back_image_view;
        ImageView back = ViewBindings.findChildViewById(root, id);
        if (back != null) {
            id = R.id.pro_subscribe_card_first;
            // The cards are found as plain Views; each becomes a ViewProProductBinding only at
            // construction, after every lookup below has succeeded.
            View first = ViewBindings.findChildViewById(root, id);
            if (first != null) {
                id = R.id.pro_subscribe_card_second;
                View second = ViewBindings.findChildViewById(root, id);
                if (second != null) {
                    id = R.id.pro_subscribe_card_third;
                    View third = ViewBindings.findChildViewById(root, id);
                    if (third != null) {
                        id = R.id.pro_subscribe_text_view;
                        TextView subscribe = ViewBindings.findChildViewById(root, id);
                        if (subscribe != null) {
                            id = R.id.pro_terms_text_view;
                            TextView terms = ViewBindings.findChildViewById(root, id);
                            if (terms != null) {
                                id = R.id.pro_privacy_text_view;
                                TextView privacy = ViewBindings.findChildViewById(root, id);
                                if (privacy != null) {
                                    return new FragmentProBinding(root, back,
                                            ViewProProductBinding.bind(first), ViewProProductBinding.bind(second),
                                            ViewProProductBinding.bind(third), subscribe, terms, privacy);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the lookup that failed. For example, with no terms link it is
        // R.id.pro_terms_text_view, and the message carries its full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
