// Stand-in for Glide's OkHttp integration module: compile-level only.
package com.bumptech.glide.integration.okhttp3;

/**
 * Implements nothing here; Glide's module registers an OkHttp URL loader.
 */
public class OkHttpGlideModule {
}
