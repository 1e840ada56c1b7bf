/*
 * Converts between epoch days and Chinese lunisolar dates (sexagenary cycle, year of cycle, month
 * with a leap flag, day of month) by astronomical computation, and exposes the mapping through the
 * ObjectIdMap getId/getObject pair. Year boundaries come from getWinterSolstice and
 * getNewYearAfterSolstice, month starts from the two new-moon searches, and leap months from
 * comparing 30-degree solar longitude sectors at consecutive new moons. Subclasses supply the
 * local zone for each day, the leap-month table that toEpochDayStrict checks against, and the
 * factory that builds each result. Every astronomical lookup passes through toLocalDateTime, so
 * the subclass zone decides which local day a new moon or solstice falls on.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class ChineseLunisolarCalendar
  implements ObjectIdMap
{
  /**
   * These bounds are what getMinId and getMaxId report as the supported id range.
   */
  public static final long MIN_EPOCH_DAY = net.time4j.e.U(1645, 1, 28, true).a();
  public static final long MAX_EPOCH_DAY = net.time4j.e.U(3000, 1, 27, true).a();
  /**
   * Base day from which getNewYearDay and getObject count mean tropical years of 365.242189 days.
   */
  public static final long EPOCH_OFFSET = net.time4j.e.U(-2636, 2, 15, true).a();
  
  @Override
  public final long getId(Object value)
  {
    // Goes through toEpochDayStrict, so a date that fails its checks raises
    // IllegalArgumentException instead of getting an id.
    LunisolarDate date = (LunisolarDate) value;
    return toEpochDayStrict(date.cycle, date.getYear().getNumber(), date.month, date.dayOfMonth);
  }
  
  public final long getMonthStartDay(int cycle, int yearOfCycle, LunisolarMonth month)
  {
    // Estimates the start as 29 days per earlier month after new year; month 3, for example,
    // searches from new year + 58. When getObject reports a different month at that new moon, such
    // as the leap month sharing the number, the next new moon is taken.
    long day = newMoonOnOrAfter(getNewYearDay(cycle, yearOfCycle) + (month.getNumber() - 1) * 29);
    if (month.equals(getObject(day).month)) {
      return day;
    }
    return newMoonOnOrAfter(day + 1L);
  }
  
  /**
   * Compares the 30-degree solar longitude sector at the start of the month containing {@code day}
   * with the one at the start of the following month.
   */
  public final boolean hasSameSolarTermSign(long day)
  {
    double julianDay = JulianDate.ofMoment(toLocalDateTime(day)).getValue();
    SolarTermType term = SolarTermType.MINOR_01_LICHUN_315;
    SolarCalculation calculation = StandardSolarCalculation.TIME4J;
    // Sector index is floor(longitude / 30) plus 2, modulo 12; 315 degrees gives (10 + 2) % 12 =
    // 0. Equal indices mean no sector boundary lies between the two month starts, which is how
    // getObject and getNewYearAfterSolstice recognise a leap month.
    return ((int) Math.floor(calculation.getFeature(julianDay, "solar-longitude") / 30.0) + 2) % 12
        == ((int) Math.floor(calculation.getFeature(
            JulianDate.ofMoment(toLocalDateTime(newMoonOnOrAfter(day + 1L))).getValue(), "solar-longitude") / 30.0) + 2) % 12;
  }
  
  /**
   * Every astronomical lookup here starts from this conversion, so the zone from getTimezone(day)
   * fixes which moment an epoch day stands for.
   */
  public final net.time4j.d toLocalDateTime(long day)
  {
    net.time4j.e localDate = net.time4j.e.W(day, TimeZoneId.UTC);
    net.time4j.f midnight = net.time4j.f.z;
    return new net.time4j.g(localDate, midnight).F(getTimezone(day));
  }
  
  public final long newMoonBefore(long day)
  {
    MoonPhaseType newMoonPhase = MoonPhaseType.NEW_MOON;
    net.time4j.d moment = toLocalDateTime(day);
    // lunationOf gives only a first guess; the loops below move the lunation index until the
    // candidate sits on the right side of the day's moment.
    int startIndex = newMoonPhase.lunationOf(moment);
    net.time4j.d newMoon = newMoonPhase.atLunation(startIndex);
    int index = startIndex;
    // Steps the index down until the candidate passes the M test against the moment.
    for (; !newMoon.M(moment); newMoon = newMoonPhase.atLunation(index)) {
      index--;
    }
    // Runs only when no downward step happened: moves forward while the candidate shifted by 29
    // days still passes M, stopping before the first lunation that fails it.
    if (index >= startIndex) {
      net.time4j.d next;
      for (; ((net.time4j.d) newMoon.D(29L, TimeUnit.DAYS)).M(moment); newMoon = next) {
        index++;
        next = newMoonPhase.atLunation(index);
        if (!next.M(moment)) {
          break;
        }
      }
    }
    // The chosen new moon is reduced to its epoch day in the subclass zone, so the answer depends
    // on the local date, not the UTC one.
    return newMoon.S(getTimezone(day)).n.getDaysSinceEpoch();
  }
  
  public final long newMoonOnOrAfter(long day)
  {
    MoonPhaseType newMoonPhase = MoonPhaseType.NEW_MOON;
    net.time4j.d moment = toLocalDateTime(day);
    int startIndex = newMoonPhase.lunationOf(moment);
    net.time4j.d newMoon = newMoonPhase.atLunation(startIndex);
    int index = startIndex;
    // Mirror of newMoonBefore: steps forward while the candidate still passes M against the
    // moment.
    for (; newMoon.M(moment); newMoon = newMoonPhase.atLunation(index)) {
      index++;
    }
    // When no forward step happened, walks back and keeps the earliest lunation that still fails
    // M, so an estimate that started too late is pulled back.
    if (index <= startIndex) {
      while (true) {
        index--;
        net.time4j.d previous = newMoonPhase.atLunation(index);
        if (previous.M(moment)) {
          break;
        }
        newMoon = previous;
      }
    }
    return newMoon.S(getTimezone(day)).n.getDaysSinceEpoch();
  }
  
  public final long getNewYearDay(int cycle, int yearOfCycle)
  {
    // Estimates mid-year of the requested year: cycle 1, year 1 gives floor(0.5 * 365.242189 +
    // EPOCH_OFFSET) = EPOCH_OFFSET + 182.
    long day = (long) Math.floor(((cycle - 1) * 60 + yearOfCycle - 0.5) * 365.242189 + EPOCH_OFFSET);
    long newYear = getNewYearAfterSolstice(day);
    // If the new year found lies after the estimate, it belongs to the next year, so the search is
    // repeated from half a year earlier.
    if (day >= newYear) {
      return newYear;
    }
    return getNewYearAfterSolstice(day - 180L);
  }
  
  public final long getNewYearAfterSolstice(long epochDay)
  {
    long solstice = getWinterSolstice(epochDay);
    // getWinterSolstice steps back whenever the solstice it finds is after its argument, so
    // looking 370 days ahead returns the next solstice.
    long nextSolstice = getWinterSolstice(370L + solstice);
    // period1 and period2 start the first two months after the solstice; in a year without a leap
    // month the new year starts at period2.
    long period1 = newMoonOnOrAfter(solstice + 1L);
    long period2 = newMoonOnOrAfter(period1 + 1L);
    // a solstice year of 13 months holds a leap month
    if (Math.round((newMoonBefore(nextSolstice + 1L) - period1) / 29.530588861) == 12L
        && (hasSameSolarTermSign(period1) || hasSameSolarTermSign(period2))) {
      // A leap month in either of the first two months pushes the new year one further new moon.
      return newMoonOnOrAfter(period2 + 1L);
    }
    return period2;
  }
  
  public final long toEpochDayStrict(int cycle, int yearOfCycle, LunisolarMonth month, int dayOfMonth)
  {
    boolean valid = false;
    // Accepts cycles 72 to 94, trimmed at both ends by year of cycle, days 1 to 30, and a leap
    // month only when its number matches findLeapMonth for that year.
    if (cycle >= 72 && cycle <= 94 && yearOfCycle >= 1 && yearOfCycle <= 60
        && (cycle != 72 || yearOfCycle >= 22) && (cycle != 94 || yearOfCycle <= 56)
        && dayOfMonth >= 1 && dayOfMonth <= 30 && month != null
        && (!month.isLeap() || month.getNumber() == findLeapMonth(cycle, yearOfCycle))) {
      // Day 30 exists only when the next new moon starts 30 days after this month's start.
      if (dayOfMonth == 30) {
        long monthStart = getMonthStartDay(cycle, yearOfCycle, month);
        if (newMoonOnOrAfter(monthStart + 1L) - monthStart == 30L) {
          valid = true;
        }
      } else {
        valid = true;
      }
    }
    if (!valid) {
      throw new IllegalArgumentException("Invalid date.");
    }
    // Day 1 maps to the month start itself; day 15 to month start + 14.
    return getMonthStartDay(cycle, yearOfCycle, month) + dayOfMonth - 1L;
  }
  
  @Override
  public final LunisolarDate getObject(long epochDay)
  {
    long solstice = getWinterSolstice(epochDay);
    // 370 days ahead lands past the next solstice, so this returns the following one.
    long nextSolstice = getWinterSolstice(370L + solstice);
    long monthStart = newMoonOnOrAfter(solstice + 1L);
    long lastMonthStart = newMoonBefore(nextSolstice + 1L);
    long currentMonthStart = newMoonBefore(epochDay + 1L);
    // Twelve mean synodic months between the first and last month starts of the solstice year mean
    // thirteen months, one of them leap.
    boolean isIntercalary = Math.round((lastMonthStart - monthStart) / 29.530588861) == 12L;
    long monthCount = Math.round((currentMonthStart - monthStart) / 29.530588861);
    // Once a leap month has occurred in the year, every later month counts one less, so the leap
    // month shares the number of the month before it.
    long monthOffset = isIntercalary && hasLeapMonthBetween(monthStart, currentMonthStart) ? monthCount - 1L : monthCount;
    int monthOfYear = 12;
    // A zero result from ListUtilsKt.floorMod with 12 is read as month 12.
    int monthRemainder = ListUtilsKt.floorMod(12, monthOffset);
    if (monthRemainder != 0) {
      monthOfYear = monthRemainder;
    }
    // Adds 0.5 for month 12 and about 1.417 for month 1, so months that fall after the solar year
    // boundary still count toward the right lunisolar year.
    double yearFraction = 1.5 - monthOfYear / 12.0;
    long elapsedYears = (long) Math.floor((epochDay - EPOCH_OFFSET) / 365.242189 + yearFraction);
    // Years are counted from 1, so the cycle comes from elapsedYears - 1 and a zero year remainder
    // becomes year 60.
    int cycle = 1 + (int) ListUtilsKt.floorDiv(60, elapsedYears - 1L);
    int yearRemainder = ListUtilsKt.floorMod(60, elapsedYears);
    int yearOfCycle = yearRemainder != 0 ? yearRemainder : 60;
    int dayOfMonth = (int) (epochDay - currentMonthStart + 1L);
    LunisolarMonth month = LunisolarMonth.valueOf(monthOfYear);
    // Only the first month in the year with no sector change becomes the leap month;
    // hasLeapMonthBetween over the earlier months excludes later ones.
    return buildDate(cycle, yearOfCycle,
        isIntercalary && hasSameSolarTermSign(currentMonthStart) && !hasLeapMonthBetween(monthStart, newMoonBefore(currentMonthStart))
            ? month.withLeap()
            : month,
        dayOfMonth, epochDay);
  }
  
  @Override
  public final long getMaxId()
  {
    return MAX_EPOCH_DAY;
  }
  
  @Override
  public final long getMinId()
  {
    return MIN_EPOCH_DAY;
  }
  
  /**
   * Flat array of (elapsed year, leap month number) pairs; findLeapMonth expects the years in
   * ascending order.
   */
  public abstract int[] getLeapMonthData();
  
  public abstract net.time4j.tz.d getTimezone(long epochDay);
  
  /**
   * Receives the computed fields plus the source day; getMonthStartDay relies on the month field
   * of what it returns.
   */
  public abstract LunisolarDate buildDate(int cycle, int yearOfCycle, LunisolarMonth month, int dayOfMonth, long epochDay);
  
  public final long getWinterSolstice(long epochDay)
  {
    net.time4j.tz.d zone = getTimezone(epochDay);
    net.time4j.e localDate = net.time4j.e.W(epochDay, TimeZoneId.UTC);
    byte month = localDate.o;
    int year = localDate.n;
    // The starting year is picked from the date fields and corrected below, so the result is the
    // latest winter solstice on or before epochDay in the local zone.
    if (month <= 11 || localDate.p <= 15) {
      year--;
    }
    SeasonalEvent winterSolstice = SeasonalEvent.WINTER_SOLSTICE;
    CalendarDate solstice = winterSolstice.inYear(year).S(zone).n;
    // If that solstice is still after the date, the previous year's solstice is taken.
    if (solstice.isAfter(localDate)) {
      year--;
      solstice = winterSolstice.inYear(year).S(zone).n;
    }
    return solstice.getDaysSinceEpoch();
  }
  
  public final int findLeapMonth(int cycle, int yearOfCycle)
  {
    // pairs of (elapsed year, leap month)
    int[] leapMonths = getLeapMonthData();
    int elapsedYears = (cycle - 1) * 60 + yearOfCycle - 1;
    int leapMonth = 0;
    // Jumps ahead on the estimate of one leap month every three years: 10 years past the first
    // entry gives index 10 / 3 * 2 = 6, the fourth pair.
    int index = (elapsedYears - leapMonths[0]) / 3 * 2;
    while (index < leapMonths.length) {
      int year = leapMonths[index];
      if (year < elapsedYears) {
        // Moves forward by at least one pair, more when far behind, always landing on a year slot.
        index += Math.max((elapsedYears - year) / 3 * 2, 2);
        continue;
      }
      // Only an exact year match yields a month; passing the year without a match leaves 0,
      // meaning no leap month.
      if (year <= elapsedYears) {
        index++;
        leapMonth = leapMonths[index];
      }
      break;
    }
    return leapMonth;
  }
  
  public final boolean hasLeapMonthBetween(long from, long to)
  {
    // Walks back one new moon per call from to until it passes from, true if any month start in
    // between keeps the same sector; an empty range (to < from) is false.
    return to >= from && (hasSameSolarTermSign(to) || hasLeapMonthBetween(from, newMoonBefore(to)));
  }
}
