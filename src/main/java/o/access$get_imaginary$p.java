package o;

public class access$get_imaginary$p {
}
