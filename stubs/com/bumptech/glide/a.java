// Stand-in for Glide's entry class (obfuscated "a"): a.b(context).b(context) gives a RequestManager.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class a {

    public static RequestManagerRetriever b(Context context) {
        return new RequestManagerRetriever();
    }
}
