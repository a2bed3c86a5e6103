/*
 * Wraps one entry of the info list: an int type tag, an arbitrary payload object, display flags, a
 * date in epoch seconds, an id and a media count. It is Parcelable, but writeToParcel and the
 * Parcel constructor cover only the primitive fields, the date string and the id. The payload
 * object is not carried, so a restored instance has object set to null. The date shown to callers
 * is derived from dateMille, not from the date string.
 */
package in.zaldavan.velstvl.screens.infoView.model;

import android.os.Parcel;
import android.os.Parcelable;

import in.zaldavan.velstvl.utils.StaticData;

public class TypeWiseModel implements Parcelable {
  int type;
  int totalMediaCount = 0;
  String date = "";
  boolean isLoginButtonVisible;
  boolean btnactive;
  boolean isNavigateToInfoView = false;
  Object object;
  String id = "";
  /**
   * Seconds, not milliseconds: getDate multiplies by 1000 before formatting, and 0 means no date.
   */
  long dateMille;
  boolean isShareVisible = false;

  /**
   * Field order here must mirror writeToParcel exactly. Booleans travel as single bytes, and any
   * non-zero byte reads as true.
   */
  protected TypeWiseModel(Parcel in) {
    type = in.readInt();
    totalMediaCount = in.readInt();
    date = in.readString();
    isLoginButtonVisible = in.readByte() != 0;
    isNavigateToInfoView = in.readByte() != 0;
    dateMille = in.readLong();
    id = in.readString();
    btnactive = in.readByte() != 0;
    isShareVisible = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(type);
    dest.writeInt(totalMediaCount);
    dest.writeString(date);
    dest.writeByte((byte) (isLoginButtonVisible ? 1 : 0));
    dest.writeByte((byte) (isNavigateToInfoView ? 1 : 0));
    dest.writeLong(dateMille);
    dest.writeString(id);
    dest.writeByte((byte) (btnactive ? 1 : 0));
    dest.writeByte((byte) (isShareVisible ? 1 : 0));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<TypeWiseModel> CREATOR = new Creator<TypeWiseModel>() {
    @Override
    public TypeWiseModel createFromParcel(Parcel in) {
      return new TypeWiseModel(in);
    }

    @Override
    public TypeWiseModel[] newArray(int size) {
      return new TypeWiseModel[size];
    }
  };

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public boolean isLoginButtonVisible() {
    return isLoginButtonVisible;
  }

  public Object getObject() {
    return object;
  }

  public TypeWiseModel() {
  }

  /**
   * Sets only the type, payload and share flag; the other fields keep their defaults. As a result
   * dateMille is 0 and getDate returns an empty string.
   */
  public TypeWiseModel(int type, Object obj, boolean isShareVisible) {
    this.type = type;
    this.object = obj;
    this.isShareVisible = isShareVisible;
  }

  public TypeWiseModel(int type, Object obj, boolean isNavigateToInfoView, long dateMille, String id, boolean btnactive, boolean isShareVisible, int totalMediaCount) {
    this.type = type;
    this.object = obj;
    this.isNavigateToInfoView = isNavigateToInfoView;
    this.dateMille = dateMille;
    this.id = id;
    this.btnactive = btnactive;
    this.isShareVisible = isShareVisible;
    this.totalMediaCount = totalMediaCount;
  }

  public void setObject(Object object) {
    this.object = object;
  }

  public String getDate() {
    // For example, dateMille 5 becomes 5000 ms before StaticData formats it with the FULL_DATE
    // pattern.
    if (dateMille != 0)
      return StaticData.getFormattedDate(dateMille * 1000L, StaticData.FULL_DATE);
    else return "";
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setLoginButtonVisible(boolean isLoginButtonVisible) {
    this.isLoginButtonVisible = isLoginButtonVisible;
  }

  public boolean isNavigateToInfoView() {
    return isNavigateToInfoView;
  }

  public void setNavigateToInfoView(boolean navigateToInfoView) {
    isNavigateToInfoView = navigateToInfoView;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public boolean isBtnactive() {
    return btnactive;
  }

  public void setBtnactive(boolean btnactive) {
    this.btnactive = btnactive;
  }

  public boolean isShareVisible() {
    return isShareVisible;
  }

  public void setShareVisible(boolean shareVisible) {
    isShareVisible = shareVisible;
  }

  public int getTotalMediaCount() {
    // Caps the count for display: 150 returns 99 and 42 returns 42. The stored value stays
    // uncapped, so the field and the parcel keep the real number.
    if (totalMediaCount > 99) return 99;
    else return totalMediaCount;
  }

  public void setTotalMediaCount(int totalMediaCount) {
    this.totalMediaCount = totalMediaCount;
  }
}
