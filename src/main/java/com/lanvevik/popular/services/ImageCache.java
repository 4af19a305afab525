/*
 * Holds a single bitmap memory cache in a static field, so every caller shares it. Puts are
 * dropped and lookups return null until createMemorycache has run.
 */
package com.lanvevik.popular.services;

import android.graphics.Bitmap;
import android.util.LruCache;

public class ImageCache {

    public static LruCache<String, Bitmap> memCache;


    public static void createMemorycache(int maxMemory){
        // Only the first call takes effect; a size passed to a later call is ignored.
        if (memCache == null)
            memCache = new LruCache<String, Bitmap>(maxMemory){
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    // Entries count in whole kilobytes, so maxMemory is a kilobyte budget: a
                    // bitmap of 40,000 bytes counts as 39.
                    return (value.getByteCount())/1024;
                }
            };
    }

    /**
     * Adding the image to Memory cache
     */
    public static void putImageintoMemorycache(String key, Bitmap value){
        if (memCache != null){
            memCache.put(key,value);
        }
    }


    /**
     * Getting the Image from Memory Cache
     */
    public static Bitmap getImagefromMemorycache(String key){
        if (memCache!=null)
        return memCache.get(key);
        else
            return null;
    }


    public static void clearAllcache(){
        if (memCache != null){
            memCache.evictAll();
        }
    }


}
