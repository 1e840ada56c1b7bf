package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Another name for ClickListener: the same click cases, chosen by the same numbers.
 */
public final class ClickDispatcher2 extends ClickListener {

    public ClickDispatcher2(int kind, Object owner, Object argument) {
        super(kind, owner, argument);
    }

    public ClickDispatcher2(ShowcaseListAdapter adapter, RecyclerView.ViewHolder holder) {
        super(adapter, holder);
    }
}
