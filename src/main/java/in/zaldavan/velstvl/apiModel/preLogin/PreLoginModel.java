/*
 * Holds one JSON object as a flat Java bean: Gson fills each private field from the key named in
 * its @SerializedName, and the rest of the program reads the values back through getters. Almost
 * every value is a String, so image references, colours, sizes and labels arrive unparsed, and any
 * conversion is left to the code that reads them. Three keys hold ordered string-to-string maps
 * and one holds a list of Button objects. No method validates, copies or derives anything, so a
 * key missing from the JSON leaves its field null and the matching getter returns null.
 */
package in.zaldavan.velstvl.apiModel.preLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The class declares no constructor, so Gson uses the implicit public no-argument one and field
 * initializers run before any JSON values are written. When the object is serialized back with a
 * default Gson instance, fields that are still null are left out of the output rather than written
 * as null.
 */
public class PreLoginModel {
    @SerializedName("appname")
    @Expose
    private String appname;

    @SerializedName("apphomename")
    @Expose
    private String apphomename;

    /**
     * Image-like fields such as logo hold whatever text the JSON carries. Nothing here checks
     * whether it is empty, a path or an address, so a reader must handle both null and "" itself.
     */
    @SerializedName("logo")
    @Expose
    private String logo;

    /**
     * The numeric suffix is part of the JSON key and is only squeezed into the Java name. For
     * example, the key toolbarColor_23 fills toolbarColor23. Keys must match exactly, including
     * case and underscores, or the field stays null.
     */
    @SerializedName("toolbarColor_23")
    @Expose
    private String toolbarColor23;

    @SerializedName("txtToolbar_24")
    @Expose
    private String txtToolbar24;

    @SerializedName("newIcon")
    @Expose
    private String newIcon;

    /**
     * Declared as LinkedHashMap, so Gson creates that concrete type and the entries keep the order
     * in which their keys appear in the JSON object. Values are Strings: a JSON number such as 12
     * is stored as the text "12", while a nested object or array as a value makes parsing fail.
     * The map is read through both getStrings and getStringHashMap.
     */
    @SerializedName("strings")
    @Expose
    private LinkedHashMap<String, String> strings;

    @SerializedName("schoolname")
    @Expose
    private String schoolname;

    @SerializedName("splashapp")
    @Expose
    private String splashapp;

    @SerializedName("splashlogo")
    @Expose
    private String splashlogo;

    /**
     * Colour values like this one stay raw text. Gson's String handling also accepts a JSON number
     * or boolean here and keeps its literal text, so 14 becomes "14" and true becomes "true". An
     * object or array under this key makes parsing fail.
     */
    @SerializedName("splashSclTxtColor")
    @Expose
    private String splashSclTxtColor;

    @SerializedName("splashbg")
    @Expose
    private String splashbg;

    @SerializedName("loginapp")
    @Expose
    private String loginapp;

    @SerializedName("loginlogo")
    @Expose
    private String loginlogo;

    @SerializedName("loginSclTxtColor")
    @Expose
    private String loginSclTxtColor;

    /**
     * Where a field is declared has no effect on which key fills it. homeSclTxtColor is read from
     * its own key even though it sits among the login fields.
     */
    @SerializedName("homeSclTxtColor")
    @Expose
    private String homeSclTxtColor;

    @SerializedName("voice_appname")
    @Expose
    private String voice_appname;

    @SerializedName("loginbg")
    @Expose
    private String loginbg;

    @SerializedName("loginimage")
    @Expose
    private String loginimage;

    @SerializedName("loginImageTopLayer_01")
    @Expose
    private String loginImageTopLayer01;

    @SerializedName("btLogin_02")
    @Expose
    private String btLogin02;

    /**
     * A second ordered string map, shaped like strings. getLogingradient hands back this same
     * instance. A caller that iterates it sees entries in JSON order, and a caller that modifies
     * it changes the map for every other holder of the model.
     */
    @SerializedName("logingradient")
    @Expose
    private LinkedHashMap<String, String> logingradient;

    @SerializedName("homelogo")
    @Expose
    private String homelogo;

    @SerializedName("homeicon")
    @Expose
    private String homeicon;

    @SerializedName("homemoduletxt")
    @Expose
    private String homemoduletxt;

    @SerializedName("homemodulesubtxt")
    @Expose
    private String homemodulesubtxt;

