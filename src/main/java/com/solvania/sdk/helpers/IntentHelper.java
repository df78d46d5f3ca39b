/*
 * Lazily created, process-wide store that hands objects between callers under string keys.
 * insertObject replaces any object already stored under the same key.
 */
package com.solvania.sdk.helpers;

import java.util.HashMap;

public class IntentHelper {

    private static IntentHelper intentHelper = null;
    private HashMap<String,Object> hashMap;
    private IntentHelper(){

        hashMap = new HashMap<>();
    }

    public static IntentHelper getInstance()
    {
        if(IntentHelper.intentHelper == null)
        {
            intentHelper = new IntentHelper();
        }
        return intentHelper;
    }

    public boolean containsKey(String key)
    {
        return this.hashMap.containsKey(key);
    }

    /**
     * Returns null both for a missing key and for a key stored with null; containsKey tells the
     * two apart.
     */
    public Object getObject(String key)
    {
        if(this.hashMap.containsKey(key))
        {
            return this.hashMap.get(key);
        }
        return null;
    }
    public void insertObject(String key,Object object)
    {
        if(hashMap != null)
        {
            hashMap.put(key,object);
        }
    }


}
