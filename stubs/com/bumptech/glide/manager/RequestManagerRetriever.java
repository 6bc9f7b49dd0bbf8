// Stand-in for Glide's RequestManagerRetriever: get(context) gives a RequestManager for the context.
package com.bumptech.glide.manager;

import android.content.Context;

import unnamed.RequestManager;

public class RequestManagerRetriever {

    public RequestManager get(Context context) {
        // Returns a new manager on every call here; Glide reuses managers tied to the context's
        // lifecycle.
        return new RequestManager(context);
    }
}
