/*
 * Holds a username, password and email as an immutable value that Android can pass through a
 * Parcel, for example inside a Bundle. writeToParcel writes the three fields in a fixed order and
 * the nested Creator reads them back in that same order. equals and hashCode both use all three
 * fields, and any of them may be null.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ConfirmData implements Parcelable {
    /**
     * Android finds this static field by its name when it rebuilds an instance from a Parcel.
     */
    public static final Parcelable.Creator<ConfirmData> CREATOR = new Creator();
    public final String username;
    public final String password;
    public final String email;

    public ConfirmData(String username, String password, String email) {
        this.username = username;
        this.password = password;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order (username, password, email) must match the reads in createFromParcel, or
        // the values would land in the wrong fields.
        parcel.writeString(username);
        parcel.writeString(password);
        parcel.writeString(email);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ConfirmData) {
                ConfirmData other = (ConfirmData) o;
                if (Objects.equals(username, other.username) && Objects.equals(password, other.password)
                        && Objects.equals(email, other.email)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with a multiplier of 31, counting null as 0; for example,
        // hashes 1, 2 and 3 give ((1*31)+2)*31+3 = 1026.
        int result = (username != null ? username.hashCode() : 0) * 31;
        result = (result + (password != null ? password.hashCode() : 0)) * 31;
        return result + (email != null ? email.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConfirmData(username=" + username + ", password=" + password + ", email=" + email + ")";
    }

    public static final class Creator implements Parcelable.Creator<ConfirmData> {
        @Override
        public ConfirmData createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads return the values in the
            // order they were written.
            return new ConfirmData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ConfirmData[] newArray(int size) {
            return new ConfirmData[size];
        }
    }
}
