package o;

/**
 * Marker of the parameters a cipher is set up with (the renamer gave it
 * this name).
 */
public interface getIme {
}
