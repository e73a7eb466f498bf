// Stand-in for the Audience Network ad service: it never fills an ad.
package com.facebook.ads;

/**
 * An ad request of the stand-in service.
 */
public interface Ad {
}
