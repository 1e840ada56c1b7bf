package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.dornenex.yanju.app.beautification.databinding.FragmentWidgetNoteBinding;
import com.dornenex.yanju.app.beautification.note.WidgetNoteFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The note editor's callbacks, by kind: 0 the template detail loaded (the title field is shown only
 * when the template has a title area, and the template's default texts become the hints); 1 the
 * saved title and 2 the saved text, copied into their fields and drawn into the preview; 3 the
 * texts the editor offers, the first of which becomes the text field's hint.
 */
public final class NoteBindingFunction implements Function1<Object, Object> {
    public final FragmentWidgetNoteBinding binding;
    public final WidgetNoteFragment fragment;
    public final int kind;

    public NoteBindingFunction(FragmentWidgetNoteBinding binding, WidgetNoteFragment fragment, int kind) {
        this.binding = binding;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                NoteWidgetDetail detail = (NoteWidgetDetail) value;
                WidgetStyle titleStyle = detail.titleStyle;
                binding.titleEditText.setVisibility(titleStyle == null ? View.GONE : View.VISIBLE);
                if (titleStyle != null && titleStyle.defaultText != null) {
                    binding.titleEditText.setHint(titleStyle.defaultText);
                }
                if (detail.textStyle.defaultText != null) {
                    binding.textEditText.setHint(detail.textStyle.defaultText);
                }
                break;
            }
            case 1:
                setIfChanged(binding.titleEditText, (String) value);
                fragment.invokeCallback();
                break;
            case 2:
                setIfChanged(binding.textEditText, (String) value);
                fragment.invokeCallback();
                break;
            default: {
                List texts = (List) value;
                if (texts != null && !texts.isEmpty()) {
                    binding.textEditText.setHint((CharSequence) texts.get(0));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** Replaces the field's text only when it differs, so the cursor and text watchers stay put. */
    private static void setIfChanged(EditText editText, String text) {
        Editable current = editText.getText();
        String currentText = current == null ? null : current.toString();
        String newText = text == null ? "" : text;
        if (!newText.equals(currentText == null ? "" : currentText)) {
            editText.setText(newText);
        }
    }
}
