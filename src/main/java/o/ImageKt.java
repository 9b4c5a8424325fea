/*
 * Message whose constructor sets code 29 through onTransact and adds nothing else to its parent.
 */
package o;

public final class ImageKt extends DoubleTagSuffix {
    public ImageKt() {
        super();
        this.onTransact(29);
    }

}
