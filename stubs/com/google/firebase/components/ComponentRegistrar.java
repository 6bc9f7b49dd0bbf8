// Stand-in for Firebase components ComponentRegistrar: compile-level only.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
