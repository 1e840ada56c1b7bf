package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A link span in the legal text that runs its action when tapped. kind tells the links apart
 * (2 terms of service, 3 privacy policy); both draw as underlined links in the text color.
 */
public final class CallbackClickableSpan extends ClickableSpan {
    public final int kind;
    public final Function0<?> action;

    public CallbackClickableSpan(int kind, Function0<?> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(true);
    }
}
