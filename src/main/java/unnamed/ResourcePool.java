/*
 * Abstract base holding one items object whose type decides which members work. With the
 * one-argument constructor and a type other than 2, items is an ArrayDeque used as a pool: obtain
 * reuses a queued Poolable or creates one through createItem, and recycle queues it back. The
 * two-argument constructor stores a given object, which the list members read as keyframes.
 * Subclasses also supply permission requests and reporting, and forActivity picks one by activity
 * type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

public abstract class ResourcePool implements AnimatableSize, RequestHandler {
    public final int type;
    public Object items;

    @Override
    public final StateKind getState() {
        return StateKind.DEFAULT;
    }

    @Override
    public final List getItems() {
        return (List) items;
    }

    @Override
    public final ElementRule handle(Object input, ActionHandler ah) {
        return (ElementRuleImpl) input;
    }

    @Override
    public final boolean isEmpty2() {
        // An empty list counts as empty, and so does a single keyframe that is static.
        return ((List) items).isEmpty() || (((List) items).size() == 1 && ((Keyframe)((List) items).get(0)).isStatic());
    }

    @Override
    public final ChronoContext getCache() {
        return null;
    }

    @Override
    public final int getPriority() {
        return 100;
    }

    public abstract Context getContext();

    public static ResourcePool forActivity(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            // An AppCompatActivity gets PermissionRequester with type 0; any other activity gets
            // ActivityPermissionRequester.
            return new PermissionRequester(0, (AppCompatActivity) activity);
        }
        return new ActivityPermissionRequester(activity);
    }

    public abstract boolean isSupported(String permission);

    public abstract void report(
        String ad, String slotId, String rit, int template, int status, String... extra);

    public abstract void requestPermissions(int code, String... permissions);

    public ResourcePool(int type) {
        this.type = type;
        // Type 2 leaves items null here.
        if (type != 2) {
            this.items = new ArrayDeque<>(20);
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 0:
                StringBuilder sb = new StringBuilder();
                // An empty list prints as an empty string rather than values=[].
                if (!((List) items).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List) items).toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public abstract Poolable createItem();

    public final Poolable obtain() {
        Poolable item = (Poolable) ((Queue) this.items).poll();
        // An empty queue polls null, which falls through to createItem.
        return item == null ? createItem() : item;
    }

    // keeps at most 20 items for reuse
    public final void recycle(Poolable item) {
        // There is no duplicate check, so recycling one item twice queues it twice, and an item
        // offered to a full queue is simply not kept.
        if (((Queue) this.items).size() < 20) {
            ((Queue) this.items).offer(item);
        }
    }

    public ResourcePool(int i, Object obj) {
        this.type = i;
        this.items = obj;
    }
}
