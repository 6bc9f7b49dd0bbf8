// Stand-in for Glide's RequestManagerRetriever: b(context) gives a RequestManager for the context.
package com.bumptech.glide.manager;

import android.content.Context;

import unnamed.RequestManager;

public class RequestManagerRetriever {

    public RequestManager b(Context context) {
        return new RequestManager(context);
    }
}
