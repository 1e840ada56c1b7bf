/*
 * Describes the single AM/PM element of a date-time format: how it compares, prints and parses
 * values. Printing looks up a formatter by locale, then text width, then format style. Parsing
 * first tries a fixed two-letter match and only falls back to that formatter when the match fails.
 * When these settings come from attributes, missing entries default to the root locale, wide width
 * and the format style.
 */
package unnamed;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.Locale;
import java.util.Map;

public enum AmPmOfDayField implements PropertyInfo, Printable {
  AM_PM_OF_DAY;

  /**
   * The lookup is a map of maps: width picks the inner map and style picks the formatter. A width
   * or style with no entry gives null, so the cast or the later call fails.
   */
  public final Formatter resolveFormatter(ActionHandler attributes) {
    return (Formatter) ((Map) LocaleSymbols.of((Locale) attributes.transform(FormatKeys.LOCALE, Locale.ROOT)).formatters
        .get((TextWidth) attributes.transform(FormatKeys.TEXT_WIDTH, TextWidth.WIDE)))
        .get((FormatStyle) attributes.transform(FormatKeys.FORMAT_STYLE, FormatStyle.FORMAT));
  }

  /**
   * Checks only the two characters at the current index, case-insensitively. For example, "10pm"
   * with index 2 has 'p' then 'm', returns PM and moves the index to 4.
   */
  public static AmPm parseAmPm(String text, ParsePosition position) {
    int i = position.getIndex();
    // With fewer than two characters left, it returns null and leaves the position untouched, so
    // the caller can retry at the same index.
    if (text.length() >= i + 2) {
      char c1 = text.charAt(i + 1);
      if (c1 == 'M' || c1 == 'm') {
        char c2 = text.charAt(i);
        if (c2 == 'A' || c2 == 'a') {
          position.setIndex(i + 2);
          return AmPm.AM;
        } 
        if (c2 == 'P' || c2 == 'p') {
          position.setIndex(i + 2);
          return AmPm.PM;
        } 
      } 
    } 
    // Null means no match and an unchanged position. Both parse paths rely on this to fall back to
    // the locale formatter.
    return null;
  }

  @Override
  public final int compare(Object first, Object second) {
    // Orders two rule objects by the AmPm value each holds for this element, which follows the
    // declaration order of AmPm.
    return ((AmPm)((ElementRule)first).getValue(this)).compareTo((Enum)((ElementRule)second).getValue(this));
  }

  @Override
  public final void printText(ElementRule display, StringBuilder builder, Locale locale, TextWidth width, FormatStyle style) throws IOException {
    String str = ((Formatter)((Map) LocaleSymbols.of(locale).formatters.get(width)).get(style)).printValue((Enum)display.getValue(this));
    builder.append(str);
  }

  @Override
  public final Object getDefault() {
    return AmPm.PM;
  }

  @Override
  public final char getSymbol() {
    return 'a';
  }

  @Override
  public final Class getType() {
    return AmPm.class;
  }

  @Override
  public final Object getTag() {
    return AmPm.AM;
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final boolean isLenient() {
    return false;
  }

  @Override
  public final boolean isVisible() {
    return true;
  }

  @Override
  public final Object parseText(String text, ParsePosition position, Locale locale, TextWidth width, FormatStyle style, ParseContext context) {
    AmPm amPm = parseAmPm(text, position);
    // The formatter is consulted only when neither two-letter form is at the index, for example
    // for text in another locale.
    return (amPm == null) ? (AmPm)((Formatter)((Map) LocaleSymbols.of(locale).formatters.get(width)).get(style)).parseValue(text, position, AmPm.class, context) : amPm;
  }

  @Override
  public final void formatTo(ElementRule display, StringBuilder builder, ActionHandler attributes) throws IOException {
    String str = resolveFormatter(attributes).printValue((Enum)display.getValue(this));
    builder.append(str);
  }

  @Override
  public final Object parse(String text, ParsePosition position, ActionHandler attributes) {
    AmPm amPm = parseAmPm(text, position);
    // Works the same way as parseText, except that the formatter and its query come from the
    // attributes, not from explicit arguments.
    return (amPm == null) ? (AmPm)resolveFormatter(attributes).parseValueWithQuery(text, position, AmPm.class, attributes) : amPm;
  }
}
