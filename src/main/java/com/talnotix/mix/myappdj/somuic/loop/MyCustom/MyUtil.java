package com.talnotix.mix.myappdj.somuic.loop.MyCustom;

/**
 * The featured style chosen last; the loop pad reads it from here.
 */
public class MyUtil {
    /**
     * Tiles set 1 to 10. The fields are static, so their values are lost when the process ends.
     */
    public static int featureNumber;
    public static String featureNamm;
}
