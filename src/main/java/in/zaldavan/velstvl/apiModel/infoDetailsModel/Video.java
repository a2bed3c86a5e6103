/*
 * Holds one video of a notice (its url, title, description and thumbnail), filled by Gson and
 * parcelled as an element of InfoDetailsModel's video list. Its read and write order must stay
 * matched, because the enclosing list is rebuilt element by element from one shared Parcel.
 */
package in.zaldavan.velstvl.apiModel.infoDetailsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Video implements Parcelable {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    /**
     * Reads url, title, description and thumbnail in the same order writeToParcel writes them. A
     * mismatch would corrupt this element and every element after it in the list.
     */
    protected Video(Parcel in) {
        url = in.readString();
        title = in.readString();
        description = in.readString();
        thumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * InfoDetailsModel's createTypedArrayList uses this to rebuild each element of the video list.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
