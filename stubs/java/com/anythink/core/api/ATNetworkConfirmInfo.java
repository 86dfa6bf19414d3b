// Stand-in for the ad SDK: no ads here; every load fails.
package com.anythink.core.api;

public interface ATNetworkConfirmInfo {
}
