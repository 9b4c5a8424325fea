/*
 * Plain mutable holder for one menu entry: an id, up to two labels and two drawable resource ids,
 * and an arbitrary value that the caller attaches and reads back through getValue. The
 * four-argument constructor is for single-label items and leaves text2 null and imageResource2 at
 * 0.
 */
package mobile.banking.model;

public class BaseMenuModel {

    private int id;
    private String text1;
    private int imageResource1;
    /**
     * Untyped payload, so callers must cast it back to whatever type they stored.
     */
    private Object value;

    /**
     * The second label and icon are set only by the six-argument constructor or by the setters.
     */
    private String text2;
    private int imageResource2;

    public BaseMenuModel(int id, String text1, int drawableResId, Object val) {
        this.id = id;
        this.text1 = text1;
        this.imageResource1 = drawableResId;
        this.value = val;
    }

    public BaseMenuModel(int id, String text1, String text2, int imageResource1, int imageResource2, Object val) {
        this.id = id;
        this.text1 = text1;
        this.text2 = text2;
        this.imageResource1 = imageResource1;
        this.imageResource2 = imageResource2;
        this.value = val;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText1() {
        return text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText2() {
        return text2;
    }

    public void setImageResource1(int drawableResId) {
        this.imageResource1 = drawableResId;
    }

    public int getImageResource1() {
        return imageResource1;
    }

    public void setImageResource2(int drawableResId) {
        this.imageResource2 = drawableResId;
    }

    public int getImageResource2() {
        return imageResource2;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
