/*
 * Defines the era element ('G') for formatting: print and parse both obtain a TextLookup from
 * getFormatter, which picks era texts by width style, language and two history attributes. The
 * element holds one history object that decides compatibility with other era fields and is
 * returned in place of this instance on deserialization. It supplies a dedicated printer only when
 * the context supports it.
 */
package unnamed;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.Locale;

public final class EraField
    extends DisplayableElement
    implements DateTimePrinterParser {

    public static final Locale LATIN_LOCALE = new Locale("la");

    private static final long serialVersionUID = 5200533417265981438L;

    private final net.time4j.history.a history;

    public EraField(net.time4j.history.a conversion) {
        super("ERA");

        this.history = conversion;

    }

    @Override
    public final char getSymbol() {

        return 'G';

    }

    @Override
    public final Object getDefaultValue() {

        return Era.AD;

    }

    @Override
    public final Class getType() {

        return Era.class;

    }

    @Override
    public final void print(
        ElementRule element,
        StringBuilder buffer,
        ActionHandler handler
    ) throws IOException {

        TextLookup formatter = this.getFormatter(handler);
        Appendable app = buffer;
        // The element's era value is read as an Enum and turned into its text form before being
        // appended.
        app.append((CharSequence) formatter.print((Enum) element.getValue(this)));

    }

    @Override
    public final Object parse(
        String text,
        ParsePosition pos,
        ActionHandler handler
    ) {

        TextLookup formatter = this.getFormatter(handler);
        return (Era) formatter.parse(text, pos, Era.class, handler);

    }

    // derives text from era style and selected locale
    public final TextLookup getFormatter(ActionHandler handler) {

        // is wideStyle?
        TextWidthStyle desiredEraStyle =
            (TextWidthStyle) handler.transform(
                FormatAttributes.TEXT_WIDTH,
                TextWidthStyle.WIDE); // default

        // require latin?
        boolean forceLatin =
            (Boolean) handler.transform(
                HistoryAttributes.latinEra,
                Boolean.FALSE); // default

        // Latin texts come from the historic bundle; any width other than WIDE selects the "a"
        // forms, and WIDE selects "w".
        if (forceLatin) {
            CalendarTextBundle latinFormatter =
                CalendarTextBundle.getInstance("historic", LATIN_LOCALE);

            return latinFormatter.getTextForms(this.name(), Era.class, new String[] {desiredEraStyle != TextWidthStyle.WIDE ? "a" : "w"});
        }

        CalendarTextBundle dftFormatter = CalendarTextBundle.getIsoInstance((Locale) handler.transform(FormatAttributes.LANGUAGE, Locale.ROOT));

        // Common-era texts use the same width key plus "alt", taken from the language's ISO
        // bundle.
        if ((Boolean) handler.transform(HistoryAttributes.commonEra, Boolean.FALSE)) { // shall use alternative text?
            return dftFormatter.getTextForms(this.name(), Era.class, new String[] {desiredEraStyle != TextWidthStyle.WIDE ? "a" : "w", "alt"});
        }

        // With neither attribute set, the bundle's era texts stored for the width style are used
        // directly.
        return (TextLookup) dftFormatter.eraTexts.get(desiredEraStyle);

    }

    @Override
    public final boolean isNumeric() {

        return false;

    }

    @Override
    public final boolean isTextual() {

        return true;

    }

    @Override
    public final boolean isCompatible(ChronoType chronology) {

        // The argument is cast to EraField, so it must be one; two era fields match when their
        // history objects are equal.
        return this.history.equals(((EraField) chronology).history);

    }

    @Override
    public final ChronoPrinter getPrinter(ChronoContext context) {

        // Without that support this method returns no printer.
        if (context.supports(net.time4j.e.B)) {
            return new HistoricPrinterParser(1, this.history);
        }

        return null;

    }

    @Override
    public final Object getMinimumValue() {

        return Era.BC;

    }

    private Object readResolve() {

        return this.history.t;

    }

}
