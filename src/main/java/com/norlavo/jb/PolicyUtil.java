/*
 * Static getters return fixed address strings for three policy pages: user terms, privacy policy
 * and rights.
 */
package com.norlavo.jb;

import android.content.Context;

public class PolicyUtil {


    /**
     * Returns a constant, so each call gives the same string.
     */
    public static String getUser(Context context) {
        return "https://terms.example/product/terms/app/user.html";
    }

    public static String getPrivacy(Context context) {
        return "https://terms.example/product/terms/app/privacypolicy.html";
    }

    public static String getRight(Context context) {
        return "https://terms.example/product/terms/app/rights.html";
    }

}
