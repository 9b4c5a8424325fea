/*
 * Provides ActionBarDelegate objects. Each get call returns a new DefaultActionBarDelegate, and
 * Holder keeps one shared factory created when Holder is first loaded.
 */
package o;

public final class FrameworkActionBarDelegateFactory implements InstanceProvider<ActionBarDelegate>
{
    @Override
    public final ActionBarDelegate get() {
        return new DefaultActionBarDelegate();
    }
    
    public static final class Holder {
        public static final FrameworkActionBarDelegateFactory INSTANCE;
        
        static {
            INSTANCE = new FrameworkActionBarDelegateFactory();
        }
    }
}
