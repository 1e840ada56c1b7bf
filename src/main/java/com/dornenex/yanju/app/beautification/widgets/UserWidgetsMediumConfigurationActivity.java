/*
 * Configuration activity that reports size 2 through getSize; everything else comes from its host
 * base class.
 */
package com.dornenex.yanju.app.beautification.widgets;

import unnamed.HiltWidgetsMediumHost;

public final class UserWidgetsMediumConfigurationActivity extends HiltWidgetsMediumHost {

    public final int size = 2;

    @Override public final int getSize() {
        return size;
    }
}
