/*
 * Gson-mapped description of one button: its module, active and inactive values, title and colors,
 * plus an optional confirmation prompt with its own text and yes/no colors. Identity rests on
 * module alone, so equals and hashCode let collections treat two buttons for the same module as
 * one, whatever their other fields hold.
 */
package in.zaldavan.velstvl.apiModel.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Button {

    @SerializedName("module")
    @Expose
    private String module;
    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("inactive")
    @Expose
    private String inactive;
    @SerializedName("btntitle")
    @Expose
    private String btntitle;
    @SerializedName("activecolor")
    @Expose
    private String activecolor;
    @SerializedName("inactivecolor")
    @Expose
    private String inactivecolor;
    /**
     * Boxed Boolean, so it is null when the key is missing, and unboxing it directly in a
     * condition would throw.
     */
    @SerializedName("confirm")
    @Expose
    private Boolean confirm;
    @SerializedName("prompttxt")
    @Expose
    private String prompttxt;
    @SerializedName("prompttxtcolor")
    @Expose
    private String prompttxtcolor;
    @SerializedName("yescolor")
    @Expose
    private String yescolor;
    @SerializedName("nocolor")
    @Expose
    private String nocolor;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getInactive() {
        return inactive;
    }

    public void setInactive(String inactive) {
        this.inactive = inactive;
    }

    public String getBtntitle() {
        return btntitle;
    }

    public void setBtntitle(String btntitle) {
        this.btntitle = btntitle;
    }

    public String getActivecolor() {
        return activecolor;
    }

    public void setActivecolor(String activecolor) {
        this.activecolor = activecolor;
    }

    public String getInactivecolor() {
        return inactivecolor;
    }

    public void setInactivecolor(String inactivecolor) {
        this.inactivecolor = inactivecolor;
    }

    public Boolean getConfirm() {
        return confirm;
    }

    public void setConfirm(Boolean confirm) {
        this.confirm = confirm;
    }

    public String getPrompttxt() {
        return prompttxt;
    }

    public void setPrompttxt(String prompttxt) {
        this.prompttxt = prompttxt;
    }

    public String getPrompttxtcolor() {
        return prompttxtcolor;
    }

    public void setPrompttxtcolor(String prompttxtcolor) {
        this.prompttxtcolor = prompttxtcolor;
    }

    public String getYescolor() {
        return yescolor;
    }

    public void setYescolor(String yescolor) {
        this.yescolor = yescolor;
    }

    public String getNocolor() {
        return nocolor;
    }

    public void setNocolor(String nocolor) {
        this.nocolor = nocolor;
    }

    /**
     * Only module is compared, so buttons that differ just in colors or text are equal, and
     * isAssignableFrom also admits subclasses of Button. A null o returns false, but a null module
     * on this object throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        return o != null && Button.class.isAssignableFrom(o.getClass()) && module.equals(((Button) o).getModule());
    }

    /**
     * Matches equals by hashing module only, which keeps equal buttons in the same hash bucket. It
     * also throws if module is null.
     */
    @Override
    public int hashCode() {
        return module.hashCode();
    }
}
