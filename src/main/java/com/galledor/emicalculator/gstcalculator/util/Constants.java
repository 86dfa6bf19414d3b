/*
 * String keys and mutable static settings shared across the app: preference file and key names,
 * language values, server lists and a theme flag, all read through the class without an instance.
 */
package com.galledor.emicalculator.gstcalculator.util;

public class Constants {
    public static final String PREFERENCE_NAME="Calculator";
    public static final  String PREFERENCE_SETTING_DAYS_IN_MONTH="daysInMonth";
    public static final String PREFERENCE_SETTING_DEFAULT_RATE="defaultRate";
    public static String FREE_SERVERS = "";
    public static String PREMIUM_SERVERS = "";
    public static String PACKAGE_NAME="com.emi,app";
    public static final String PREFERENCE_APP_COUNTER="counter";
    public static final String PREFERENCE_IS_REGISTERED="isRegistered";
    public static final String PREFERENCE_SETTING_LANGUAGE="language";
    public static final String PREFERENCE_SETTING_VALUE_HINDI="Hindi";
    public static final String PREFERENCE_SETTING_VALUE_ENGLISH="English";

    /**
     * Not final, so any code can flip the theme flag at run time, and every reader sees the change
     * through the shared static.
     */
    public static boolean  LIGHT_THEME=true;
}
