// Stand-in for the Audience Network SDK (com.facebook.ads): the error a failed load reports.
package com.facebook.ads;

/**
 * Has no error code or message, unlike the real AdError.
 */
public class AdError {
}
