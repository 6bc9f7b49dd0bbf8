/*
 * Computes SHA-1 over 32-bit words handed in by the base class. processWord packs four bytes into
 * the schedule, and every 16 words processBlock mixes them into the five hash words. At the end,
 * processLength places the 64-bit message length in the last two words of a block, and doFinal
 * writes the five words out and resets.
 */
package unnamed;

/**
 * SHA-1 message digest.
 */
public final class Sha1Digest extends MessageDigestBase {

    /**
     * hash0 to hash4 carry the chaining value from block to block and are only written out in
     * doFinal.
     */
    public int hash0;
    public int hash1;
    public int hash2;
    public int hash3;
    public int hash4;
    /**
     * Counts the words already stored in schedule for the current block, from 0 up to 16.
     */
    public int bufferOffset;
    /**
     * Words 0 to 15 hold the current block; words 16 to 79 are filled by the expansion in
     * processBlock.
     */
    public final int[] schedule = new int[80];

    public Sha1Digest() {
        reset();
    }

    /**
     * Pads and processes any pending input, then writes the 20-byte digest big-endian starting at
     * offset outOff. It then resets so the instance can hash again.
     */
    @Override
    public final int doFinal(int outOff, byte[] out) {
        finish();
        IoUtils.intToBigEndian(hash0, outOff, out);
        IoUtils.intToBigEndian(hash1, outOff + 4, out);
        IoUtils.intToBigEndian(hash2, outOff + 8, out);
        IoUtils.intToBigEndian(hash3, outOff + 12, out);
        IoUtils.intToBigEndian(hash4, outOff + 16, out);
        // Reset runs only after all five words are written, so the output reflects the finished
        // state and the instance can hash again.
        reset();
        return 20;
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-1";
    }

    @Override
    public final int getDigestSize() {
        return 20;
    }

