/*
 * A coroutine body that deletes the "setting_entries" key from the repository's SharedPreferences.
 * invoke builds a fresh instance through create and runs it with Unit, so each call starts its own
 * state machine.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;



import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import android.content.SharedPreferences;

public final class ClearSettingsEntries extends SuspendLambda implements Function2<Object, Object, Object> {

    public ClearSettingsEntries(SettingsRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearSettingsEntries) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ClearSettingsEntries(this.repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure; the body has no suspension point, so this
        // is the only check it makes.
        ResultKt.throwOnFailure(result);
        SettingsRepository settings = this.repository;
        SharedPreferences.Editor editor = settings.preferences.edit();
        editor.remove("setting_entries");
        // apply updates the in-memory preferences at once and writes the removal to disk
        // asynchronously.
        editor.apply();
        return Unit.INSTANCE;
    }

    public final SettingsRepository repository;
}
