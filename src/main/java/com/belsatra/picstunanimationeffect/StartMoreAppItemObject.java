package com.belsatra.picstunanimationeffect;

/**
 * One entry of the promotion lists in Data: icon, title and store address.
 */
public class StartMoreAppItemObject {
    public int icon;
    public String title;
    public String url;

    public StartMoreAppItemObject(int icon, String title, String url) {
        this.icon = icon;
        this.title = title;
        this.url = url;
    }
}
