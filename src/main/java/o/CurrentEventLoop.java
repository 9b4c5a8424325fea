/*
 * Keeps one EventLoop per thread in a ThreadLocal. get creates a loop through EventLoops.create
 * and stores it the first time a thread asks. peek returns the stored loop, or null, without
 * creating one; set and clear replace it.
 */
package o;

public final class CurrentEventLoop
{
    public static final CurrentEventLoop instance;
    private static final ThreadLocal<EventLoop> threadLocal;
    
    static {
        instance = new CurrentEventLoop();
        new Symbol("ThreadLocalEventLoop");
        threadLocal = new ThreadLocal<EventLoop>();
    }
    
    private CurrentEventLoop() {
    }
    
    public static EventLoop get() {
        final ThreadLocal<EventLoop> threadLocal = CurrentEventLoop.threadLocal;
        EventLoop eventLoop;
        // After clear, the next get on that thread creates a new loop.
        if ((eventLoop = threadLocal.get()) == null) {
            eventLoop = EventLoops.create();
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
    
    public static EventLoop peek() {
        return CurrentEventLoop.threadLocal.get();
    }
    
    public static void set(final EventLoop eventLoop) {
        CurrentEventLoop.threadLocal.set(eventLoop);
    }
    
    public static void clear() {
        CurrentEventLoop.threadLocal.set(null);
    }
}
