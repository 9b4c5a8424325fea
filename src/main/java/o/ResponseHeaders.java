package o;

public class ResponseHeaders {
}
