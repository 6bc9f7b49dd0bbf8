/*
 * Declares one method that receives key bytes, a key value and a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {

	void updateDigest(byte[] keyBytes, Object keyValue, MessageDigest keyMessageDigest);

}
