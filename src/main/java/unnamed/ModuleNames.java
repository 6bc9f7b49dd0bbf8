/*
 * Synchronized registry that appends each distinct module name once; for example, adding x twice
 * yields goog.exo.core, x.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleNames {

    public static final HashSet<String> loggedNames = new HashSet<>();

    public static String moduleNameList = "goog.exo.core";

    public static synchronized void addModuleName(String moduleName) {
        if (loggedNames.add(moduleName)) {
            moduleNameList = moduleNameList + ", " + moduleName;
        }
    }

}
