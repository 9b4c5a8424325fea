package o;

public interface ApiRequestBody {
}
