/*
 * Callback contract that receives two integers and an Intent.
 */
package o;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int i, int i2, Intent intent);
}
