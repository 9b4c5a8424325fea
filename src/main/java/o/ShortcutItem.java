/*
 * Constructors that forward to CallableReferenceBase: two pass NO_RECEIVER and one passes an
 * explicit receiver object. The first reads the Java class from the container, and its cast throws
 * ClassCastException unless the container is a ClassDeclarationContainer.
 */
package o;

public class ShortcutItem extends CallableReferenceBase {


    public ShortcutItem(int titleRes, DeclarationContainer target, String viewKeyword, String titleText) {
        super(titleRes,
                NO_RECEIVER,
                ((ClassDeclarationContainer) target).getJavaClass(),
                viewKeyword,
                titleText,
                // flag is 1 unless the container is a class type
                !(target instanceof ClassTypeContainer) ? 1 : 0);
    }


    public ShortcutItem(int titleRes, Class target, String viewKeyword, String titleText, int imageRes) {
        super(titleRes, NO_RECEIVER, target, viewKeyword, titleText, imageRes);
    }

    public ShortcutItem(int titleRes, Object targetObject, Class target, String viewKeyword, String titleText, int imageRes) {
        super(titleRes, targetObject, target, viewKeyword, titleText, imageRes);
    }


}
