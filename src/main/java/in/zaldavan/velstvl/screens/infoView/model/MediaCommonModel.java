/*
 * Holds one media item's url, icon, title and description, and can travel in an Android Parcel.
 * Identity is the url alone, because equals and hashCode ignore every other field. Two items with
 * the same url but different titles therefore count as duplicates in sets and in list lookups.
 */
package in.zaldavan.velstvl.screens.infoView.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaCommonModel implements Parcelable {
  public String url = "";
  public String icon = "";
  String title = "";
  String description = "";

  public MediaCommonModel(String url) {
    this.url = url;
  }

  public MediaCommonModel(String title, String description, String url, String icon) {
    this.url = url;
    this.icon = icon;
    this.title = title;
    this.description = description;
  }

  /**
   * Reads fields in the same order writeToParcel writes them: url, icon, title, description.
   * Changing one side without the other mixes up the values.
   */
  protected MediaCommonModel(Parcel in) {
    url = in.readString();
    icon = in.readString();
    title = in.readString();
    description = in.readString();
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public static final Creator<MediaCommonModel> CREATOR = new Creator<MediaCommonModel>() {
    @Override
    public MediaCommonModel createFromParcel(Parcel in) {
      return new MediaCommonModel(in);
    }

    @Override
    public MediaCommonModel[] newArray(int size) {
      return new MediaCommonModel[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeString(icon);
    dest.writeString(title);
    dest.writeString(description);
  }

  public boolean cardMarginRemove() {

    // True only when both title and description are empty strings. An item built with the
    // one-argument constructor keeps the empty defaults, so it returns true.
    return title.isEmpty() && description.isEmpty();
  }

  @Override
  public boolean equals(Object obj) {
    if (obj != null && MediaCommonModel.class.isAssignableFrom(obj.getClass())) {
      final MediaCommonModel other = (MediaCommonModel) obj;
      return (this.url.equals(other.getUrl()));
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return url.hashCode();
  }

}
