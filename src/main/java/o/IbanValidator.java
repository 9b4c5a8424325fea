/*
 * Validates an account string. Null or empty input gets one fixed Invalid message; otherwise a
 * mod-97 checksum decides between Valid and Invalid.
 */
package o;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;

import java.math.BigInteger;

public final class IbanValidator implements DateValidator {

  public static final class Companion {
    private Companion() {
    }

    public Companion(byte b) {
      this();
    }
  }

  static {
    new Companion((byte) 0);
  }

  @Inject
  public IbanValidator() {
  }

  @Override
  public final ZonePolicyResult validate(String str) {
    CharSequence charSequence = str;
    return (charSequence == null || charSequence.length() == 0)
        ? new ZonePolicyResult(ResultType.Invalid.INSTANCE, "\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0645\u0642\u0635\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a")
        : (isValidChecksum(str) ? new ZonePolicyResult(ResultType.Valid.INSTANCE, "\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0645\u0642\u0635\u062f \u0635\u062d\u06cc\u062d \u0627\u0633\u062a.")
                : new ZonePolicyResult(ResultType.Invalid.INSTANCE, "\u0634\u0645\u0627\u0631\u0647 \u0634\u0628\u0627 \u0645\u0642\u0635\u062f \u0645\u0639\u062a\u0628\u0631 \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f."));
  }

  // Mod-97 checksum: the prefix letters become "1827" and the first six digits move to the end
  private static boolean isValidChecksum(String iban) {
    boolean z = false;
    // The prefix test uses a trimmed, upper-cased copy, but the kept remainder comes from the
    // trimmed original, so later characters keep their case. Input without the prefix is used as
    // given, untrimmed.
    if (iban != null && iban.trim().toUpperCase().startsWith(IbanConstants.PREFIX)) {
      StringBuilder append = new StringBuilder("1827");
      String substring = iban.trim().substring(2);
      Intrinsics.checkNotNullExpressionValue(substring, "");
      iban = append.append(substring).toString();
    }
    // Any exception leaves z false. Fewer than six characters make substring throw, and any
    // non-digit left in the string makes the BigInteger constructor throw.
    try {
      String substring2 = iban.substring(6);
      Intrinsics.checkNotNullExpressionValue(substring2, "");
      String substring3 = iban.substring(0, 6);
      Intrinsics.checkNotNullExpressionValue(substring3, "");
      // The first six characters are rotated to the end before reducing; for example, 182712345678
      // becomes 345678182712. The check passes only when the remainder is exactly 1.
      BigInteger bigInteger = new BigInteger(substring2 + substring3);
      BigInteger bigInteger2 = new BigInteger("97");
      z = Intrinsics.areEqual(bigInteger.remainder(bigInteger2).toString(), "1");
    } catch (Exception unused) {
    }
    return z;
  }
}
