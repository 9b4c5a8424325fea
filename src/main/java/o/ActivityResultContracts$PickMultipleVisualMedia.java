package o;

public interface ActivityResultContracts$PickMultipleVisualMedia {
}
