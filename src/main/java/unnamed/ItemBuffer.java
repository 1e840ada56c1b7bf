/*
 * Pairs a TrimPathContent owner with a mutable ArrayList of items that starts empty.
 */
package unnamed;

import com.airbnb.lottie.animation.content.TrimPathContent;

import java.util.ArrayList;

public final class ItemBuffer {
    public final TrimPathContent owner;

    public final ArrayList items = new ArrayList<>();

    public ItemBuffer(TrimPathContent parent) {
        this.owner = parent;
    }
}
