/*
 * Describes one video entry with its link, titles, descriptions and an optional thumbnail, and is
 * Parcelable. When no thumbnail was given, getThumbnail falls back to the link itself for Vimeo
 * and one other host. For any other link it falls back to a YouTube image URL built from the id
 * that getVideoId cuts out of the link. Two emptiness checks drive layout: cardMarginRemove looks
 * at the outer title and description, and checkTitleAndDesc also looks at the inner pair.
 */
package in.zaldavan.velstvl.screens.infoView.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class VideoModel implements Parcelable {
  String link;
  String title = "";
  String description = "";
  String videoInsideTitle = "";
  String videoInsideDesc = "";
  String thumbnails = "";

  public VideoModel(String link, String title, String description, String videoInsideTitle, String videoInsideDesc, String thumbnails) {
    this.link = link;
    this.title = title;
    this.description = description;
    this.videoInsideTitle = videoInsideTitle;
    this.videoInsideDesc = videoInsideDesc;
    this.thumbnails = thumbnails;
  }

  protected VideoModel(Parcel in) {
    link = in.readString();
    title = in.readString();
    description = in.readString();
    videoInsideTitle = in.readString();
    videoInsideDesc = in.readString();
    thumbnails = in.readString();
  }

  public String getVideoInsideTitle() {
    return videoInsideTitle;
  }

  public void setVideoInsideTitle(String videoInsideTitle) {
    this.videoInsideTitle = videoInsideTitle;
  }

  public String getVideoInsideDesc() {
    return videoInsideDesc;
  }

  public void setVideoInsideDesc(String videoInsideDesc) {
    this.videoInsideDesc = videoInsideDesc;
  }

  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getThumbnail() {
    if (thumbnails.isEmpty()) {
      // Only an empty thumbnails string triggers the fallback. The link must then be non-null,
      // because contains throws on null.
      if (link.contains("vimeo.com")) return link;
      else if (link.contains("videos.media-host.example")) return link;
      else {
        String videoId = getVideoId();
        Log.d("VIDEOID", "" + videoId);
        return ("https://img.youtube.com/vi/" + videoId + "/0.jpg");
      }
    } else {
      return thumbnails;
    }

  }

  public String getVideoId() {
    try {
      // Takes everything after the last '='. With no '=', lastIndexOf gives -1, so the whole link
      // is returned. A null link is caught below and yields an empty string.
      return link.substring(link.lastIndexOf("=") + 1);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  public static final Creator<VideoModel> CREATOR = new Creator<VideoModel>() {
    @Override
    public VideoModel createFromParcel(Parcel in) {
      return new VideoModel(in);
    }

    @Override
    public VideoModel[] newArray(int size) {
      return new VideoModel[size];
    }
  };

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public boolean cardMarginRemove() {

    return title.isEmpty() && description.isEmpty();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(link);
    dest.writeString(title);
    dest.writeString(description);
    dest.writeString(videoInsideTitle);
    dest.writeString(videoInsideDesc);
    dest.writeString(thumbnails);
  }

  public boolean checkTitleAndDesc() {

    // True only when all four text fields are empty, which is a stricter test than
    // cardMarginRemove.
    return (title.isEmpty() && description.isEmpty() && videoInsideTitle.isEmpty()) && videoInsideDesc.isEmpty();

  }
}
