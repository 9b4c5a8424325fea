/*
 * Turns the text lines of a message into LoanDetail records and stores them in the public
 * loanDetails list. Each '#'-separated line after the first three becomes one record.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

public final class LoanDetailsParser extends MessageParser {
            public ArrayList<LoanDetail> loanDetails;
            
            public LoanDetailsParser(final String s) {
                super(s);
            }
            
            @Override
            protected final void parseLines(final Vector<String> vector) {
                // A fresh list is made on every call, so earlier results are replaced rather than
                // appended.
                this.loanDetails = new ArrayList<LoanDetail>();
                // Starts at 3, so entries 0 to 2 are never read as loan rows.
                for (int i = 3; i < vector.size(); ++i) {
                    final String string = vector.elementAt(i).toString();
                    if (string != null && string.contains("#")) {
                        // The -1 limit keeps trailing empty fields, so "a##" yields three fields
                        // rather than one. Each row needs at least 16 fields, or the reads below
                        // throw ArrayIndexOutOfBoundsException.
                        final String[] split = string.split("#", -1);
                        final LoanDetail detail = new LoanDetail();
                        // Values at index 1 and 11 are not stored.
                        detail.value0 = split[0];
                        detail.value2 = split[2];
                        detail.value3 = split[3];
                        detail.value4 = split[4];
                        detail.value5 = split[5];
                        detail.value6 = split[6];
                        detail.value7 = split[7];
                        detail.value8 = split[8];
                        detail.value9 = split[9];
                        detail.value10 = split[10];
                        detail.value12 = split[12];
                        detail.value13 = split[13];
                        detail.value14 = split[14];
                        detail.value15 = split[15];
                        this.loanDetails.add(detail);
                    }
                }
            }
        }
