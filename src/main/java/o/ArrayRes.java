package o;

public interface ArrayRes {
}
