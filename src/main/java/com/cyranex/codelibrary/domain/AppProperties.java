package com.cyranex.codelibrary.domain;

/**
 * The app's settings, read by Gson from the JSON stored under localAppProperties; a missing value keeps
 * its default.
 */
public final class AppProperties {
    private boolean showStartOpenAd;

    public final boolean getShowStartOpenAd() {
        return this.showStartOpenAd;
    }
}
