/*
 * Holds the root view and the three pay-method rows of the dialog_pay_methods layout, so callers
 * can reach the rows without their own lookups. Both inflate overloads end in bind. bind looks up
 * each row by ID below the root and builds the binding only when all three are found; otherwise it
 * throws, naming the first missing ID.
 */
package com.dornenex.yanju.app.third.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenex.yanju.R;

/**
 * Binding for the pay-method sheet (dialog_pay_methods): one row each for Alipay, WeChat and QQ.
 */
public final class DialogPayMethodsBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final View aliPay;
    @NonNull
    public final View wechatPay;
    @NonNull
    public final View qqPay;

    public DialogPayMethodsBinding(@NonNull View rootView, @NonNull View aliPay, @NonNull View wechatPay,
                                   @NonNull View qqPay) {
        this.rootView = rootView;
        this.aliPay = aliPay;
        this.wechatPay = wechatPay;
        this.qqPay = qqPay;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPayMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand afterwards, so passing true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_pay_methods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPayMethodsBinding bind(@NonNull View root) {
        // id always holds the ID just looked up, so a failed lookup reports that first missing
        // view; e.g. if ali_pay is found but wechat_pay is absent, the message names wechat_pay.
        int id = R.id.ali_pay;
        View aliPay = ViewBindings.findChildViewById(root, id);
        if (aliPay != null) {
            id = R.id.wechat_pay;
            View wechatPay = ViewBindings.findChildViewById(root, id);
            if (wechatPay != null) {
                id = R.id.qq_pay;
                View qqPay = ViewBindings.findChildViewById(root, id);
                if (qqPay != null) {
                    return new DialogPayMethodsBinding(root, aliPay, wechatPay, qqPay);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
