// Stand-in for Glide's entry class: Glide.getRetriever(context).get(context) gives a RequestManager.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {

    public static RequestManagerRetriever getRetriever(Context context) {
        // Returns a new retriever on every call here, unlike Glide, which returns the one its
        // singleton holds.
        return new RequestManagerRetriever();
    }
}
