/*
 * Holds a title and description fixed at construction; the empty-string defaults are always
 * replaced by the arguments, so a null one makes cardMarginRemove() throw NullPointerException.
 */
package in.zaldavan.velstvl.screens.infoView.model;

public class TitleAndDescriptionModel {
  private String title = "";
  private String description = "";

  public TitleAndDescriptionModel(String title, String description) {
    this.title = title;
    this.description = description;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  /**
   * True only when both title and description are empty.
   */
  public boolean cardMarginRemove() {
    return title.isEmpty() && description.isEmpty();
  }
}
