/*
 * Models a user profile with identity, contact and recovery fields, plus derived views: a full
 * name, display initials, whether recovery data exists, and whether the username is an email.
 * Equality and hashing use the same six fields (first and last name, email, username, recovery
 * email and recovery phone), so guid, password, line and mobile numbers and avatar do not affect
 * them.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

import logging2.StringUtils;

public class User implements Serializable {

    private String guid;
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String username;
    private String lineNumber;
    private String mobileNumber;
    private String recoverEmail;
    private String recoverPhone;
    private String avatar;
    private String maskedUsername;

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * A null part prints as the text null and the separating space stays, e.g. first name "Anna"
     * with a null last name gives "Anna null".
     */
    public String getFullName() {
        return String.format("%s %s", getFirstName(), getLastName());
    }

    public String getGuid() {
        return guid;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getRecoverEmail() {
        return recoverEmail;
    }

    public String getRecoverPhone() {
        return recoverPhone;
    }


    /**
     * Both names present gives the two first letters upper-cased, "anna" and "smith" give "AS".
     * With one name only, it takes that name's first letter upper-cased plus its second letter as
     * is, so "anna" alone gives "An". A lone single-letter name, such as "a" with no last name, or
     * no names at all, gives "?".
     */
    public String getUserInitials() {

        if (StringUtils.isNullOrEmpty(firstName) && StringUtils.isNullOrEmpty(lastName))
            return "?";

        String initials;
        if (!StringUtils.isNullOrEmpty(firstName) && !StringUtils.isNullOrEmpty(lastName)) {
            initials = (firstName.substring(0, 1) + lastName.substring(0, 1)).toUpperCase();
        } else if (!StringUtils.isNullOrEmpty(firstName) && firstName.length() > 1) {
            initials = firstName.substring(0, 1).toUpperCase() + firstName.substring(1, 2);
        } else if (!StringUtils.isNullOrEmpty(lastName) && lastName.length() > 1) {
            initials = lastName.substring(0, 1).toUpperCase() + lastName.substring(1, 2);
        } else {
            initials = "?";
        }

        return initials;
    }

    public String getUsername() {
        return username;
    }

    /**
     * True if either recovery field has content, as judged by StringUtils.isNotEmpty.
     */
    public boolean hasRecoveryData() {
        return StringUtils.isNotEmpty(recoverEmail) || StringUtils.isNotEmpty(recoverPhone);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        User user = (User) obj;
        if (firstName != null ? !firstName.equals(user.firstName) : user.firstName != null) {
            return false;
        }
        if (lastName != null ? !lastName.equals(user.lastName) : user.lastName != null) {
            return false;
        }
        if (email != null ? !email.equals(user.email) : user.email != null) {
            return false;
        }
        if (username != null ? !username.equals(user.username) : user.username != null) {
            return false;
        }
        if (recoverEmail != null ? !recoverEmail.equals(user.recoverEmail) : user.recoverEmail != null) {
            return false;
        }
        return recoverPhone != null ? recoverPhone.equals(user.recoverPhone) : user.recoverPhone == null;
    }

    @Override
    public int hashCode() {
        int result = firstName != null ? firstName.hashCode() : 0;
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (username != null ? username.hashCode() : 0);
        result = 31 * result + (recoverEmail != null ? recoverEmail.hashCode() : 0);
        result = 31 * result + (recoverPhone != null ? recoverPhone.hashCode() : 0);
        return result;
    }

    /**
     * Decided by StringUtils.isValidEmail on username, not on the email field.
     */
    public boolean isEmailAsUsername() {
        return StringUtils.isValidEmail(username);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRecoverEmail(String recoverEmail) {
        this.recoverEmail = recoverEmail;
    }

    public void setRecoverPhone(String recoverPhone) {
        this.recoverPhone = recoverPhone;
    }


    public void setUsername(String username) {
        this.username = username;
    }


    @Override
    public String toString() {
        return "User{" +
                "guid='" + guid + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", password='" + (password != null ? "***" : null) + '\'' +
                ", username='" + username + '\'' +
                ", lineNumber='" + lineNumber + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", recoverEmail='" + recoverEmail + '\'' +
                ", recoverPhone='" + recoverPhone + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
