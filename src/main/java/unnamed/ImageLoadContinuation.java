/*
 * Holds the suspended state of AndroidWidgetView.loadImage: its saved items, image view, result
 * and resume label. On resume it stores the result and calls loadImage again with null arguments
 * and itself, so the call picks up from this state.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.widget.ImageView;

public final class ImageLoadContinuation extends ContinuationImpl {
    public final AndroidWidgetView widgetView;
    public ItemsWrapper items;
    public ImageView imageView;
    public Object result;
    public int label;

    public ImageLoadContinuation(AndroidWidgetView widgetPreviewRenderer, Continuation continuation) {
        super(continuation);
        this.widgetView = widgetPreviewRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return AndroidWidgetView.loadImage(this.widgetView, null, null, null, this);
    }
}
