/*
 * Turns a Date into an ASN.1 time choice. The date is formatted in UTC as yyyyMMddHHmmss followed
 * by Z, then wrapped in a short-year or full-year time object. toPrimitive returns that object
 * unchanged.
 */
package core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

public final class DateTimeValue extends AbstractLayoutNode implements AsnChoice {
    private AsnPrimitive time;

    public DateTimeValue(Date date) {
        // A zero offset makes the formatted digits UTC, whatever the default time zone is.
        SimpleTimeZone simpleTimeZone = new SimpleTimeZone(0, "Z");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        simpleDateFormat.setTimeZone(simpleTimeZone);
        String str = simpleDateFormat.format(date) + "Z";
        int year = Integer.parseInt(str.substring(0, 4));
        // Years 1950..2049 use the two-digit year form, all others the full form.
        if (year < 1950 || year > 2049) {
            this.time = new FullYearTime(str);
        } else {
            // substring(2) drops the two century digits, which leaves yyMMddHHmmssZ.
            this.time = new ShortYearTime(str.substring(2));
        }
    }

    @Override // o.AbstractLayoutNode
    public final AsnPrimitive toPrimitive() {
        return this.time;
    }
}
