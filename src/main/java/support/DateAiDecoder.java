/*
 * Turns fields of a bit-packed record into text made of parenthesised labels and numbers, building
 * on isNight. asInterface and asBinder(int) split a number at five digits: the higher part goes
 * into a "(prefix…)" group, and asBinder(int) returns the last five digits. asBinder() accepts
 * only a header value of 84, appends fields through inherited helpers, then adds an optional
 * labelled date.
 */
package support;

public final class DateAiDecoder extends isNight {
    private final String label;
    private final String prefix;

    public DateAiDecoder(AppCompatDialog informationBlock, String prefix, String label) {
        super(informationBlock);
        this.label = label;
        this.prefix = prefix;
    }

    @Override
    protected final void asInterface(StringBuilder builder, int value) {
        // For 1234567 the group is "(prefix12)", and asBinder(int) keeps 34567.
        String digit = String.valueOf(value / 100000);
        builder.append('(');
        builder.append(this.prefix);
        builder.append(digit);
        builder.append(')');
    }

    @Override
    protected final int asBinder(int value) {
        return value % 100000;
    }

    /**
     * The 16-bit date value 38400 means no date; otherwise it packs day (mod 32), month and year,
     * which are written as two digits each in year, month, day order.
     */
    public final String asBinder() throws bypassOnContentChanged {
        if (asInterface().asInterface != 84) {
            throw bypassOnContentChanged.asInterface();
        }

        StringBuilder builder = new StringBuilder();
        read(builder, 8);
        RemoteActionCompatParcelizer(builder, 48, 20);
        int date = shouldAnimateContextView.read(this.RemoteActionCompatParcelizer().onTransact, 68, 16);
        if (date != 38400) {
            builder.append('(');
            builder.append(this.label);
            builder.append(')');
            int day = date % 32;
            date /= 32;
            int month = date % 12 + 1;
            date /= 12;
            // Padding adds at most one zero: 8001 gives day 1, month 11 and year 20, so the text
            // is "(label)201101"; values of 100 or more print all their digits.
            if (date / 10 == 0) {
                builder.append('0');
            }

            builder.append(date);
            if (month / 10 == 0) {
                builder.append('0');
            }

            builder.append(month);
            if (day / 10 == 0) {
                builder.append('0');
            }

            builder.append(day);
        }
        return builder.toString();
    }
}
