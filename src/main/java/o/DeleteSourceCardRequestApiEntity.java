/*
 * Request body carrying one nullable card id, serialized by Gson under the key "id", with equality
 * based on that id.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DeleteSourceCardRequestApiEntity {
    @SerializedName("id")
    private final Long id;

    public DeleteSourceCardRequestApiEntity(Long id){
        this.id = id;
    }

    /**
     * Leaves id null, and Gson omits null fields from the JSON by default.
     */
    public DeleteSourceCardRequestApiEntity(){
        this(null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof DeleteSourceCardRequestApiEntity))
            return false;
        DeleteSourceCardRequestApiEntity deleteSourceCardRequestApiEntity = (DeleteSourceCardRequestApiEntity) obj;
        return Intrinsics.areEqual(this.id, deleteSourceCardRequestApiEntity.id)
                ;
    }

    @Override
    public int hashCode() {
        // Equal entities share a hash: a null id gives 0, otherwise Long.hashCode of the id.
        int l = (id == null) ? 0 : id.hashCode();
        return l;
    }

    @Override
    public String toString() {
        return "DeleteSourceCardRequestApiEntity(id="+ id + ')';
    }
}
