// Stand-in for the AMap search SDK (the served one asks AMap's servers, which can't be reached here): the text typed so far and the city to suggest in.
package com.amap.api.services.help;

public class InputtipsQuery {
    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
