/*
 * Password masking that shows the first and last characters and replaces every other character
 * with '*' (char 42), so "123456" displays as "1****6".
 */
package o;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class MaskingTransformationMethod extends PasswordTransformationMethod {

    final class MaskedCharSequence implements CharSequence {
        private CharSequence source;
        private MaskingTransformationMethod outer = MaskingTransformationMethod.this;

        public MaskedCharSequence(CharSequence charSequence) {
            this.source = charSequence;
        }

        public final char charAt(int i) {
            try {
                return (i == 0 || i == this.source.length() - 1) ? this.source.charAt(i) : 42;
            } catch (Exception e) {
                return 42;
            }
        }

        public final int length() {
            return this.source.length();
        }

        public final CharSequence subSequence(int i, int i2) {
            // Slices are copied from this masked view, so they stay masked.
            return new StringBuilder(this).subSequence(i, i2);
        }
    }

    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        return new MaskedCharSequence(charSequence);
    }
}
