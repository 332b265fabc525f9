// Stand-in for Google Mobile Ads (play-services-ads), whose dependencies no registry here serves:
// only the members this app calls; no ad is ever served.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
