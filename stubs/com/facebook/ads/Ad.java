// Stand-in for the Audience Network SDK (com.facebook.ads), which can't be had here: an ad object.
package com.facebook.ads;

/**
 * Declares none of the real Ad's methods, such as destroy.
 */
public interface Ad {
}
