/*
 * Zone rules holding one constant value in offset. Every offset lookup, the valid-offset list and
 * getZone return it; there are no transitions, overlaps or daylight saving; and normalized and
 * withScale return this same instance. The constructor only stores values whose o field is zero,
 * and readObject rejects a deserialized value that breaks this, so the rule holds on both creation
 * paths. equals and hashCode depend only on offset.
 */
package unnamed;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class FixedOffsetZone extends ZoneRulesBase implements ZoneProvider {
    /**
     * Shared instance built from net.time4j.tz.d.w; it goes through the same normalising
     * constructor as any other value.
     */
    public static final FixedOffsetZone ZERO_OFFSET = new FixedOffsetZone(net.time4j.tz.d.w);
    private static final long serialVersionUID = 7807230388259573234L;
    private final net.time4j.tz.d offset;

    public FixedOffsetZone(net.time4j.tz.d dVar) {
        // Fractional offsets are truncated to whole seconds.
        if (dVar.o != 0) {
            // Example: n of 5 with a negative o becomes 4, while with a positive o it stays 5.
            // f(i, 0) then builds a value whose o is zero.
            int i = dVar.n;
            if (dVar.o < 0) {
                i--;
            }
            dVar = net.time4j.tz.d.f(i, 0);
        }
        this.offset = dVar;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Default deserialization skips the constructor's normalising step, so a stream carrying a
        // non-zero o is rejected here.
        if (this.offset.o != 0) {
            throw new InvalidObjectException("Fractional offset is invalid.");
        }
    }

    @Override
    public final String getDisplayName(TimeNameStyle timeNameStyle, Locale locale) {
        // Both short styles return the p field; every other style returns a().
        return (timeNameStyle == TimeNameStyle.SHORT_STANDARD_TIME || timeNameStyle == TimeNameStyle.SHORT_DAYLIGHT_TIME) ? this.offset.p : this.offset.a();
    }

    @Override
    public final ZoneTransition getTransition(TimeMoment timeMoment) {
        // There are no transitions, so null is returned for any moment.
        return null;
    }

    @Override
    public final List getValidOffsets(net.time4j.e eVar, net.time4j.f fVar) {
        // Exactly one valid value is returned for any local date and time.
        return Collections.singletonList(this.offset);
    }

    @Override
    public final net.time4j.tz.d getOffset() {
        return this.offset;
    }

    @Override
    public final ZoneTransition getTransitionAt(TimeFields timeFields, ZoneContext zoneContext) {
        return null;
    }

    @Override
    public final boolean isDaylightSaving() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FixedOffsetZone) {
            return this.offset.equals(((FixedOffsetZone) obj).offset);
        }
        return false;
    }

    @Override
    public final ZoneProvider normalized() {
        return this;
    }

    @Override
    public final int hashCode() {
        return this.offset.hashCode();
    }

    @Override
    public final Payload getZone() {
        return this.offset;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final net.time4j.tz.d getOffsetAt(TimeMoment timeMoment) {
        return this.offset;
    }

    @Override
    public final net.time4j.tz.d getOffsetAt(net.time4j.e eVar, net.time4j.f fVar) {
        return this.offset;
    }

    @Override
    public final TimeScale getTimeScale() {
        return ZoneRulesBase.DEFAULT_SCALE;
    }

    @Override
    public final boolean isTransition(TimeMoment timeMoment) {
        return false;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final boolean overlaps(net.time4j.g gVar, net.time4j.g gVar2) {
        // A fixed value never produces overlapping local times, so the answer is always false.
        return false;
    }

    @Override
    public final ZoneRulesBase withScale(TimeScale timeScale) {
        return this;
    }

    @Override
    public final String toString() {
        // Builds "[unnamed.FixedOffsetZone:<offset>]" from the offset's own toString.
        StringBuilder sb = new StringBuilder(32);
        sb.append('[');
        sb.append(FixedOffsetZone.class.getName());
        sb.append(':');
        sb.append(this.offset);
        sb.append(']');
        return sb.toString();
    }
}
