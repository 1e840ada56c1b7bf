/*
 * Static entry point that builds a LaunchViewModel from preferences and a source. Each call
 * creates a new instance.
 */
package com.dornenex.yanju.app.launch;

import android.content.SharedPreferences;

import unnamed.ModelFactory;
import unnamed.SourceCollector;

public abstract class LaunchViewModelFactory implements ModelFactory {

    public static LaunchViewModel createViewModel(SharedPreferences prefs, SourceCollector source) {
        return new LaunchViewModel(prefs, source);
    }

}
