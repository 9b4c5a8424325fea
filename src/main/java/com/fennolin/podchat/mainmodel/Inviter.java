package com.fennolin.podchat.mainmodel;

/**
 * A chat model that the generated Gson adapters name only as a type
 * (a declared type for o.TypeAdapters and list type tokens); its fields are not read here.
 */
public class Inviter {
    private Boolean blocked;
    private Long coreUserId;
    private Long id;
    private Long notSeenDuration;
    private String firstName;
    private String image;
    private String lastName;
    private String name;

    // Accessors that the Room DAO (ThreadDao_Impl) reads and writes the columns through.
    public Boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public Long getCoreUserId() {
        return coreUserId;
    }

    public void setCoreUserId(long coreUserId) {
        this.coreUserId = coreUserId;
    }

    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Long getNotSeenDuration() {
        return notSeenDuration;
    }

    public void setNotSeenDuration(long notSeenDuration) {
        this.notSeenDuration = notSeenDuration;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
