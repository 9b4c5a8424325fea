/*
 * SingleValueHolder specialised to File, adding only a File-taking constructor.
 */
package o;

import java.io.File;

public final class FileCallbacks extends SingleValueHolder<File> {

    public FileCallbacks(final File file) {
        super(file);
    }
}
