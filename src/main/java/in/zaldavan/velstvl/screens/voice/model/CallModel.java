package in.zaldavan.velstvl.screens.voice.model;

/**
 * An incoming call: its ringtone, the message to play, and the texts shown.
 */
public class CallModel {
    private String ringtoneUrl;
    private String voiceUrl;
    private String title;
    private String type;

    public CallModel(String ringtoneUrl, String voiceUrl, String title, String type) {
        this.ringtoneUrl = ringtoneUrl;
        this.voiceUrl = voiceUrl;
        this.title = title;
        this.type = type;
    }
}
