/*
 * Converts dp values to pixels through the MobSDK context and memoizes each result in a static
 * map, so repeated sizes skip the conversion.
 */
package com.solravo.news.utils;

import com.jess.arms.utils.ArmsUtils;
import com.mob.MobSDK;

import java.util.HashMap;
import java.util.Map;

public class ResourcesCache {

    private static Map<Integer, Integer> dps = new HashMap<>(1);

    public static int getDp(int dp) {
        Integer px = dps.get(dp);
        if (px == null) {
            px = ArmsUtils.dip2px(MobSDK.getContext(), dp);
            dps.put(dp, px);
        }
        return px;
    }

}
