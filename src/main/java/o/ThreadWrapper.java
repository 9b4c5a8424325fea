package o;

public class ThreadWrapper {
    public ThreadWrapper() {
    }

    public ThreadWrapper(Thread p0) {
    }

}
