/*
 * Configuration activity that reports size 1 through getSize; everything else comes from its base
 * class.
 */
package com.dornenex.yanju.app.beautification.widgets;

import unnamed.ComponentBaseActivity;

public final class UserWidgetsSmallConfigurationActivity extends ComponentBaseActivity {

    public final int size = 1;

    @Override public final int getSize() {
        return size;
    }
}