    @Override
    public final void processBlock() {
        // Expands 16 words to 80: each new word is the XOR of four earlier ones, rotated left by
        // one bit.
        for (int i = 16; i < 80; i++) {
            int temp = schedule[i - 3] ^ schedule[i - 8] ^ schedule[i - 14] ^ schedule[i - 16];
            schedule[i] = (temp << 1) | (temp >>> 31);
        }
        int a = hash0;
        int b = hash1;
        int c = hash2;
        int d = hash3;
        int e = hash4;
        // i walks all 80 expanded words across the four groups; each loop pass does five steps and
        // runs four times, giving 20 steps per group.
        int i = 0;
        // Round 1 - Ch(B, C, D) = (B AND C) OR ((NOT B) AND D)
        for (int round = 0; round < 4; round++) {
            // Each step passes rotl(a,5) plus the group's boolean function, the next schedule
            // word, the group constant and the old e to Sha1Step.sum. Rotating which variable
            // plays each role avoids moving values between variables.
            e = Sha1Step.sum(((a << 5) | (a >>> 27)) + ((b & c) | (~b & d)), schedule[i++], 0x5a827999, e);
            b = (b << 30) | (b >>> 2);
            d = Sha1Step.sum(((e << 5) | (e >>> 27)) + ((a & b) | (~a & c)), schedule[i++], 0x5a827999, d);
            a = (a << 30) | (a >>> 2);
            c = Sha1Step.sum(((d << 5) | (d >>> 27)) + ((e & a) | (~e & b)), schedule[i++], 0x5a827999, c);
            e = (e << 30) | (e >>> 2);
            b = Sha1Step.sum(((c << 5) | (c >>> 27)) + ((d & e) | (~d & a)), schedule[i++], 0x5a827999, b);
            d = (d << 30) | (d >>> 2);
            a = Sha1Step.sum(((b << 5) | (b >>> 27)) + ((c & d) | (~c & e)), schedule[i++], 0x5a827999, a);
            c = (c << 30) | (c >>> 2);
        }
        // Round 2 - Parity(B, C, D) = B XOR C XOR D
        for (int round = 0; round < 4; round++) {
            e = Sha1Step.sum(((a << 5) | (a >>> 27)) + (b ^ c ^ d), schedule[i++], 0x6ed9eba1, e);
            b = (b << 30) | (b >>> 2);
            d = Sha1Step.sum(((e << 5) | (e >>> 27)) + (a ^ b ^ c), schedule[i++], 0x6ed9eba1, d);
            a = (a << 30) | (a >>> 2);
            c = Sha1Step.sum(((d << 5) | (d >>> 27)) + (e ^ a ^ b), schedule[i++], 0x6ed9eba1, c);
            e = (e << 30) | (e >>> 2);
            b = Sha1Step.sum(((c << 5) | (c >>> 27)) + (d ^ e ^ a), schedule[i++], 0x6ed9eba1, b);
            d = (d << 30) | (d >>> 2);
            a = Sha1Step.sum(((b << 5) | (b >>> 27)) + (c ^ d ^ e), schedule[i++], 0x6ed9eba1, a);
            c = (c << 30) | (c >>> 2);
        }
        // Round 3 - Maj(B, C, D) = (B AND C) OR (B AND D) OR (C AND D)
        for (int round = 0; round < 4; round++) {
            e = Sha1Step.sum(((a << 5) | (a >>> 27)) + ((b & c) | (b & d) | (c & d)), schedule[i++], 0x8f1bbcdc, e);
            b = (b << 30) | (b >>> 2);
            d = Sha1Step.sum(((e << 5) | (e >>> 27)) + ((a & b) | (a & c) | (b & c)), schedule[i++], 0x8f1bbcdc, d);
            a = (a << 30) | (a >>> 2);
            c = Sha1Step.sum(((d << 5) | (d >>> 27)) + ((e & a) | (e & b) | (a & b)), schedule[i++], 0x8f1bbcdc, c);
            e = (e << 30) | (e >>> 2);
            b = Sha1Step.sum(((c << 5) | (c >>> 27)) + ((d & e) | (d & a) | (e & a)), schedule[i++], 0x8f1bbcdc, b);
            d = (d << 30) | (d >>> 2);
            a = Sha1Step.sum(((b << 5) | (b >>> 27)) + ((c & d) | (c & e) | (d & e)), schedule[i++], 0x8f1bbcdc, a);
            c = (c << 30) | (c >>> 2);
        }
        // Round 4 - Parity(B, C, D) = B XOR C XOR D
        for (int round = 0; round <= 3; round++) {
            e = Sha1Step.sum(((a << 5) | (a >>> 27)) + (b ^ c ^ d), schedule[i++], 0xca62c1d6, e);
            b = (b << 30) | (b >>> 2);
            d = Sha1Step.sum(((e << 5) | (e >>> 27)) + (a ^ b ^ c), schedule[i++], 0xca62c1d6, d);
            a = (a << 30) | (a >>> 2);
            c = Sha1Step.sum(((d << 5) | (d >>> 27)) + (e ^ a ^ b), schedule[i++], 0xca62c1d6, c);
            e = (e << 30) | (e >>> 2);
            b = Sha1Step.sum(((c << 5) | (c >>> 27)) + (d ^ e ^ a), schedule[i++], 0xca62c1d6, b);
            d = (d << 30) | (d >>> 2);
            a = Sha1Step.sum(((b << 5) | (b >>> 27)) + (c ^ d ^ e), schedule[i++], 0xca62c1d6, a);
            c = (c << 30) | (c >>> 2);
        }
        // Adds this block's result into the chaining value.
        hash0 += a;
        hash1 += b;
        hash2 += c;
        hash3 += d;
        hash4 += e;
        // Clearing the first 16 words leaves a partial final block zero-filled, which
        // processLength relies on.
        bufferOffset = 0;
        for (int j = 0; j < 16; j++) {
            schedule[j] = 0;
        }
    }

    @Override
    public final void processLength(long bitLength) {
        // The length needs words 14 and 15, so with 15 or 16 words already stored the current
        // block is processed first. For example, bufferOffset 15 triggers processBlock, leaving
        // bufferOffset 0 and a zeroed block for the length.
        if (bufferOffset > 14) {
            processBlock();
        }
        // Word 14 gets the high 32 bits of the bit length and word 15 the low 32 bits.
        schedule[14] = (int) (bitLength >>> 32);
        schedule[15] = (int) bitLength;
    }

    @Override
    public final void processWord(int inOff, byte[] in) {
        // The first byte needs no mask because shifting by 24 drops its sign-extended bits; bytes
        // 0x01 0x02 0x03 0x04 become 0x01020304.
        int temp = in[inOff] << 24;
        temp |= (in[inOff + 1] & 0xff) << 16;
        temp |= (in[inOff + 2] & 0xff) << 8;
        temp |= (in[inOff + 3] & 0xff);
        schedule[bufferOffset] = temp;
        bufferOffset++;
        // A full 16-word block is processed immediately, which also resets bufferOffset to 0.
        if (bufferOffset == 16) {
            processBlock();
        }
    }

    @Override
    public final void reset() {
        super.reset();
        // Standard SHA-1 initial hash values.
        hash0 = 0x67452301;
        hash1 = 0xefcdab89;
        hash2 = 0x98badcfe;
        hash3 = 0x10325476;
        hash4 = 0xc3d2e1f0;
        bufferOffset = 0;
        // Clears all 80 words, not just the first 16, so no data from a previous message remains.
        for (int i = 0; i != schedule.length; i++) {
            schedule[i] = 0;
        }
    }
}
