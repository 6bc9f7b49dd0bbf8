/*
 * Looks up protobuf's ExtensionRegistry class once at class load and leaves null when it is not on
 * the classpath.
 */
package unnamed;

public abstract class ProtobufDetector {

	public static final Class extensionRegistryClass = loadExtensionRegistryClass();

	private static Class loadExtensionRegistryClass() {
		Class cls;
		try {
			cls = Class.forName("com.google.protobuf.ExtensionRegistry");
		} catch (ClassNotFoundException unused) {
			cls = null;
		}
		return cls;
	}
}
