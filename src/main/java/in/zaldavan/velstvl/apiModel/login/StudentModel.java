/*
 * Holds the login response that Gson fills from JSON through the SerializedName keys, and carries
 * it between Android components as a Parcelable. The Parcel constructor and writeToParcel form a
 * pair: each reads or writes the same fields in the same order, so a field added to one must go at
 * the same position in the other. stringHashMap and link are not part of that pair, so a copy
 * rebuilt from a parcel has them null. getAvatar and getclassHeader derive display values from
 * user and cls.
 */
package in.zaldavan.velstvl.apiModel.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

public class StudentModel implements Parcelable {

    @SerializedName("auth")
    @Expose
    private String auth;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("cls")
    @Expose
    private String cls;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("welcome")
    @Expose
    private String welcome;
    @SerializedName("strings")
    @Expose
    private LinkedHashMap<String, String> stringHashMap;
    @SerializedName("link")
    @Expose
    private LinkedHashMap<String, String> link;
    @SerializedName("lang")
    @Expose
    private String lang;
    /**
     * Boxed so that a missing token stays null; the parcel code writes a presence byte for it
     * rather than a bare long.
     */
    @SerializedName("token")
    @Expose
    private Long token;
    @SerializedName("griditems")
    @Expose
    private List<String> griditems = null;
    @SerializedName("griditemtypes")
    @Expose
    private List<String> griditemtypes = null;
    @SerializedName("griditemnames")
    @Expose
    private List<String> griditemnames = null;
    @SerializedName("griditemnamessubtext")
    @Expose
    private List<String> griditemnamessubtext = null;
    @SerializedName("griditemphp")
    @Expose
    private List<String> griditemphp = null;
    @SerializedName("newiconmods")
    @Expose
    private List<String> newiconmods = null;
    @SerializedName("baseurl")
    @Expose
    private String baseurl;
    @SerializedName("schoolname")
    @Expose
    private String schoolname;
    /**
     * getAvatar builds its URL from user and never reads this field; the field is only carried
     * through the parcel.
     */
    public String avtar = "";

    /**
     * Used only through CREATOR. It consumes values in writeToParcel's order, and any mismatch
     * would shift every later field onto the wrong value.
     */
    protected StudentModel(Parcel in) {
        auth = in.readString();
        user = in.readString();
        cls = in.readString();
        name = in.readString();
        welcome = in.readString();
        lang = in.readString();
        // Presence byte written by writeToParcel: 0 means the token was null, and 1 means a long
        // follows.
        if (in.readByte() == 0) {
            token = null;
        } else {
            token = in.readLong();
        }
        // A list that writeStringList wrote as null comes back as null here, not as an empty list.
        griditems = in.createStringArrayList();
        griditemtypes = in.createStringArrayList();
        griditemnames = in.createStringArrayList();
        griditemnamessubtext = in.createStringArrayList();
        griditemphp = in.createStringArrayList();
        newiconmods = in.createStringArrayList();
        baseurl = in.readString();
        schoolname = in.readString();
        avtar = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild StudentModel objects and
     * arrays from a parcel.
     */
    public static final Creator<StudentModel> CREATOR = new Creator<StudentModel>() {
        @Override
        public StudentModel createFromParcel(Parcel in) {
            return new StudentModel(in);
        }

        @Override
        public StudentModel[] newArray(int size) {
            return new StudentModel[size];
        }
    };

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getCls() {
        return cls;
    }

    public void setCls(String cls) {
        this.cls = cls;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public LinkedHashMap<String, String> getStringHashMap() {
        return stringHashMap;
    }

    public void setStringHashMap(LinkedHashMap<String, String> stringHashMap) {
        this.stringHashMap = stringHashMap;
    }

    public LinkedHashMap<String, String> getLink() {
        return link;
    }

    public void setLink(LinkedHashMap<String, String> link) {
        this.link = link;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public Long getToken() {
        return token;
    }

    public void setToken(Long token) {
        this.token = token;
    }

    public List<String> getGriditems() {
        return griditems;
    }

    public void setGriditems(List<String> griditems) {
        this.griditems = griditems;
    }

    public List<String> getGriditemtypes() {
        return griditemtypes;
    }

    public void setGriditemtypes(List<String> griditemtypes) {
        this.griditemtypes = griditemtypes;
    }

    public List<String> getGriditemnames() {
        return griditemnames;
    }

    public void setGriditemnames(List<String> griditemnames) {
        this.griditemnames = griditemnames;
    }

    public List<String> getGriditemnamessubtext() {
        return griditemnamessubtext;
    }

    public void setGriditemnamessubtext(List<String> griditemnamessubtext) {
        this.griditemnamessubtext = griditemnamessubtext;
    }

    public List<String> getGriditemphp() {
        return griditemphp;
    }

    public void setGriditemphp(List<String> griditemphp) {
        this.griditemphp = griditemphp;
    }

    public List<String> getNewiconmods() {
        return newiconmods;
    }

    public void setNewiconmods(List<String> newiconmods) {
        this.newiconmods = newiconmods;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    /**
     * Derived only from user. A null user gives a URL ending in null.png, because string
     * concatenation turns null into the text null.
     */
    public String getAvatar() {
        return "http://school.example/avatar/" + user + ".png";
    }

    /**
     * Replaces the last hyphen in cls with a space, so 10-A becomes 10 A and X-II-B becomes X-II
     * B. With no hyphen, lastIndexOf gives -1 and substring(0, -1) throws, so the catch returns
     * cls unchanged. A null cls also lands in the catch and returns null.
     */
    public String getclassHeader() {
        try {
            return cls.substring(0, cls.lastIndexOf("-")) + " " + cls.substring(cls.lastIndexOf("-") + 1);
        } catch (Exception e) {
            return cls;
        }
    }

    /**
     * Zero tells Android that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(auth);
        dest.writeString(user);
        dest.writeString(cls);
        dest.writeString(name);
        dest.writeString(welcome);
        dest.writeString(lang);
        // writeLong takes a primitive, so unboxing a null token would throw; the flag byte lets
        // the constructor restore null.
        if (token == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(token);
        }
        dest.writeStringList(griditems);
        dest.writeStringList(griditemtypes);
        dest.writeStringList(griditemnames);
        dest.writeStringList(griditemnamessubtext);
        dest.writeStringList(griditemphp);
        dest.writeStringList(newiconmods);
        dest.writeString(baseurl);
        dest.writeString(schoolname);
        dest.writeString(avtar);
    }
}
