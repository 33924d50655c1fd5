// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a reward the user earned.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
