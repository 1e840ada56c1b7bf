/*
 * Background task that asks the owning player's sink to send the range from start to end and
 * reports an IOException to the player instead of throwing it.
 */
package unnamed;

import java.io.IOException;

public final class RangeTask extends BackgroundTask {

    public final Player owner;
    public final int start;
    public final int end;

    @Override
    public final long runOnce() {
        int start = this.start;
        int end = this.end;
        Player owner = this.owner;
        owner.getClass();
        try {
            owner.sink.send(start, end, true);
        } catch(IOException e) {
            owner.fail(e);
        }
        // Returns -1 whether or not the send failed.
        return -1;
    }

    public RangeTask(String name, Player owner, int start, int end) {
        super(name, true);
        this.owner = owner;
        this.start = start;
        this.end = end;
    }
}
