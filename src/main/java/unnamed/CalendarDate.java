/*
 * Holds a calendar date as year, month and day of month, together with a UTC time in milliseconds,
 * as an immutable value. Ordering looks only at the millisecond field. Equality and the hash use
 * all four fields.
 */
package unnamed;

public final class CalendarDate implements Comparable {
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final long utcTimeMillis;

    public CalendarDate(int year, int month, int day, long utcTimeMillis) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = day;
        this.utcTimeMillis = utcTimeMillis;
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for any argument that is not a CalendarDate. Example:
        // own 1000 against other 2000 gives -1, equal values give 0, and own 3000 gives 1.
        // Comparing the two longs, rather than subtracting them, keeps the sign correct for very
        // large or very small values.
        CalendarDate calendarDate = (CalendarDate) obj;
        long other = calendarDate.utcTimeMillis;
        long own = this.utcTimeMillis;
        if (own < other) {
            return -1;
        }
        return own == other ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarDate)) {
            return false;
        }
        CalendarDate calendarDate = (CalendarDate) obj;
        if (this.year != calendarDate.year) {
            return false;
        }
        if (this.month != calendarDate.month) {
            return false;
        }
        if (this.dayOfMonth != calendarDate.dayOfMonth) {
            return false;
        }
        return this.utcTimeMillis == calendarDate.utcTimeMillis;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the year's hash times 31. It folds in the month and then the day
        // through HashHelpers.mixInt with multiplier 31, and finally adds the hash of the
        // millisecond field.
        int hash = Integer.hashCode(this.year) * 31;
        int i = this.month;
        return Long.hashCode(this.utcTimeMillis) + HashHelpers.mixInt(this.dayOfMonth, HashHelpers.mixInt(i, hash, 31), 31);
    }

    @Override
    public final String toString() {
        return "CalendarDate(year=" + this.year + ", month=" + this.month + ", dayOfMonth=" + this.dayOfMonth + ", utcTimeMillis=" + this.utcTimeMillis + ")";
    }
}
