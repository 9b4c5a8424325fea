/*
 * Holds the profile data of one customer as plain public fields, with a chained setter and a
 * getter for each field. Nothing is checked or computed. Each setter stores the value as given and
 * returns the same object, so an instance can be filled in one chained expression starting from
 * the empty constructor.
 */
package com.fennolin.podchat.chat.contact.model;

public class CustomerVo {
     /**
      * Fields are public, so code can read and write them directly without going through the
      * setters and getters.
      */
     public int version;
     public String username;
     public long userId;
     public String ssoIssuerCode;
     public String ssoId;
     public String sheba;
     public String readOnlyFields;
     public String profileImage;
     public String nickName;
     public long joinDate;
     public String[] jobs;
     public int followingCount;
     public String email;
     public boolean chatSendEnable;
     public boolean chatReceiveEnable;
     public boolean registeredInSayyah;
     public boolean master;
     public boolean guest;

     /**
      * Leaves numbers at 0, booleans false and references null, so an unset userId reads as 0 and
      * cannot be told apart from a real 0.
      */
     public CustomerVo() {
     }

     public CustomerVo setVersion(int version) {
          this.version = version;
          return this;
     }

     public CustomerVo setUsername(String username) {
          this.username = username;
          return this;
     }

     public CustomerVo setUserId(long userId) {
          this.userId = userId;
          return this;
     }

     public CustomerVo setSsoIssuerCode(String ssoIssuerCode) {
          this.ssoIssuerCode = ssoIssuerCode;
          return this;
     }

     public CustomerVo setSsoId(String ssoId) {
          this.ssoId = ssoId;
          return this;
     }

     public CustomerVo setSheba(String sheba) {
          this.sheba = sheba;
          return this;
     }

     public CustomerVo setRegisteredInSayyah(boolean registeredInSayyah) {
          this.registeredInSayyah = registeredInSayyah;
          return this;
     }

     public CustomerVo setReadOnlyFields(String readOnlyFields) {
          this.readOnlyFields = readOnlyFields;
          return this;
     }

     public CustomerVo setProfileImage(String profileImage) {
          this.profileImage = profileImage;
          return this;
     }

     public CustomerVo setNickName(String nickName) {
          this.nickName = nickName;
          return this;
     }

     public CustomerVo setMaster(boolean master) {
          this.master = master;
          return this;
     }

     public CustomerVo setJoinDate(long joinDate) {
          this.joinDate = joinDate;
          return this;
     }

     /**
      * Stores the array reference itself, so later changes to the caller's array show through this
      * object.
      */
     public CustomerVo setJobs(String[] jobs) {
          this.jobs = jobs;
          return this;
     }

     public CustomerVo setGuest(boolean guest) {
          this.guest = guest;
          return this;
     }

     public CustomerVo setFollowingCount(int followingCount) {
          this.followingCount = followingCount;
          return this;
     }

     public CustomerVo setEmail(String email) {
          this.email = email;
          return this;
     }

     public CustomerVo setChatSendEnable(boolean chatSendEnable) {
          this.chatSendEnable = chatSendEnable;
          return this;
     }

     public CustomerVo setChatReceiveEnable(boolean chatReceiveEnable) {
          this.chatReceiveEnable = chatReceiveEnable;
          return this;
     }

     /**
      * Boolean fields use is-prefixed getters; each returns false until its setter is called with
      * true.
      */
     public boolean isRegisteredInSayyah() {
          return registeredInSayyah;
     }

     public boolean isMaster() {
          return master;
     }

     public boolean isGuest() {
          return guest;
     }

     public boolean isChatSendEnable() {
          return chatSendEnable;
     }

     public boolean isChatReceiveEnable() {
          return chatReceiveEnable;
     }

     public int getVersion() {
          return version;
     }

     public String getUsername() {
          return username;
     }

     public long getUserId() {
          return userId;
     }

     public String getSsoIssuerCode() {
          return ssoIssuerCode;
     }

     public String getSsoId() {
          return ssoId;
     }

     public String getSheba() {
          return sheba;
     }

     public String getReadOnlyFields() {
          return readOnlyFields;
     }

     public String getProfileImage() {
          return profileImage;
     }

     public String getNickName() {
          return nickName;
     }

     public long getJoinDate() {
          return joinDate;
     }

     /**
      * Returns the stored array itself, not a copy, so writing into it changes this object's jobs.
      */
     public String[] getJobs() {
          return jobs;
     }

     public int getFollowingCount() {
          return followingCount;
     }

     public String getEmail() {
          return email;
     }
}
