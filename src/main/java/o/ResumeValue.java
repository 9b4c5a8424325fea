package o;

public interface ResumeValue {
}
