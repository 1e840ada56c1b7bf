/*
 * One recycling flag serves two roles. Built without arguments, the class holds a main-looper
 * Handler and recycles resources, handing nested or forced ones to that handler. Built with a
 * PropertyInfo, it maps a ChronoView to its value's position in the property's range as a
 * BigDecimal. logVerbose prints under the FastAdapter tag only while the flag is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class RatioRecycler implements ValueMapper {
    public final Object logTag;

    public RatioRecycler() {
        this.logTag = new Handler(Looper.getMainLooper(), new HandlerCallback(0));
    }

    /**
     * Synchronized, so the flag test and the inline recycle are not interleaved between threads.
     */
    public final synchronized void recycleOrPost(Resource recycled, boolean forceNextFrame) {
        // A recycle that starts while another is running, or any forced one, is sent to the
        // main-looper handler instead of running nested inside the current recycle.
        if (recycling || forceNextFrame) {
            ((Handler) logTag).obtainMessage(1, recycled).sendToTarget();
        } else {
            recycling = true;
            recycled.recycle();
            recycling = false;
        }
    }

    @Override
    public final Object apply(Object obj) {
        BigDecimal bigDecimal;
        ChronoView chronoView = (ChronoView) obj;
        PropertyInfo propertyInfo = (PropertyInfo) logTag;
        long longValue = ((Number) chronoView.getValue(propertyInfo)).longValue();
        long longValue2 = ((Number) chronoView.getMinimum(propertyInfo)).longValue();
        long longValue3 = ((Number) chronoView.getMaximum(propertyInfo)).longValue();
        if (longValue > longValue3) {
            longValue = longValue3;
        }
        // The value is first clamped to the maximum, and at the minimum the ratio is 0. Example
        // with minimum 1, maximum 12 and value 7: the next branch gives 6/12 = 0.5, while the last
        // gives 6/11 = 0.545454545454545. The last two branches apply only when the flag is set
        // and the type check fails.
        if (longValue == longValue2) {
            bigDecimal = BigDecimal.ZERO;
        } else if (!recycling || !(chronoView instanceof net.time4j.f) || ((net.time4j.f) net.time4j.f.class.cast(chronoView)).P(propertyInfo)) {
            bigDecimal = new BigDecimal(longValue - longValue2).setScale(15).divide(new BigDecimal((longValue3 - longValue2) + 1), RoundingMode.HALF_UP).stripTrailingZeros();
        } else if (longValue == longValue3) {
            bigDecimal = BigDecimal.ONE;
        } else {
            bigDecimal = new BigDecimal(longValue - longValue2).setScale(15).divide(new BigDecimal(longValue3 - longValue2), RoundingMode.HALF_UP).stripTrailingZeros();
        }
        return bigDecimal;
    }

    /**
     * Shared flag: it guards recycleOrPost against nesting, routes apply to its exact-maximum
     * branches and enables logVerbose.
     */
    public boolean recycling;

    public RatioRecycler(Object groupPolicy) {
        this.logTag = groupPolicy;
    }

    public final void logVerbose(String message) {
        if (recycling) {
            Log.v("FastAdapter", message);
        }
    }
}
