package com.fennonia.streaminglive.livestreamingtips;

/**
 * Ad settings that Splash copies from the remote config. Flags switch a slot on only when they are
 * "1"; until the config says otherwise every flag is "0" and every id is empty.
 */
public class AdConfig {
    // The address of the remote config; a placeholder for the owner's own.
    public static String configUrl = "YOUR_CONFIG_URL";

    /**
     * SplashTest finds these fields by name through reflection, so renaming one means changing its
     * KEYS table too.
     */
    public static String fanBanner = "";
    public static String fanInters = "";
    public static String fanNative = "";
    public static String doubleInters = "0";
    public static String fanOnClick = "0";
    public static String doubleNative = "0";
    public static String doubleBanner = "0";
    public static String fanSlang = "0";

    public static String menu = "0";
    public static String menuInter = "0";
    /**
     * Read when an ad is built, so screens must be created after Splash has copied the config.
     */
    public static String mobInter = "";
    public static String mobBanner = "";
    public static String mobIntersOn = "0";
    public static String mobBannerOn = "0";
    public static String mobBackOn = "0";
}
