/*
 * Configuration activity that reports size 3 through getSize; everything else comes from its host
 * base class.
 */
package com.dornenex.yanju.app.beautification.widgets;

import unnamed.HiltWidgetsLargeHost;

public final class UserWidgetsLargeConfigurationActivity extends HiltWidgetsLargeHost {

    public final int size = 3;

    @Override public final int getSize() {
        return size;
    }
}
