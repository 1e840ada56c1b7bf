package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dornenex.yanju.app.beautification.countdown.WidgetCountdownFragment;

/**
 * Text watcher of the countdown editor's title field: every edit goes to the view model's
 * setTitle (a null editable stores null). kind is the caller's variant number.
 */
public final class TextWatcherFactory implements TextWatcher {
    public final int kind;
    public final WidgetCountdownFragment fragment;

    public TextWatcherFactory(int kind, WidgetCountdownFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        fragment.getViewModel().setTitle(editable == null ? null : editable.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
