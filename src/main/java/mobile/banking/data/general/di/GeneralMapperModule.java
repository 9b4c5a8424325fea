/*
 * Singleton holder with three provider methods, each returning a new mapper on every call: one for
 * category lists, one for the branch list from branch/with-detail, and one for the plain branch
 * list.
 */
package mobile.banking.data.general.di;

import o.BranchMapper;
import o.EsbBranchMapper;
import o.GeneralCategoryMapper;

public final class GeneralMapperModule {

    public static final GeneralMapperModule INSTANCE = new GeneralMapperModule();

    private GeneralMapperModule() {
    }

    public final GeneralCategoryMapper provideGeneralCategoryMapper() {
        return new GeneralCategoryMapper();
    }

    public final EsbBranchMapper provideEsbBranchMapper() {
        return new EsbBranchMapper();
    }

    public final BranchMapper provideBranchMapper() {
        return new BranchMapper();
    }
}
