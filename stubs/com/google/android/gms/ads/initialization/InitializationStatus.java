// Stand-in for the AdMob SDK (an ad service, not served here): what initialization reports.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
