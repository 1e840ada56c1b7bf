package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornenex.yanju.app.base.databinding.ListItemPaginationFooterBinding;
import com.dornenex.yanju.app.beautification.ShowcaseWidgetFragment;
import com.dornenex.yanju.app.beautification.databinding.FragmentShowcaseWidgetBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the widgets of the chosen category: each new paged list (ShowcaseWidgetViewModel
 * .selectedWidgets) gets a fresh ShowcaseListAdapter on the widget list, the observers of the
 * previous list are dropped first (kept in [previous]). The screen's pagination footer shows the
 * first page loading or failing; later pages use the footer row after the items. A tap on a
 * widget goes to DispatchingCallback case 1 (open it, or unlock it by a rewarded ad or pro).
 */
public final class WidgetSelectionObserver implements Function1<Object, Object> {
    /** Columns of the widget grid: small widgets take 1, medium 2, headers and large ones 3. */
    public static final int SPAN_COUNT = 3;
    /** Width / height of a medium widget's cover (4 x 2 home-screen cells). */
    public static final float MEDIUM_WIDGET_RATIO = 2f;

    public final SerializableHolder previous;
    public final ShowcaseWidgetFragment fragment;
    public final RecyclerView widgetList;
    public final FragmentShowcaseWidgetBinding binding;
    public final Context context;

    public WidgetSelectionObserver(SerializableHolder previous, ShowcaseWidgetFragment fragment, RecyclerView widgetList,
            FragmentShowcaseWidgetBinding binding, Context context) {
        this.previous = previous;
        this.fragment = fragment;
        this.widgetList = widgetList;
        this.binding = binding;
        this.context = context;
    }

    @Override
    public Object invoke(Object value) {
        PaginationObservers old = (PaginationObservers) previous.value;
        if (old != null) {
            old.dispose();
            previous.value = null;
            widgetList.scrollToPosition(0);
        }
        PaginationEntity entity = (PaginationEntity) value;
        if (entity == null) {
            return Unit.INSTANCE;
        }
        final ShowcaseListAdapter adapter = new ShowcaseListAdapter(entity.load, MEDIUM_WIDGET_RATIO,
                new DispatchingCallback(1, fragment, context));
        GridLayoutManager layoutManager = new GridLayoutManager(context, SPAN_COUNT);
        final DispatchingLambda2 spans = new DispatchingLambda2(1, adapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer row after the items spans the whole width.
                if (position >= adapter.getItemCount()) {
                    return SPAN_COUNT;
                }
                return ((Number) spans.invoke(Integer.valueOf(position))).intValue();
            }
        });
        widgetList.setLayoutManager(layoutManager);
        PaginationBinder binder = new PaginationBinder(widgetList, adapter);
        widgetList.setAdapter(binder.createConcatAdapter());
        ListItemPaginationFooterBinding footer = binding.paginationFooter;
        previous.value = PaginationBinder.bind(binder, fragment.getViewLifecycleOwner(), entity, null, null,
                footer.rootView, footer.progressIndicator, footer.footerText);
        return Unit.INSTANCE;
    }
}
