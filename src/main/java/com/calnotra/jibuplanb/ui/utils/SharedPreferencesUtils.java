/*
 * Stores and reads single values in one named SharedPreferences file, which the constructor fixes
 * for each instance. setParam and getParam pick the typed editor call or getter from the runtime
 * class name of the value or default, so a key should be written and read with the same boxed
 * type. remove and clear work on the same file, and every write is committed synchronously before
 * the method returns.
 */
package com.calnotra.jibuplanb.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
    private Context context;
    //存放数据的SP文件名
    private String FILE_NAME = "share_date";

    public SharedPreferencesUtils(Context context){
        this.context = context;
    }

    /**
     * Reads and writes the SharedPreferences file named filename instead of FILE_NAME's default.
     */
    public SharedPreferencesUtils(Context context, String filename){
        this.context = context;
        FILE_NAME = filename;
    }

    /**
     * 保存数据到SP文件
     * @param key
     * @param object
     */
    public void setParam(String key, Object object){

        // Only String, Integer, Boolean, Float and Long match below; any other type writes
        // nothing, yet the empty edit is still committed. A null object throws
        // NullPointerException here, before the file is opened.
        String type = object.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if("String".equals(type)){
            editor.putString(key, (String)object);
        }
        else if("Integer".equals(type)){
            editor.putInt(key, (Integer)object);
        }
        else if("Boolean".equals(type)){
            editor.putBoolean(key, (Boolean)object);
        }
        else if("Float".equals(type)){
            editor.putFloat(key, (Float)object);
        }
        else if("Long".equals(type)){
            editor.putLong(key, (Long)object);
        }
        // commit() writes synchronously and returns a success flag, which is discarded here.
        editor.commit();
    }

    /**
     * SP中获取数据
     * @param key
     * @param defaultObject
     * @return
     */
    public Object getParam(String key, Object defaultObject){
        // The default's class decides which getter runs, so it must be non-null; for example
        // getParam("k", 0) boxes to Integer and calls getInt. A value stored under another type
        // makes the typed getter throw ClassCastException.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        if("String".equals(type)){
            return sharedPreferences.getString(key,(String)defaultObject);
        }
        else if("Integer".equals(type)){
            return sharedPreferences.getInt(key,(Integer)defaultObject);
        }
        else if("Boolean".equals(type)){
            return sharedPreferences.getBoolean(key,(Boolean)defaultObject);
        }
        else if("Float".equals(type)){
            return sharedPreferences.getFloat(key,(Float)defaultObject);
        }
        else if("Long".equals(type)){
            return sharedPreferences.getLong(key,(Long)defaultObject);
        }
        // Reached only when the default is none of the five handled types.
        return null;
    }

    /*移除key对应的value值*/
    public void remove(String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    /*清除sp当中的所有数据*/
    public void clear() {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }
}
