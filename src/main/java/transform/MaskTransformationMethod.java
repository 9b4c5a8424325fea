package transform;

import android.text.method.PasswordTransformationMethod;

/**
 * Shows a field's text masked (for its caller, LoginActivity, which masks the kept
 * customer id until the user edits it): every character is drawn as a dot, the text itself stays.
 */
public final class MaskTransformationMethod extends PasswordTransformationMethod {
}
