/*
 * Transform on a TokenStore that, for each Unit it receives, runs a new AdConfigSyncer for the
 * settings repository through CoroutineUtilsKt.withStorage on that repository's storage.
 */
package unnamed;

import kotlin.coroutines.Continuation;


import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SourceCollector extends TokenStore {

    public final SettingsSource source;

    public SourceCollector(CoroutineDispatcher coroutineDispatcher, SettingsSource settingsSource) {
        super(coroutineDispatcher);
        this.source = settingsSource;
    }

    @Override
    public final Object transform(Unit obj, Continuation continuation) {
        Unit it = obj;
        // source must be a SettingsRepository, and the getClass() call makes a null source fail
        // here.
        SettingsRepository settingsRepository = (SettingsRepository) this.source;
        settingsRepository.getClass();
        AdConfigSyncer adConfigSyncer = new AdConfigSyncer(settingsRepository, null);
        return CoroutineUtilsKt.withStorage(
                settingsRepository.storage, adConfigSyncer, continuation);
    }
}
