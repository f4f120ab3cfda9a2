package com.talvomex.olddating.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Url helpers.
 */
public class UrlUtils {

    /** The query parameters of url, decoded; a name given twice keeps its first value. */
    public static Map<String, String> getParams(String url) {
        Map<String, String> params = new HashMap<>();
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}
