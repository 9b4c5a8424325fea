/*
 * Callbacks for cut, copy, paste and back-key events, each given its anchor view.
 */
package o;

import android.view.View;

public interface TextActionHandler {
    void onTextCut(View anchor);

    void onTextCopy(View anchor);

    void onTextPaste(View anchor);

    void onBackKey(View anchor);
}
