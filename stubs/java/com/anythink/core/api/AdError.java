// Stand-in for the ad SDK: no ads here; every load fails.
package com.anythink.core.api;

public class AdError {
    private final String info;

    public AdError(String info) {
        this.info = info;
    }

    public String getFullErrorInfo() {
        return info;
    }

    public String printStackTrace() {
        return info;
    }
}
