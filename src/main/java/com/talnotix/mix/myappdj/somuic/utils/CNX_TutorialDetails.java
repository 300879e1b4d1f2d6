package com.talnotix.mix.myappdj.somuic.utils;

/**
 * One tutorial level: its title, the number of pads, the pad sequence to play and its duration.
 */
public class CNX_TutorialDetails {
    /**
     * Each field is raw, untrimmed text from one line of tutorials.txt. The sequence lists pads
     * separated by commas, for example 1,3,2,4,6,5.
     */
    String level, button_number, sound_sequence, duration;

    public CNX_TutorialDetails(String level, String button_number, String sound_sequence, String duration) {
        this.level = level;
        this.button_number = button_number;
        this.sound_sequence = sound_sequence;
        this.duration = duration;
    }

    public String getLevel() {
        return level;
    }

    public String getButton_number() {
        return button_number;
    }

    public String getSound_sequence() {
        return sound_sequence;
    }

    public String getDuration() {
        return duration;
    }
}
