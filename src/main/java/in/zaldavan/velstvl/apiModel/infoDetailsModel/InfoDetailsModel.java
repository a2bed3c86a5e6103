/*
 * Gson fills a notice from JSON, and the Parcelable methods let it travel inside an Intent or
 * Bundle between Android components. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. The video list is rebuilt through
 * Video.CREATOR, so Video must keep its own parcel order in step as well.
 */
package in.zaldavan.velstvl.apiModel.infoDetailsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One notice of a module's list: its texts, time, status flag and media lists.
 */
public class InfoDetailsModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("time")
    @Expose
    private long time;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("btnactive")
    @Expose
    private boolean btnactive;
    @SerializedName("image")
    @Expose
    private List<String> image;
    @SerializedName("pdf")
    @Expose
    private List<String> pdf;
    @SerializedName("url")
    @Expose
    private List<String> url;
    @SerializedName("voice")
    @Expose
    private List<String> voice;
    @SerializedName("video")
    @Expose
    private List<Video> video;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving or adding a field in
     * one method and not the other shifts every later read onto the wrong data.
     */
    protected InfoDetailsModel(Parcel in) {
        id = in.readString();
        time = in.readLong();
        title = in.readString();
        description = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        btnactive = in.readByte() != 0;
        // When a list was written as null, createStringArrayList returns null, so a list field
        // missing in the JSON stays null after a round trip instead of becoming empty.
        image = in.createStringArrayList();
        pdf = in.createStringArrayList();
        url = in.createStringArrayList();
        voice = in.createStringArrayList();
        // Each element is rebuilt by Video's parcel constructor, so this read must line up with
        // the writeTypedList call below.
        video = in.createTypedArrayList(Video.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeLong(time);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeByte((byte) (btnactive ? 1 : 0));
        dest.writeStringList(image);
        dest.writeStringList(pdf);
        dest.writeStringList(url);
        dest.writeStringList(voice);
        // writeTypedList calls each Video's writeToParcel in turn.
        dest.writeTypedList(video);
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks for a public static field named CREATOR to rebuild instances, and this one
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<InfoDetailsModel> CREATOR = new Creator<InfoDetailsModel>() {
        @Override
        public InfoDetailsModel createFromParcel(Parcel in) {
            return new InfoDetailsModel(in);
        }

        @Override
        public InfoDetailsModel[] newArray(int size) {
            return new InfoDetailsModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isBtnactive() {
        return btnactive;
    }

    public List<String> getImage() {
        return image;
    }

    public List<String> getPdf() {
        return pdf;
    }

    public List<String> getUrl() {
        return url;
    }

    public List<String> getVoice() {
        return voice;
    }

    public List<Video> getVideo() {
        return video;
    }
}
