package o;

public abstract class ProcessKillMode {
}
