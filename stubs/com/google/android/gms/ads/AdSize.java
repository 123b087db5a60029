// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a banner size.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no dimensions, unlike the library's BANNER, which is 320 by 50 dp.
     */
    public static final AdSize BANNER = new AdSize();
}
