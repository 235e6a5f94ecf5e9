package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The two-factor step of a login: type 0 is a code from the generator app, any other type a code
 * sent by SMS to phoneNumber.
 */
public final class TwoAuthData implements Parcelable {
    public static final Parcelable.Creator<TwoAuthData> CREATOR = new Parcelable.Creator<TwoAuthData>() {
        @Override
        public TwoAuthData createFromParcel(Parcel parcel) {
            return new TwoAuthData(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public TwoAuthData[] newArray(int size) {
            return new TwoAuthData[size];
        }
    };
    public final int type;
    public final String phoneNumber;
    public final String identifier;
    public final String username;

    public TwoAuthData(int type, String phoneNumber, String identifier, String username) {
        this.type = type;
        this.phoneNumber = phoneNumber;
        this.identifier = identifier;
        this.username = username;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeString(phoneNumber);
        parcel.writeString(identifier);
        parcel.writeString(username);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
