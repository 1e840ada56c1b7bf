/*
 * Declares one type that both prints a value into a StringBuilder and parses text starting at a
 * ParsePosition.
 */
package unnamed;

import java.io.IOException;
import java.text.ParsePosition;

public interface DateTimePrinterParser
    extends PropertyInfo {

    void print(
        PrintContext context,
        StringBuilder buffer,
        ActionHandler action
    ) throws IOException;

    Object parse(
        String text,
        ParsePosition position,
        ActionHandler action
    );
}
