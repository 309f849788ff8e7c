package com.ogury.unity.cm;

import com.ogury.cm.OguryCmConfig;
import com.ogury.unity.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns the JSON config sent by Unity into the SDK's consent config.
 */
public class OguryCmConfigParser {

    /**
     * Returns null, after logging the error, when the text is not a JSON object.
     */
    public OguryCmConfig parseConfig(String config) {
        try {
            JSONObject json = new JSONObject(config);
            Map<String, Object> values = new HashMap<String, Object>();

            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key));
            }

            return new OguryCmConfig(values);
        } catch (JSONException e) {
            Logger.error("Failed to parse consent config: " + config, e);
            return null;
        }
    }
}
