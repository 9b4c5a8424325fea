package o;

public interface ServiceResponse {
}
