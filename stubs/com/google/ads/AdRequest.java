// Stand-in for the ad SDK's ad request: it carries nothing and reaches no ad service.
package com.google.ads;

public class AdRequest {
}
