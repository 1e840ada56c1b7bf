/*
 * Forwards list diff callbacks positioned within one sub-adapter to the owning FastAdapter,
 * shifting each position by that sub-adapter's offset. Every callback does nothing when no
 * FastAdapter is attached.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.mikepenz.fastadapter.FastAdapter;

import java.util.Iterator;

public final class FastAdapterUpdateCallback implements ListUpdateCallback {
  public final ModelItemAdapter adapter;

  public FastAdapterUpdateCallback(ItemListAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Offset comes from fastAdapter.d for the provider's position; 0 when unattached, so positions
   * pass through unchanged.
   */
  public final int getAdapterOffset() {
    FastAdapterItemProvider provider = adapter;
    FastAdapter fastAdapter = provider.fastAdapter;
    int offset = 0;
    if (fastAdapter != null) {
      offset = fastAdapter.d(provider.position);
    }
    return offset;
  }

  @Override
  public final void onChanged(int position, int count, Object payload) {
    // With an offset of 5, a change at local position 2 is reported at position 7.
    int i = position + getAdapterOffset();
    FastAdapter fastAdapter = adapter.fastAdapter;
    if (fastAdapter != null) {
      fastAdapter.e(i, count, payload);
    }
  }

  @Override
  public final void onInserted(int position, int count) {
    int i = position + getAdapterOffset();
    FastAdapter fastAdapter = adapter.fastAdapter;
    if (fastAdapter != null) {
      fastAdapter.f(i, count);
    }
  }

  @Override
  public final void onMoved(int fromPosition, int toPosition) {
    // Both ends of the move get the same offset, since the move stays inside one sub-adapter.
    int i = fromPosition + getAdapterOffset();
    FastAdapter fastAdapter = adapter.fastAdapter;
    if (fastAdapter != null) {
      // Each value in fastAdapter.g is passed to RuntimeChecks.verify before the move is
      // announced.
      Iterator iterator = fastAdapter.g.values().iterator();
      while (iterator.hasNext()) {
        RuntimeChecks.verify(iterator.next());
      }
      fastAdapter.notifyItemMoved(i, toPosition + getAdapterOffset());
    }
  }

  @Override
  public final void onRemoved(int position, int count) {
    int i = position + getAdapterOffset();
    FastAdapter fastAdapter = adapter.fastAdapter;
    if (fastAdapter != null) {
      fastAdapter.g(i, count);
    }
  }
}
