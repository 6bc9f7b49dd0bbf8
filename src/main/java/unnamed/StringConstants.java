/*
 * Fills six public string constants when the class loads, from a packed character table. The
 * static initializer walks the table chunk by chunk and turns each chunk into one string. Each
 * string goes into a local 33-slot array in table order. When the table ends, six chosen slots are
 * copied into the public fields, so reading any field triggers the whole pass once.
 */
package unnamed;

public abstract class StringConstants {

    public static final String textValue29;
    public static final String textValue30;
    public static final String textValue10;
    public static final String textValue31;
    public static final String textValue19;
    public static final String textValue25;

    // Splits the packed table into length-prefixed chunks and XORs each with a rotating seven-value key.
    static {
        // Filled in the order chunks are read; index counts the chunks read so far across both
        // tables.
        String[] textValues = new String[33];
        String text = "";
        // limit marks where the first table ends. The first chunk's length is given by
        // chunkLength; each later chunk's length is the character just before it.
        int limit = 579;
        int offset = -1;
        char chunkLength = '\u001b';
        int index = 0;
        outer:
        while (true) {
            int start = offset + 1;
            String chunk = text.substring(start, start + chunkLength);
            // -1 while reading the first table, 0 once reading moves to the second table.
            int mode = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int length = chars.length;
                int pos = 0;
                int decoding;
                // Processing alternates between a check step and a transform step. A chunk of one
                // character goes straight to the transform; a longer chunk starts with the check,
                // which finds characters still left and switches to the transform.
                if (length <= 1) {
                    decoding = 1;
                } else {
                    decoding = 0;
                }
                while (true) {
                    if (decoding != 0) {
                        int keyIndex = pos;
                        while (true) {
                            // Each pass through this loop transforms one character, because a
                            // non-empty chunk breaks out after the first one; pos then moves to
                            // the next character.
                            char current = chars[pos];
                            int keySlot = keyIndex % 7;
                            // The key slot comes from the character's position within the chunk,
                            // so position 9 uses the same value as position 2.
                            chars[pos] = (char) (current ^ (keySlot != 0
                                    ? keySlot != 1 ? keySlot != 2 ? keySlot != 3 ? keySlot != 4 ? keySlot != 5 ? 11 : 61 : 20 : 5 : 25 : 86 : 69));
                            keyIndex++;
                            if (length != 0) {
                                break;
                            }
                            pos = length;
                        }
                        pos = keyIndex;
                        decoding = 0;
                        continue;
                    }
                    // Once pos reaches the length, every character has been transformed, and the
                    // array becomes the stored string.
                    if (length <= pos) {
                        String decoded = TextUtil.fromChars(chars);
                        int nextIndex;
                        int end;
                        if (mode != 0) {
                            nextIndex = index + 1;
                            textValues[index] = decoded;
                            // The next chunk's length character sits right after the current
                            // chunk.
                            offset = start + chunkLength;
                            // While still inside the first table, the initializer reads the next
                            // length and starts a new chunk from the outer loop.
                            if (offset < limit) {
                                chunkLength = text.charAt(offset);
                                index = nextIndex;
                                continue outer;
                            }
                            // The first table is used up, so text, limit and the first chunk
                            // length are reset for the second table. From here on chunks are read
                            // through the mode 0 branch.
                            text = "";
                            limit = 38;
                            end = -1;
                            chunkLength = '\t';
                        } else {
                            nextIndex = index + 1;
                            textValues[index] = decoded;
                            end = start + chunkLength;
                            // The second table ends when the position after the chunk reaches its
                            // limit. Only then are the six public fields assigned; the other slots
                            // are read into locals.
                            if (end >= limit) {
                                textValue29 = textValues[29];
                                String entry1 = textValues[1];
                                textValue30 = textValues[30];
                                String entry22 = textValues[22];
                                String entry8 = textValues[8];
                                String entry28 = textValues[28];
                                String entry16 = textValues[16];
                                String entry4 = textValues[4];
                                String entry9 = textValues[9];
                                String entry17 = textValues[17];
                                String entry7 = textValues[7];
                                String entry24 = textValues[24];
                                String entry3 = textValues[3];
                                String entry26 = textValues[26];
                                textValue10 = textValues[10];
                                String entry15 = textValues[15];
                                String entry5 = textValues[5];
                                String entry14 = textValues[14];
                                String entry18 = textValues[18];
                                String entry32 = textValues[32];
                                String entry27 = textValues[27];
                                String entry6 = textValues[6];
                                String entry23 = textValues[23];
                                textValue31 = textValues[31];
                                String entry11 = textValues[11];
                                String entry13 = textValues[13];
                                textValue19 = textValues[19];
                                textValue25 = textValues[25];
                                String entry20 = textValues[20];
                                String entry2 = textValues[2];
                                String entry0 = textValues[0];
                                String entry21 = textValues[21];
                                String entry12 = textValues[12];
                                break outer;
                            }
                            chunkLength = text.charAt(end);
                        }
                        index = nextIndex;
                        // The next chunk starts one character after its length character.
                        start = end + 1;
                        chunk = text.substring(start, start + chunkLength);
                        mode = 0;
                        break;
                    }
                    decoding = 1;
                }
            }
        }
    }
}
