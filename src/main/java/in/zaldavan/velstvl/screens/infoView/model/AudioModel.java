/*
 * Plain mutable holder for one audio list entry. The url, title and description are fixed by the
 * constructor, while the playing flag, seekPost and the progress-visible flag change only through
 * their setters.
 */
package in.zaldavan.velstvl.screens.infoView.model;

/**
 * One audio entry and its playback state in the list: playing or not, and the seek position as a
 * percentage.
 */
public class AudioModel {
  private String url = "";
  private boolean isPlaying;
  private String title = "";
  private String description = "";
  /**
   * Starts at 0 and changes only through setSeekPost, which makes no range check.
   */
  private int seekPost;
  private boolean isProgressVisible;

  /**
   * The arguments replace the empty-string defaults, so a null title or description makes
   * cardMarginRemove() throw NullPointerException.
   */
  public AudioModel(String url, boolean isPlaying, String title, String description) {
    this.url = url;
    this.isPlaying = isPlaying;
    this.title = title;
    this.description = description;
  }

  public String getUrl() {
    return url;
  }

  public boolean isPlaying() {
    return isPlaying;
  }

  public void setPlaying(boolean playing) {
    isPlaying = playing;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public int getSeekPost() {
    return seekPost;
  }

  public void setSeekPost(int seekPost) {
    this.seekPost = seekPost;
  }

  public boolean isProgressVisible() {
    return isProgressVisible;
  }

  public void setProgressVisible(boolean progressVisible) {
    isProgressVisible = progressVisible;
  }

  /**
   * True only when both title and description are empty.
   */
  public boolean cardMarginRemove() {
    return title.isEmpty() && description.isEmpty();
  }
}
