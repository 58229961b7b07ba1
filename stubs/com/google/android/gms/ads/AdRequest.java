// Stand-in for Google Mobile Ads (not served on Maven Central): only the members this project calls.
package com.google.android.gms.ads;

/**
 * An ad request. No ad network is reached here, so it carries nothing.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
