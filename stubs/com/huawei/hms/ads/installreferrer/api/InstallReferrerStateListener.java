// Stand-in for the InstallReferrerStateListener of Huawei's install-referrer library
// (com.huawei.hms.ads.installreferrer, not served on Maven Central). Branch's library implements it
// in its Huawei referrer and needs the type to load; with no InstallReferrerClient here Branch
// never asks Huawei for a referrer.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
