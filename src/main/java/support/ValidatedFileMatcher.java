/*
 * Adapts a Validator to FileStore.FileMatcher: the data and resources are fixed at construction,
 * and a file is accepted exactly when validate(data, file, resources) returns true.
 */
package support;

import java.io.File;

final class ValidatedFileMatcher<DataType> implements FileStore.FileMatcher {
    private final Validator<DataType> validator;
    private final DataType data;
    private final Resources resources;

    ValidatedFileMatcher(Validator<DataType> validator, DataType data, Resources resources) {
        this.validator = validator;
        this.data = data;
        this.resources = resources;
    }

    @Override
    public final boolean accept(File file) {
        return validator.validate(data, file, resources);
    }
}
