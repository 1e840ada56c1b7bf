/*
 * Gson TypeAdapter that turns JSON strings into java.util.Date and back. The constructor builds an
 * ordered list of DateFormat candidates. read tries each in turn and then an ISO parser, while
 * write always formats with the first, US-locale pattern. Both methods lock on the adapter because
 * DateFormat instances are not thread-safe.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter {
    public static final DefaultTypeAdapterFactory FACTORY = new DefaultTypeAdapterFactory(1);
    public final ArrayList dateFormats;

    public DateTypeAdapter() {
        ArrayList formats = new ArrayList();
        this.dateFormats = formats;
        // Style 2 is DateFormat.MEDIUM for both date and time; the US pattern goes first so
        // written dates do not depend on the device locale.
        formats.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.dateFormats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        // On runtime major version 9 or later, an extra US pattern from
        // Analytics.getUsDateTimeFormat is tried last.
        if (RuntimeVersion.major >= 9) {
            this.dateFormats.add(Analytics.getUsDateTimeFormat(2, 2));
        }
    }

    @Override
    public final Object read(JsonInputReader jsonInputReader) {
        Date date;
        // Peek value 9 marks a JSON null, which is consumed and read back as a null Date.
        if (jsonInputReader.peek() == 9) {
            jsonInputReader.nextNull();
            return null;
        }
        String s = jsonInputReader.nextString();
        synchronized (this) {
            Iterator it = this.dateFormats.iterator();
            while (it.hasNext()) {
                DateFormat dateFormat = (DateFormat) it.next();
                try {
                    date = dateFormat.parse(s);
                    return date;
                } catch (ParseException e) {
                    // try the next format
                }
            }
            try {
                date = IsoDateParser.parse(s, new ParsePosition(0));
                return date;
            } catch (ParseException e) {
                // When every format and the ISO parser reject the string, the failure surfaces as
                // JsonSyntaxException carrying the raw text.
                throw new JsonSyntaxException(s, e);
            }
        }
    }

    @Override
    public final void write(JsonOutputWriter jsonOutputWriter, Object obj) throws IOException {
        Date date = (Date) obj;
        synchronized (this) {
            if (date == null) {
                jsonOutputWriter.nullValue();
            } else {
                jsonOutputWriter.value(((DateFormat) this.dateFormats.get(0)).format(date));
            }
        }
    }
}
