// Stand-in for the unserved QQ open SDK (com.tencent.tauth): QQ is never installed, so nobody is signed in and nothing is shared; listeners hear onError.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    default void onWarning(int code) {
    }
}
