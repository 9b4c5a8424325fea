package support;

/**
 * When read, yields the simple class name of the bound object.
 */
final class SimpleNameProperty extends BoundPropertyRef {

    @Override
    public final Object get()  {
        return DebugStrings.classSimpleName(receiver);
    }

    SimpleNameProperty(Object target) {
        super(target, DebugStrings.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);

    }
}
