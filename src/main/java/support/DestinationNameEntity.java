package support;

import com.google.gson.annotations.SerializedName;

/**
 * A destination owner's name in a Paya inquiry response.
 */
public final class DestinationNameEntity {
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;

    public DestinationNameEntity() {
    }

    public DestinationNameEntity(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
