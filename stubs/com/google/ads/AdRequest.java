// Stand-in for the AdMob SDK's AdRequest: the stand-in AdView asks no service, so it carries nothing.
package com.google.ads;

public class AdRequest {
}
