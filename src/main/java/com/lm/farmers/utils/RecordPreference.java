/*
 * Keeps up to ten recent search terms in the private "record" SharedPreferences file, stored as
 * one comma-separated string under a single key. saveSearchHistory moves a term to the front or
 * inserts it there, then trims the oldest entry. getSearchHistory splits the same string back into
 * a list. Terms are split on commas when read back, so a comma inside a term yields two entries.
 */
package com.lm.farmers.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordPreference {

    private static final String PREFERENCE_NAME = "record";
    private static final String SEARCH_HISTORY = "search_history";

    public static void saveSearchHistory(Context context, String record) {
        SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(record)) {
            return;  //不把搜索空记录加入缓存
        }
        String historyDatas = preference.getString(SEARCH_HISTORY, "");
        // String.split drops trailing empty pieces, so "a,b," gives [a, b]. An empty stored value
        // gives one empty string, [""].
        String[] historys = historyDatas.split(",");  //以逗号做分隔符，将字符串转换成字符串数组存储
        List<String> hisArrayList = new ArrayList<String>(Arrays.asList(historys));
        SharedPreferences.Editor editor = preference.edit();
        if (hisArrayList.size() > 0) {
            // 如果存在查询过该词条，则删除该词条，并将查询的词条放在第一位
            for (int i = 0; i < hisArrayList.size(); i++) {
                // Only the first equal entry is removed before the term is reinserted at index 0,
                // so a repeated search moves to the top rather than being listed twice.
                if (record.equals(hisArrayList.get(i))) {
                    hisArrayList.remove(i);
                    break;
                }
            }
            hisArrayList.add(0, record);  // 把新的搜索历史添加到第一条位置
            // One removal is enough because each call adds at most one item.
            if (hisArrayList.size() > 10) {
                hisArrayList.remove(hisArrayList.size() - 1);  //只保留10条历史缓存
            }
            String result = "";
            for (int i = 0; i < hisArrayList.size(); i++) {
                // Each item is followed by a comma, so the stored string always ends with one.
                result += hisArrayList.get(i) + ",";
            }
            // commit writes synchronously on the calling thread before this method returns.
            editor.putString(SEARCH_HISTORY, result).commit();
        } else {
            editor.putString(SEARCH_HISTORY, record + ",").commit();
        }
    }

    public static List<String> getSearchHistory(Context context) {
        SharedPreferences preference = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String historyDatas = preference.getString(SEARCH_HISTORY, "");
        String[] historys = historyDatas.split(",");
        List<String> datas = new ArrayList<String>(Arrays.asList(historys));
        // An empty stored value splits into a single empty string, which is turned into an empty
        // list here.
        if (datas.size() == 1 && datas.get(0).equals("")) {
            datas.clear();
        }
        return datas;
    }

}
