/*
 * Text watcher that copies a note field's text into the fragment's view model after each change:
 * kind 0 writes titleData and any other kind writes textData. A null Editable is stored as null
 * rather than an empty string, and the before and during change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.dornenex.yanju.app.beautification.note.WidgetNoteFragment;
import com.dornenex.yanju.app.beautification.note.WidgetNoteViewModel;

public final class WidgetNoteTextWatcher implements TextWatcher {
    public final int kind;
    public final WidgetNoteFragment fragment;

    public WidgetNoteTextWatcher(WidgetNoteFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            // Any kind other than 0 falls here, so unknown kinds update the note body.
            default: {
                WidgetNoteFragment noteFragment = fragment;
                WidgetNoteViewModel viewModel = noteFragment.getViewModel();
                String text = null;
                if (editable != null) {
                    text = editable.toString();
                }
                viewModel.textData.setValue(text);
                break;
            }
            // Kind 0 writes the title.
            case 0: {
                WidgetNoteFragment noteFragment = fragment;
                WidgetNoteViewModel viewModel = noteFragment.getViewModel();
                String text = null;
                if (editable != null) {
                    text = editable.toString();
                }
                viewModel.titleData.setValue(text);
            }
        }
        return;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
