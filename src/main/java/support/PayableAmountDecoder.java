/*
 * Builds text from fields of a record through inherited helpers, after requiring a header value of
 * at least 48; smaller values throw. It appends the field from read(builder, 8), then "(393", the
 * value read with (48, 2) and ")", then the value read at 50 padded to three digits, then the text
 * from asBinder(60, null).
 */
package support;

public final class PayableAmountDecoder extends checkShowingFlags {
    public PayableAmountDecoder(AppCompatDialog informationBlock) {
        super(informationBlock);
    }

    public final String asBinder() throws bypassOnContentChanged, bypassDispatchKeyEvent {
        if (this.asInterface().asInterface < 48) {
            throw bypassOnContentChanged.asInterface();
        }

        StringBuilder builder = new StringBuilder();
        this.read(builder, 8);
        int lastDigit = shouldAnimateContextView.read(this.RemoteActionCompatParcelizer().onTransact, 48, 2);
        builder.append("(393");
        builder.append(lastDigit);
        builder.append(')');
        int currency = shouldAnimateContextView.read(this.RemoteActionCompatParcelizer().onTransact, 50, 10);
        // Padding examples: 7 becomes "007", 42 becomes "042", and 512 stays as it is.
        if (currency / 100 == 0) {
            builder.append('0');
        }

        if (currency / 10 == 0) {
            builder.append('0');
        }

        String rest = this.RemoteActionCompatParcelizer().asBinder(60, null).read;
        builder.append(currency)
            .append(rest);
        return builder.toString();
    }
}
