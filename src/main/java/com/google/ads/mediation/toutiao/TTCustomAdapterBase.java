/*
 * Reads the JSON parameter string shared by every ad adapter here into app id, app key and unit
 * id, then passes the same JSON object to a subclass hook so each format can read its own extra
 * fields.
 */
package com.google.ads.mediation.toutiao;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

abstract public class TTCustomAdapterBase {

    protected Context _context;
    protected String _appId;
    protected String _appKey;
    protected String _unitId;

    /**
     * Keeps the context for later show calls. It always returns true, so callers must check the
     * parsed ids themselves.
     */
    public boolean requestBaseAd(Context context, String params) {
        _context = context;
        parseParams(params);
        return true;
    }

    public void parseParams(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                JSONObject json = new JSONObject(str);
                if (json != null) {
                    _appId = json.optString("appId", "");
                    _appKey = json.optString("appKey", "");
                    _unitId = json.optString("unitId", "");
                    onParseParams(json);
                }
            }
        } catch (Exception ex) {
            // A malformed string is only logged, so the ids stay at their previous values, or null
            // on a first call.
            Log.e("lxutil-ttsdk", "Parse params : " + ex.getMessage());
        }
    }

    protected abstract void onParseParams(JSONObject json);

}
