package unnamed;

import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.dornenex.yanju.app.home.databinding.FragmentHomeWallpaperDetailBinding;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Receives the lists of a paged detail pager: submits each to the pager's adapter and, once the
 * first non-empty list is shown, moves the pager to the target position without animation. kind
 * says which screen's binding holds the pager: 3 is the wallpaper detail screen.
 */
public final class CallbackTarget extends Lambda implements Function1 {
    public final ListAdapter adapter;
    /** Shared with the fragment: set once the target position has been applied. */
    public final Ref.BooleanRef scrolled;
    public final int targetPosition;
    public final Object binding;
    public final int kind;

    public CallbackTarget(ListAdapter adapter, Ref.BooleanRef scrolled, int targetPosition, Object binding, int kind) {
        super(1);
        this.adapter = adapter;
        this.scrolled = scrolled;
        this.targetPosition = targetPosition;
        this.binding = binding;
        this.kind = kind;
    }

    private ViewPager2 viewPager() {
        switch (kind) {
            case 3:
            default:
                return ((FragmentHomeWallpaperDetailBinding) binding).viewPager;
        }
    }

    @Override
    public Object invoke(Object items) {
        List list = items == null ? Collections.emptyList() : (List) items;
        adapter.submitList(list, () -> {
            if (!scrolled.element && !list.isEmpty()) {
                scrolled.element = true;
                viewPager().setCurrentItem(targetPosition, false);
            }
        });
        return Unit.INSTANCE;
    }
}
