/*
 * Stand-in for AdMob's mediation adapter class (an ad service, not served here): the app only
 * names it as the key of its network extras.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
