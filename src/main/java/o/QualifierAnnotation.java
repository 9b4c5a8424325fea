package o;

public @interface QualifierAnnotation {
}
