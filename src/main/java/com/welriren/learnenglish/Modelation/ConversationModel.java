/*
 * Holds one line of a conversation: a speaker name, an image resource id, the strings sp and ars,
 * two more speaker strings, and a float soundMode. The constructor sets every field, and the
 * getters and setters read and write them with no checks or derived values.
 */
package com.welriren.learnenglish.Modelation;

public class ConversationModel {

    int image;
    String sp, ars, speaker, speakerEn, speakerAr;
    float soundMode;

    public float getSoundMode() {
        return soundMode;
    }

    public void setSoundMode(float soundMode) {
        this.soundMode = soundMode;
    }

    /**
     * The argument order differs from the field order: speaker comes first and soundMode last, so
     * callers must follow this signature exactly.
     */
    public ConversationModel(String speaker, int image, String sp, String ars, String speakerEn, String speakerAr, float soundMode) {
        this.sp = sp;
        this.ars = ars;
        this.speakerEn = speakerEn;
        this.speakerAr = speakerAr;
        this.speaker = speaker;
        this.image = image;
        this.soundMode = soundMode;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getSpeakerEn() {
        return speakerEn;
    }

    public void setSpeakerEn(String speakerEn) {
        this.speakerEn = speakerEn;
    }

    public String getSpeakerAr() {
        return speakerAr;
    }

    public void setSpeakerAr(String speakerAr) {
        this.speakerAr = speakerAr;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getArs() {
        return ars;
    }

    public void setArs(String ars) {
        this.ars = ars;
    }
}
