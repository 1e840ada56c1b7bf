/*
 * Wraps a ChronoContext so that resolving yields a CalendarTimestamp built from the delegate's
 * calendar component plus a second value resolved from the static element net.time4j.f.h0.
 * Priority, state, string form, equality and hash defer to the delegate. handle and getCache
 * always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CalendarAdapter
	implements RequestHandler {

	public final ChronoContext delegate;
	public final List elements;

	public CalendarAdapter(ChronoContext delegate) {
		super();

		this.delegate = delegate;

		// The element list is the delegate's elements followed by those of h0, copied once here,
		// so later changes to either source list are not seen.
		List list = new ArrayList();
		list.addAll(delegate.elements);
		list.addAll(net.time4j.f.h0.elements);
		this.elements = Collections.unmodifiableList(list);

	}

	@Override
	public Object resolve(
		ChronoView view,
		ActionHandler engine,
		boolean start,
		boolean preformat) {

		// Both sub-resolutions run before the type check, so h0 is resolved even when the
		// delegate's result is then rejected.
		ResolvedEntity component0 =
			((TypedChronoContext) this.delegate).resolve(view, engine, start, preformat);
		net.time4j.f tz =
			((net.time4j.f) net.time4j.f.h0.resolve(view, engine, start, preformat));

		// Any result that is not a CalendarComponent, including null, ends in
		// IllegalStateException naming that result.
		if (component0 instanceof CalendarComponent) {
			CalendarComponent comp = CalendarComponent.class.cast(component0);
			if (comp == null) {
				throw new NullPointerException("Missing date component.");
			}
			CalendarTimestamp timestamp = new CalendarTimestamp(comp, tz);
			int marker = CalendarDefaults.MARKER;
			return timestamp;
		} else {
			throw new IllegalStateException(
				"Cannot determine calendar type: "
				+ component0);
		}

	}

	@Override
	public ElementRule handle(Object object, ActionHandler engine) {
		CalendarTimestamp ymd = (CalendarTimestamp) object;
		throw new UnsupportedOperationException("Not used.");
	}

	@Override
	public ChronoContext getCache() {
		throw new UnsupportedOperationException("Not used.");
	}

	@Override
	public int getPriority() {
		return this.delegate.getPriority();
	}

	@Override
	public ChronoState getState() {
		return this.delegate.getState();
	}

	@Override
	public String toString() {
		return this.delegate.chronoType.getName();
	}

	/**
	 * Two adapters are equal exactly when their delegates are equal, which matches hashCode below.
	 */
	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		} else if ((obj instanceof CalendarAdapter)) {
			CalendarAdapter that = (CalendarAdapter) obj;
			return this.delegate.equals(that.delegate);
		} else {
			return false;
		}

	}

	@Override
	public int hashCode() {
		return this.delegate.hashCode();
	}

}
