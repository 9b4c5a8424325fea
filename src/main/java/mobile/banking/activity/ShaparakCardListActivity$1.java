/*
 * Builds two lookup tables that turn enum ordinals into 1-based case numbers, one for CardOtpType
 * and one for ViewState, filled once when the class is initialized. Each assignment has its own
 * try, so a NoSuchFieldError for one constant leaves that slot at 0 while the later slots are
 * still filled. The arithmetic between the assignments only updates the two static fields and
 * never feeds a table entry.
 */
package mobile.banking.activity;

import support.ViewState;
import enums.CardOtpType;

// Switch tables for PasswordType and LoadingState; the counters only steer parity checks.
final class ShaparakCardListActivity$1
{
    static final int[] $SwitchMap$common$PasswordType;
    private static int flowCounter;
    private static int flowSeed;
    static final int[] $SwitchMap$common$LoadingState;

    static {
        flowSeed = 1;
        // The table is sized by values().length so every ordinal is a valid index; any slot left
        // unassigned stays 0, which matches no case.
        $SwitchMap$common$PasswordType = new int[CardOtpType.values().length];
        try {
            CardOtpType type = CardOtpType.Static;
            // Worked example: flowSeed is 1 here, so i is 107 and ~107 + (107 << 1) = -108 + 214 =
            // 106, giving flowCounter 106.
            int i = flowSeed + 106;
            int i1 = ~i + (i << 1);
            flowCounter = i1 % 128;
            $SwitchMap$common$PasswordType[type.ordinal()] = 1;
            int i2 = flowCounter;
            // ((x | 0x78) << 1) - (x ^ 0x78) equals x + 0x78, so i3 is x + 119; with x = 106, i3 =
            // 225 and flowSeed becomes 97.
            int i3 = ((i2 | 0x78) << 1) - (i2 ^ 0x78) - 1;
            flowSeed = i3 % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            $SwitchMap$common$PasswordType[CardOtpType.Otp.ordinal()] = 2;
            int i = flowSeed;
            // (i & 5) + (i | 5) is another way of writing i + 5.
            int i1 = (i & 5) + (i | 5);
            flowCounter = i1 % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            $SwitchMap$common$PasswordType[CardOtpType.StaticAndOtp.ordinal()] = 3;
            int i = flowSeed + 101;
            flowCounter = i % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        // This table is keyed by ViewState ordinals; its four entries map Empty, Loading, Error
        // and Success to 1 through 4.
        $SwitchMap$common$LoadingState = new int[ViewState.values().length];
        try {
            ViewState state = ViewState.Empty;
            int i = flowSeed + 91;
            flowCounter = i % 128;
            $SwitchMap$common$LoadingState[state.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            $SwitchMap$common$LoadingState[ViewState.Loading.ordinal()] = 2;
            int i = flowCounter & 0x19;
            int i1 = flowCounter ^ 0x19 | i;
            // (a ^ b) + ((a & b) << 1) is the carry form of a + b.
            int i2 = (i ^ i1) + ((i1 & i) << 1);
            flowSeed = i2 % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            $SwitchMap$common$LoadingState[ViewState.Error.ordinal()] = 3;
            int i = flowCounter + 101;
            flowSeed = i % 128;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            $SwitchMap$common$LoadingState[ViewState.Success.ordinal()] = 4;
            int i = flowSeed + 5;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
    }
}