    @SerializedName("voice_logo")
    @Expose
    private String voice_logo;

    @SerializedName("homeimage")
    @Expose
    private String homeimage;

    @SerializedName("homebg")
    @Expose
    private String homebg;

    /**
     * Same map shape as logingradient. Within one JSON object, Gson rejects a repeated key for a
     * map with JsonSyntaxException, so a duplicated gradient entry fails the whole parse rather
     * than keeping one value.
     */
    @SerializedName("homegradient")
    @Expose
    private LinkedHashMap<String, String> homegradient;

    @SerializedName("homeImageTopLayer1_03")
    @Expose
    private String homeImageTopLayer103;

    @SerializedName("homeImageTopLayer2_03")
    @Expose
    private String homeImageTopLayer203;

    /**
     * Sizes are strings as well. Code that turns homegradienttextsize into a number has to cope
     * with null when the key is absent and with text that does not parse.
     */
    @SerializedName("homegradienttextsize")
    @Expose
    private String homegradienttextsize;

    @SerializedName("infobadgebgcolor")
    @Expose
    private String infobadgebgcolor;

    @SerializedName("infobadgetxtcolor")
    @Expose
    private String infobadgetxtcolor;

    @SerializedName("homemoduletxtcolor")
    @Expose
    private String homemoduletxtcolor;

    @SerializedName("homemodulesubtxtcolor")
    @Expose
    private String homemodulesubtxtcolor;

    @SerializedName("homegradienttextcolor")
    @Expose
    private String homegradienttextcolor;

    @SerializedName("homeImageTopLayerTitle_03")
    @Expose
    private String homeImageTopLayerTitle03;

    @SerializedName("hometoplogo")
    @Expose
    private String hometoplogo;

    @SerializedName("hometopsclnamesize")
    @Expose
    private String hometopsclnamesize;

    @SerializedName("hometopbarsize")
    @Expose
    private String hometopbarsize;

    @SerializedName("dropDownCircleBorder_04")
    @Expose
    private String dropDownCircleBorder04;

    @SerializedName("appcolor")
    @Expose
    private String appcolor;

    @SerializedName("voice_appnamecolor")
    @Expose
    private String voice_appnamecolor;

    @SerializedName("voice_appnamesize")
    @Expose
    private String voice_appnamesize;

    @SerializedName("voice_logosize")
    @Expose
    private String voice_logosize;

    @SerializedName("progressbarcolor")
    @Expose
    private String progressbarcolor;

    @SerializedName("dateBg_05")
    @Expose
    private String dateBg05;

    @SerializedName("btShare_06")
    @Expose
    private String btShare06;

    @SerializedName("counttextsize")
    @Expose
    private String counttextsize;

    /**
     * The keys actionareateextsize and childdropdowntxtsizee must be sent with exactly these
     * spellings. The Java fields and accessors mirror them, so searching for the JSON key also
     * finds the getter and setter.
     */
    @SerializedName("actionareateextsize")
    @Expose
    private String actionareateextsize;

    @SerializedName("childdropdowntxtsizee")
    @Expose
    private String childdropdowntxtsizee;

    @SerializedName("childdropdowntxtcolor")
    @Expose
    private String childdropdowntxtcolor;

    @SerializedName("childdropdown")
    @Expose
    private String childdropdown;

    @SerializedName("childdropdownarrow")
    @Expose
    private String childdropdownarrow;

    /**
     * The voice_ and video_ fields keep the underscore from their keys in the Java names, and
     * their accessors follow suit (for example getVoice_calltxt). A search for camel-case names
     * will miss them.
     */
    @SerializedName("voice_incoming")
    @Expose
    private String voice_incoming;

    @SerializedName("voice_close")
    @Expose
    private String voice_close;

    @SerializedName("voice_bg")
    @Expose
    private String voice_bg;

    @SerializedName("voice_midtextcolor")
    @Expose
    private String voice_midtextcolor;

    @SerializedName("voice_answer")
    @Expose
    private String voice_answer;

    @SerializedName("voice_decline")
    @Expose
    private String voice_decline;

    @SerializedName("voice_calltxt")
    @Expose
    private String voice_calltxt;

    @SerializedName("video_calltxt")
    @Expose
    private String video_calltxt;

    @SerializedName("voice_pause")
    @Expose
    private String voice_pause;

    @SerializedName("voice_play")
    @Expose
    private String voice_play;

