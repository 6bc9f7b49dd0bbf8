// Stand-in for the Pangle SDK's prioritised FutureTask (obfuscated name kept).
package com.bytedance.sdk.component.qsH;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class DSW<V> extends FutureTask<V> {
    public DSW(Callable<V> callable, int priority, int type) {
        super(callable);
    }
}
