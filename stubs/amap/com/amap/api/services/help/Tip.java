// Stand-in for the AMap search SDK (the served one asks AMap's servers, which can't be reached here): a suggested place name.
package com.amap.api.services.help;

public class Tip {
    private final String name;

    Tip(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
