/*
 * Describes a single date element named HISTORIC_DATE whose values are HistoricDate objects, by
 * default from 1 January 45 BC to 31 December 9999 AD. It is strict and a singleton, and its
 * history object decides both equality and what deserialization returns.
 */
package unnamed;

public final class HistoricDateElement
    extends ChronoType
{

    //~ Instanzvariablen --------------------------------------------------

    private static final long serialVersionUID = -5386613740709845550L;

    private final net.time4j.history.a history;

    //~ Konstruktoren -----------------------------------------------------

    public HistoricDateElement(
        net.time4j.history.a history
    ) {
        super("HISTORIC_DATE");

        this.history = history;

    }

    @Override
    public Object getDefaultMinimum() {
        return HistoricDate.of(Era.BC, 45, 1, 1);
    }

    @Override
    public Object getDefaultMaximum() {
        return HistoricDate.of(Era.AD, 9999, 12, 31);
    }

    @Override
    public FormatProcessor createDefaultPrinterParser(
        ChronoContext context
    ) {
        // A formatter is supplied only when context contains e.B; otherwise null is returned.
        if (
            context.contains(net.time4j.e.B)
        ) {
            return new HistoricFormatProcessor(
                0,
                history
            );
        }
        return null;
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public Class getType() {
        return HistoricDate.class;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

    /**
     * <p>Kommutativer und reflexiver Vergleich von zwei Elementen. </p>
     *
     * @param   element     other element
     * @return  {@code true} if both element are equally-behaving elements
     */
    @Override
    public boolean isSameElement(ChronoType element) {

        // Passing any other element type fails with ClassCastException; elements built on equal
        // histories count as the same.
        HistoricDateElement other = (HistoricDateElement) element;
        return this.history.equals(other.history);

    }

    /**
     * Deserialization returns history.s in place of the object that was read.
     */
    private Object readResolve() {
        return this.history.s;
    }

}
