// Stand-in for the Pangle SDK's thread-pool holder (obfuscated name kept); nothing runs it here.
package com.bytedance.sdk.component.qsH;

import java.util.concurrent.ExecutorService;

public final class vc {
    public static void Sg(Runnable task) {
    }

    public static ExecutorService tN() {
        return null;
    }
}