    @SerializedName("voice_playcolor")
    @Expose
    private String voice_playcolor;

    @SerializedName("voice_animationcolor")
    @Expose
    private String voice_animationcolor;

    /**
     * The suffixes on these keys carry no meaning for Gson, which matches only the full key. They
     * are not unique or in order either: btPdfIcon_16 and bgPdf_16 share 16, and txtUrlColor_19 is
     * declared before btUrlIcon_17.
     */
    @SerializedName("txtTitleColor_08")
    @Expose
    private String txtTitleColor08;

    @SerializedName("txtDescColor_09")
    @Expose
    private String txtDescColor09;

    @SerializedName("bgVideoPlayer_10")
    @Expose
    private String bgVideoPlayer10;

    @SerializedName("btVideoPlay_11")
    @Expose
    private String btVideoPlay11;

    @SerializedName("bgAudioPlayer_12")
    @Expose
    private String bgAudioPlayer12;

    @SerializedName("btAudioPlay_13")
    @Expose
    private String btAudioPlay13;

    @SerializedName("btAudioPause_14")
    @Expose
    private String btAudioPause14;

    @SerializedName("seekAudio_15")
    @Expose
    private String seekAudio15;

    @SerializedName("txtPDFColor")
    @Expose
    private String txtPDFColor;

    @SerializedName("btPdfIcon_16")
    @Expose
    private String btPdfIcon16;

    @SerializedName("txtUrlColor_19")
    @Expose
    private String txtUrlColor19;

    @SerializedName("btUrlIcon_17")
    @Expose
    private String btUrlIcon17;

    @SerializedName("bgUrl_18")
    @Expose
    private String bgUrl18;

    @SerializedName("bgPdf_16")
    @Expose
    private String bgPdf16;

    /**
     * btShare_06_nobg is a key separate from btShare_06. A JSON object may carry either, both or
     * neither, and each value lands only in its own field.
     */
    @SerializedName("btShare_06_nobg")
    @Expose
    private String btShare06Nobg;

    @SerializedName("strokeHomeRadius_21")
    @Expose
    private String strokeHomeRadius21;

    @SerializedName("bgHomeRadius_20")
    @Expose
    private String bgHomeRadius20;

    @SerializedName("bgRouteName_22")
    @Expose
    private String bgRouteName22;

    @SerializedName("bgApp_25")
    @Expose
    private String bgApp25;

    /**
     * Stored exactly as received. No slash handling, trimming or validation happens here, so
     * joining it with paths is left to whoever reads it.
     */
    @SerializedName("baseurl")
    @Expose
    private String baseurl;

    /**
     * The explicit null matches the default, so an absent key yields null rather than an empty
     * list, and callers must check before iterating. When present, Gson creates an ArrayList for
     * this List declaration and builds each element as a Button in array order. A JSON null
     * element becomes a null entry.
     */
    @SerializedName("buttons")
    @Expose
    private List<Button> buttons = null;

    /**
     * From here on, accessors are not in field order. Each getter returns the field directly and
     * each setter overwrites it without checks, so passing null to a setter makes the matching
     * getter return null.
     */
    public String getVoice_bg() {
        return voice_bg;
    }

