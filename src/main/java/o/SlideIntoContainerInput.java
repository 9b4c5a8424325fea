package o;

public interface SlideIntoContainerInput {
}
