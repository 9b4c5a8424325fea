/*
 * Builds fresh LinearLayout parameters for full-width titles and buttons, sharing one set of
 * margins read from dimension resources.
 */
package common;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import mob.banking.android.R;

public final class LayoutParamsUtil {


    /**
     * Height wraps the content, and each margin is read as a float and truncated to whole pixels
     * by the int cast. A new object is returned on every call, so callers may change it without
     * affecting others.
     */
    public static LinearLayout.LayoutParams getTitleLayoutParams(Context context) {
        ViewGroup.LayoutParams layoutParams
                = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ((LinearLayout.LayoutParams) layoutParams).setMargins(
                (int) context.getResources().getDimension(R.dimen.Text_Title_Margin_Left),
                (int) context.getResources().getDimension(R.dimen.Text_Title_Margin_Top),
                (int) context.getResources().getDimension(R.dimen.Text_Title_Margin_Right),
                (int) context.getResources().getDimension(R.dimen.Text_Title_Margin_Bottom));
        return (LinearLayout.LayoutParams) layoutParams;
    }

    /**
     * Unlike the title, the height is fixed by button_size_height through getDimensionPixelSize,
     * which rounds to whole pixels; the margins match the title's.
     */
    public static LinearLayout.LayoutParams getButtonLayoutParams(Context context) {
        ViewGroup.LayoutParams layoutParams
                = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.button_size_height));
        ((LinearLayout.LayoutParams) layoutParams).setMargins(
                (int) context.getResources().getDimension(R.dimen.Text_Title_Margin_Left),
                (int) context.getResources().getDimension(R.dimen.Text_Title_Margin_Top),
                (int) context.getResources().getDimension(R.dimen.Text_Title_Margin_Right),
                (int) context.getResources().getDimension(R.dimen.Text_Title_Margin_Bottom));
        return (LinearLayout.LayoutParams) layoutParams;
    }
}