    public void setVoice_bg(String voice_bg) {
        this.voice_bg = voice_bg;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     * The getter and setter capitalise Home while the field and key are apphomename. Gson ignores
     * accessors and always reads and writes the field, so the method names never affect parsing.
     */
    public String getAppHomename() {
        return apphomename;
    }

    public void setAppHomename(String apphomename) {
        this.apphomename = apphomename;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getSplashapp() {
        return splashapp;
    }

    public void setSplashapp(String splashapp) {
        this.splashapp = splashapp;
    }

    public String getSplashlogo() {
        return splashlogo;
    }

    public void setSplashlogo(String splashlogo) {
        this.splashlogo = splashlogo;
    }

    public String getSplashSclTxtColor() {
        return splashSclTxtColor;
    }

    public void setSplashSclTxtColor(String splashSclTxtColor) {
        this.splashSclTxtColor = splashSclTxtColor;
    }

    public String getSplashbg() {
        return splashbg;
    }

    public void setSplashbg(String splashbg) {
        this.splashbg = splashbg;
    }

    public String getLoginapp() {
        return loginapp;
    }

    public void setLoginapp(String loginapp) {
        this.loginapp = loginapp;
    }

    public String getLoginlogo() {
        return loginlogo;
    }

    public void setLoginlogo(String loginlogo) {
        this.loginlogo = loginlogo;
    }

    public String getLoginSclTxtColor() {
        return loginSclTxtColor;
    }

    public void setLoginSclTxtColor(String loginSclTxtColor) {
        this.loginSclTxtColor = loginSclTxtColor;
    }

    public String getLoginbg() {
        return loginbg;
    }

    public void setLoginbg(String loginbg) {
        this.loginbg = loginbg;
    }

    public String getLoginimage() {
        return loginimage;
    }

    public void setLoginimage(String loginimage) {
        this.loginimage = loginimage;
    }

    public String getLoginImageTopLayer01() {
        return loginImageTopLayer01;
    }

    public void setLoginImageTopLayer01(String loginImageTopLayer01) {
        this.loginImageTopLayer01 = loginImageTopLayer01;
    }

    public String getBtLogin02() {
        return btLogin02;
    }

    public void setBtLogin02(String btLogin02) {
        this.btLogin02 = btLogin02;
    }

    /**
     * Returns the stored map itself, not a copy. Mutating the result mutates this model.
     */
    public LinkedHashMap<String, String> getLogingradient() {
        return logingradient;
    }

    public void setLogingradient(LinkedHashMap<String, String> logingradient) {
        this.logingradient = logingradient;
    }

    public String getHomelogo() {
        return homelogo;
    }

    public void setHomelogo(String homelogo) {
        this.homelogo = homelogo;
    }

    public String getHomeimage() {
        return homeimage;
    }

    public void setHomeimage(String homeimage) {
        this.homeimage = homeimage;
    }

    public String getHomebg() {
        return homebg;
    }

    public void setHomebg(String homebg) {
        this.homebg = homebg;
    }

    public LinkedHashMap<String, String> getHomegradient() {
        return homegradient;
    }

    /**
     * Replaces the whole map reference. The previous map is not merged, and a null argument
     * removes the gradient entirely.
     */
    public void setHomegradient(LinkedHashMap<String, String> homegradient) {
        this.homegradient = homegradient;
    }

    public String getHomeImageTopLayer103() {
        return homeImageTopLayer103;
    }

    public void setHomeImageTopLayer103(String homeImageTopLayer103) {
        this.homeImageTopLayer103 = homeImageTopLayer103;
    }

    public String getHomeImageTopLayer203() {
        return homeImageTopLayer203;
    }

    public void setHomeImageTopLayer203(String homeImageTopLayer203) {
        this.homeImageTopLayer203 = homeImageTopLayer203;
    }

    public String getChilddropdown() {
        return childdropdown;
    }

    public void setChilddropdown(String childdropdown) {
        this.childdropdown = childdropdown;
    }

    public String getChilddropdowntxtcolor() {
        return childdropdowntxtcolor;
    }

    public void setChilddropdowntxtcolor(String childdropdowntxtcolor) {
        this.childdropdowntxtcolor = childdropdowntxtcolor;
    }

    public String getChilddropdowntxtsizee() {
        return childdropdowntxtsizee;
    }

    public void setChilddropdowntxtsizee(String childdropdowntxtsizee) {
        this.childdropdowntxtsizee = childdropdowntxtsizee;
    }

    public String getHomeicon() {
        return homeicon;
    }

    public void setHomeicon(String homeicon) {
        this.homeicon = homeicon;
    }

    public String getHomemoduletxt() {
        return homemoduletxt;
    }

    public void setHomemoduletxt(String homemoduletxt) {
        this.homemoduletxt = homemoduletxt;
    }

    public String getHomemoduletxtcolor() {
        return homemoduletxtcolor;
    }

    public void setHomemoduletxtcolor(String homemoduletxtcolor) {
        this.homemoduletxtcolor = homemoduletxtcolor;
    }

    public String getHomemodulesubtxt() {
        return homemodulesubtxt;
    }

    public void setHomemodulesubtxt(String homemodulesubtxt) {
        this.homemodulesubtxt = homemodulesubtxt;
    }

    public String getHomemodulesubtxtcolor() {
        return homemodulesubtxtcolor;
    }

    public void setHomemodulesubtxtcolor(String homemodulesubtxtcolor) {
        this.homemodulesubtxtcolor = homemodulesubtxtcolor;
    }

    public String getHomegradienttextsize() {
        return homegradienttextsize;
    }

    public void setHomegradienttextsize(String homegradienttextsize) {
        this.homegradienttextsize = homegradienttextsize;
    }

    public String getHomegradienttextcolor() {
        return homegradienttextcolor;
    }

    public void setHomegradienttextcolor(String homegradienttextcolor) {
        this.homegradienttextcolor = homegradienttextcolor;
    }

    public String getHomeImageTopLayerTitle03() {
        return homeImageTopLayerTitle03;
    }

    public void setHomeImageTopLayerTitle03(String homeImageTopLayerTitle03) {
        this.homeImageTopLayerTitle03 = homeImageTopLayerTitle03;
    }

    public String getHometoplogo() {
        return hometoplogo;
    }

    public void setHometoplogo(String hometoplogo) {
        this.hometoplogo = hometoplogo;
    }

    public String getHomeSclTxtColor() {
        return homeSclTxtColor;
    }

    public void setHomeSclTxtColor(String homeSclTxtColor) {
        this.homeSclTxtColor = homeSclTxtColor;
    }

    public String getHometopsclnamesize() {
        return hometopsclnamesize;
    }

    public void setHometopsclnamesize(String hometopsclnamesize) {
        this.hometopsclnamesize = hometopsclnamesize;
    }

    public String getHometopbarsize() {
        return hometopbarsize;
    }

    public void setHometopbarsize(String hometopbarsize) {
        this.hometopbarsize = hometopbarsize;
    }

    public String getDropDownCircleBorder04() {
        return dropDownCircleBorder04;
    }

    public void setDropDownCircleBorder04(String dropDownCircleBorder04) {
        this.dropDownCircleBorder04 = dropDownCircleBorder04;
    }

    public String getAppcolor() {
        return appcolor;
    }

    public void setAppcolor(String appcolor) {
        this.appcolor = appcolor;
    }

    public String getProgressbarcolor() {
        return progressbarcolor;
    }

    public void setProgressbarcolor(String progressbarcolor) {
        this.progressbarcolor = progressbarcolor;
    }

    public String getDateBg05() {
        return dateBg05;
    }

    public void setDateBg05(String dateBg05) {
        this.dateBg05 = dateBg05;
    }

    public String getBtShare06() {
        return btShare06;
    }

    public void setBtShare06(String btShare06) {
        this.btShare06 = btShare06;
    }

    public String getBtShare06Nobg() {
        return btShare06Nobg;
    }

    public void setBtShare06Nobg(String btShare06Nobg) {
        this.btShare06Nobg = btShare06Nobg;
    }

    public String getTxtTitleColor08() {
        return txtTitleColor08;
    }

    public void setTxtTitleColor08(String txtTitleColor08) {
        this.txtTitleColor08 = txtTitleColor08;
    }

    public String getTxtDescColor09() {
        return txtDescColor09;
    }

    public void setTxtDescColor09(String txtDescColor09) {
        this.txtDescColor09 = txtDescColor09;
    }

    public String getBgVideoPlayer10() {
        return bgVideoPlayer10;
    }

    public void setBgVideoPlayer10(String bgVideoPlayer10) {
        this.bgVideoPlayer10 = bgVideoPlayer10;
    }

    public String getBtVideoPlay11() {
        return btVideoPlay11;
    }

    public void setBtVideoPlay11(String btVideoPlay11) {
        this.btVideoPlay11 = btVideoPlay11;
    }

    public String getBgAudioPlayer12() {
        return bgAudioPlayer12;
    }

    public void setBgAudioPlayer12(String bgAudioPlayer12) {
        this.bgAudioPlayer12 = bgAudioPlayer12;
    }

    public String getBtAudioPlay13() {
        return btAudioPlay13;
    }

    public void setBtAudioPlay13(String btAudioPlay13) {
        this.btAudioPlay13 = btAudioPlay13;
    }

    public String getBtAudioPause14() {
        return btAudioPause14;
    }

    public void setBtAudioPause14(String btAudioPause14) {
        this.btAudioPause14 = btAudioPause14;
    }

    public String getSeekAudio15() {
        return seekAudio15;
    }

    public void setSeekAudio15(String seekAudio15) {
        this.seekAudio15 = seekAudio15;
    }

    public String getBtPdfIcon16() {
        return btPdfIcon16;
    }

    public void setBtPdfIcon16(String btPdfIcon16) {
        this.btPdfIcon16 = btPdfIcon16;
    }

    public String getBgPdf16() {
        return bgPdf16;
    }

    public void setBgPdf16(String bgPdf16) {
        this.bgPdf16 = bgPdf16;
    }

    public String getTxtPDFColor() {
        return txtPDFColor;
    }

    public void setTxtPDFColor(String txtPDFColor) {
        this.txtPDFColor = txtPDFColor;
    }

    public String getBtUrlIcon17() {
        return btUrlIcon17;
    }

    public void setBtUrlIcon17(String btUrlIcon17) {
        this.btUrlIcon17 = btUrlIcon17;
    }

    public String getBgUrl18() {
        return bgUrl18;
    }

    public void setBgUrl18(String bgUrl18) {
        this.bgUrl18 = bgUrl18;
    }

    public String getTxtUrlColor19() {
        return txtUrlColor19;
    }

    public void setTxtUrlColor19(String txtUrlColor19) {
        this.txtUrlColor19 = txtUrlColor19;
    }

    public String getBgHomeRadius20() {
        return bgHomeRadius20;
    }

    public void setBgHomeRadius20(String bgHomeRadius20) {
        this.bgHomeRadius20 = bgHomeRadius20;
    }

    public String getStrokeHomeRadius21() {
        return strokeHomeRadius21;
    }

    public void setStrokeHomeRadius21(String strokeHomeRadius21) {
        this.strokeHomeRadius21 = strokeHomeRadius21;
    }

    public String getBgRouteName22() {
        return bgRouteName22;
    }

    public void setBgRouteName22(String bgRouteName22) {
        this.bgRouteName22 = bgRouteName22;
    }

    public String getToolbarColor23() {
        return toolbarColor23;
    }

    public void setToolbarColor23(String toolbarColor23) {
        this.toolbarColor23 = toolbarColor23;
    }

    public String getTxtToolbar24() {
        return txtToolbar24;
    }

    public void setTxtToolbar24(String txtToolbar24) {
        this.txtToolbar24 = txtToolbar24;
    }

    public String getBgApp25() {
        return bgApp25;
    }

    public void setBgApp25(String bgApp25) {
        this.bgApp25 = bgApp25;
    }

    public String getNewIcon() {
        return newIcon;
    }

    public void setNewIcon(String newIcon) {
        this.newIcon = newIcon;
    }

    /**
     * Returns the same field as getStrings further down. Either name sees changes made through
     * setStrings or through the returned map, and both return null when the key was missing.
     */
    public LinkedHashMap<String, String> getStringHashMap() {
        return strings;
    }

    /**
     * The only setter for strings. It serves both getters, because they read one field.
     */
    public void setStrings(LinkedHashMap<String, String> strings) {
        this.strings = strings;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    /**
     * Returns the live list, so adding or removing elements through it changes this model. It is
     * null when the JSON had no buttons key.
     */
    public List<Button> getButtons() {
        return buttons;
    }

    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    /**
     * Second getter for strings, identical in effect to getStringHashMap. Callers may use either.
     */
    public LinkedHashMap<String, String> getStrings() {
        return strings;
    }

    public String getVoice_appname() {
        return voice_appname;
    }

    public void setVoice_appname(String voice_appname) {
        this.voice_appname = voice_appname;
    }

    public String getVoice_appnamecolor() {
        return voice_appnamecolor;
    }

    public void setVoice_appnamecolor(String voice_appnamecolor) {
        this.voice_appnamecolor = voice_appnamecolor;
    }

    public String getVoice_appnamesize() {
        return voice_appnamesize;
    }

    public void setVoice_appnamesize(String voice_appnamesize) {
        this.voice_appnamesize = voice_appnamesize;
    }

    public String getVoice_logosize() {
        return voice_logosize;
    }

    public void setVoice_logosize(String voice_logosize) {
        this.voice_logosize = voice_logosize;
    }

    public String getVoice_calltxt() {
        return voice_calltxt;
    }

    public void setVoice_calltxt(String voice_calltxt) {
        this.voice_calltxt = voice_calltxt;
    }

    public String getVideo_calltxt() {
        return video_calltxt;
    }

    public void setVideo_calltxt(String video_calltxt) {
        this.video_calltxt = video_calltxt;
    }

    public String getVoice_incoming() {
        return voice_incoming;
    }

    public void setVoice_incoming(String voice_incoming) {
        this.voice_incoming = voice_incoming;
    }

    public String getVoice_midtextcolor() {
        return voice_midtextcolor;
    }

    public void setVoice_midtextcolor(String voice_midtextcolor) {
        this.voice_midtextcolor = voice_midtextcolor;
    }

    public String getVoice_answer() {
        return voice_answer;
    }

    public void setVoice_answer(String voice_answer) {
        this.voice_answer = voice_answer;
    }

    public String getVoice_decline() {
        return voice_decline;
    }

    public void setVoice_decline(String voice_decline) {
        this.voice_decline = voice_decline;
    }

    public String getVoice_close() {
        return voice_close;
    }

    public void setVoice_close(String voice_close) {
        this.voice_close = voice_close;
    }

    public String getVoice_play() {
        return voice_play;
    }

    public void setVoice_play(String voice_play) {
        this.voice_play = voice_play;
    }

    public String getVoice_pause() {
        return voice_pause;
    }

    public void setVoice_pause(String voice_pause) {
        this.voice_pause = voice_pause;
    }

    public String getVoice_playcolor() {
        return voice_playcolor;
    }

    public void setVoice_playcolor(String voice_playcolor) {
        this.voice_playcolor = voice_playcolor;
    }

    /**
     * forgetpassurl, notchcolor and the gps fields are declared at the end of the class. Java lets
     * methods refer to fields declared later, and Gson maps them like every other field.
     */
    public String getForgetpassurl() {
        return forgetpassurl;
    }

    public void setForgetpassurl(String forgetpassurl) {
        this.forgetpassurl = forgetpassurl;
    }

    public String getNotchcolor() {
        return notchcolor;
    }

    public void setNotchcolor(String notchcolor) {
        this.notchcolor = notchcolor;
    }

    public String getVoice_logo() {
        return voice_logo;
    }

    public void setVoice_logo(String voice_logo) {
        this.voice_logo = voice_logo;
    }

    public String getGpssethome() {
        return gpssethome;
    }

    public void setGpssethome(String gpssethome) {
        this.gpssethome = gpssethome;
    }

    public String getGpspin() {
        return gpspin;
    }

    public void setGpspin(String gpspin) {
        this.gpspin = gpspin;
    }

    public String getGpsbtncolor() {
        return gpsbtncolor;
    }

    public void setGpsbtncolor(String gpsbtncolor) {
        this.gpsbtncolor = gpsbtncolor;
    }

    public String getInfobadgetxtcolor() {
        return infobadgetxtcolor;
    }

    public void setInfobadgetxtcolor(String infobadgetxtcolor) {
        this.infobadgetxtcolor = infobadgetxtcolor;
    }

    public String getInfobadgebgcolor() {
        return infobadgebgcolor;
    }

    public void setInfobadgebgcolor(String infobadgebgcolor) {
        this.infobadgebgcolor = infobadgebgcolor;
    }

    public String getChilddropdownarrow() {
        return childdropdownarrow;
    }

    public void setChilddropdownarrow(String childdropdownarrow) {
        this.childdropdownarrow = childdropdownarrow;
    }

    public String getVoice_animationcolor() {
        return voice_animationcolor;
    }

    public void setVoice_animationcolor(String voice_animationcolor) {
        this.voice_animationcolor = voice_animationcolor;
    }

    public String getActionareateextsize() {
        return actionareateextsize;
    }

    public void setActionareateextsize(String actionareateextsize) {
        this.actionareateextsize = actionareateextsize;
    }

    public String getCounttextsize() {
        return counttextsize;
    }

    public void setCounttextsize(String counttextsize) {
        this.counttextsize = counttextsize;
    }


    /**
     * These trailing fields behave like the earlier ones: an absent key leaves them null, and
     * their values are kept as raw strings.
     */
    @SerializedName("forgetpassurl")
    @Expose
    private String forgetpassurl;

    @SerializedName("notchcolor")
    @Expose
    private String notchcolor;


    /**
     * The three gps keys are read independently. Nothing ties gpssethome, gpspin and gpsbtncolor
     * together, so any one may be present or null without the others.
     */
    @SerializedName("gpssethome")
    @Expose
    private String gpssethome;


    @SerializedName("gpspin")
    @Expose
    private String gpspin;


    @SerializedName("gpsbtncolor")
    @Expose
    private String gpsbtncolor;
}
