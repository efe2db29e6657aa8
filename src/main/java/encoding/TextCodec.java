/*
 * Turns bytes, digit strings and text into runs of small integer values, stored as chars and
 * appended to the caller's StringBuilder. encodeBytes packs six bytes into five base-900 values,
 * encodeDigits packs up to 44 digits per base-900 run, and encodeText walks a four-state sub-mode
 * machine and pairs its base-30 values. The two decode tables, built once from the alphabets,
 * drive the text sub-mode tests and lookups. encodeText returns its final sub-mode for the caller
 * to pass into the next call.
 */
package encoding;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class TextCodec
{
    public static final byte[] primaryAlphabet = {};
    public static final byte[] secondaryAlphabet = {};
    public static final byte[] primaryDecodeTable = new byte[128];
    public static final byte[] secondaryDecodeTable = new byte[128];
    public static final Charset charset = StandardCharsets.ISO_8859_1;

    /**
     * Each table starts at -1, meaning no entry, and then every positive alphabet byte maps to its
     * index in that alphabet; tables have 128 entries, so every lookup needs a character below
     * 128.
     */
    static
    {
        Arrays.fill(primaryDecodeTable, (byte) -1);
        for (int iTmp1 = 0; iTmp1 < primaryAlphabet.length; iTmp1++)
        {
            byte b = primaryAlphabet[iTmp1];
            if (b > 0)
            {
                primaryDecodeTable[b] = (byte) iTmp1;
            }
        }
        Arrays.fill(secondaryDecodeTable, (byte) -1);
        for (int iTmp2 = 0; iTmp2 < secondaryAlphabet.length; iTmp2++)
        {
            byte b2 = secondaryAlphabet[iTmp2];
            if (b2 > 0)
            {
                secondaryDecodeTable[b2] = (byte) iTmp2;
            }
        }
    }

    public static void encodeBytes(byte[] bytes, int offset, int length, int mode, StringBuilder stringBuilder)
    {
        // One of three marker values comes first: one for a single byte in mode 0, one when the
        // length is a multiple of six, and one otherwise. For example, length 8 takes the last and
        // length 12 the second.
        if (length == 1 && mode == 0)
        {
            stringBuilder.append((char) 913);
        }
        else if (length % 6 == 0)
        {
            stringBuilder.append((char) 924);
        }
        else
        {
            stringBuilder.append((char) 901);
        }
        int i = offset;
        if (length >= 6)
        {
            // Each group of six bytes becomes five base-900 values
            char[] cArr = new char[5];
            // Six bytes form a 48-bit big-endian number, which fits in five base-900 digits
            // because 900^5 exceeds 2^48; digits come out least significant first and are written
            // reversed. For bytes 00 00 00 00 03 84 the number is 3*256 + 132 = 900, written as 0,
            // 0, 0, 1, 0.
            while (offset + length - i >= 6)
            {
                long j = 0;
                for (int i2 = 0; i2 < 6; i2++)
                {
                    j = (j << 8) + (((long) bytes[i + i2]) & 255);
                }
                for (int i3 = 0; i3 < 5; i3++)
                {
                    cArr[i3] = (char) (j % 900);
                    j /= 900;
                }
                for (int i4 = 4; i4 >= 0; i4--)
                {
                    stringBuilder.append(cArr[i4]);
                }
                i += 6;
            }
        }
        // Leftover bytes, or all of them when length is under six, are written one value per byte,
        // from 0 to 255.
        while (i < offset + length)
        {
            stringBuilder.append((char) (((char) bytes[i]) & 255));
            i++;
        }
    }

    /**
     * The chosen range of str must hold digits only, since BigInteger rejects anything else with
     * NumberFormatException.
     */
    public static void encodeDigits(String str, int offset, int length, StringBuilder stringBuilder)
    {
        StringBuilder sb = new StringBuilder((length / 3) + 1);
        BigInteger bigInt900 = BigInteger.valueOf(900);
        BigInteger bigIntZero = BigInteger.valueOf(0);
        int dLen = 0;
        // Digits are taken in groups of up to 44, prefixed with 1, and written in base 900
        while (dLen < length)
        {
            sb.setLength(0);
            int sublen = Math.min(44, length - dLen);
            // The leading 1 keeps leading zeros: 007 becomes 1007 = 1*900 + 107, written as 1 then
            // 107. A 50-digit input runs as 44 digits, then 6.
            String s = "1" + str.substring(offset + dLen, (offset + dLen) + sublen);
            BigInteger bigInt = new BigInteger(s);
            do
            {
                sb.append((char) bigInt.mod(bigInt900).intValue());
                bigInt = bigInt.divide(bigInt900);
            }
            while (!bigInt.equals(bigIntZero));
            int len = sb.length();
            while (true)
            {
                len--;
                if (len < 0)
                {
                    break;
                }
                stringBuilder.append(sb.charAt(len));
            }
            dLen += sublen;
        }
    }

    // Sub-modes: 0 upper case, 1 lower case, 2 primary table, 3 secondary table
    public static int encodeText(CharSequence str, int offset, int range, StringBuilder dest, int currentSub)
    {
        // Each character is read at offset plus the count done so far. A latch sets a new sub-mode
        // and continue re-reads the same character in it, because the count only advances after
        // the switch.
        StringBuilder outSB = new StringBuilder(range);
        int outCountChars = 0;
        while (true)
        {
            char curCh = str.charAt(offset + outCountChars);
            switch (currentSub)
            {
                case 0:
                    // Space is 26 in both letter sub-modes, and letters are 0 to 25 counted from
                    // 'A' or 'a'. In sub-mode 0 a lower-case letter latches with 27, a character
                    // passing isInSecondaryTable latches with 28, and any other is written as 29
                    // plus its secondaryDecodeTable value without a change of sub-mode.
                    if (isUpperCaseOrSpace(curCh))
                    {
                        if (curCh == 32)
                        {
                            outSB.append((char) 26);
                        }
                        else
                        {
                            outSB.append((char) (curCh - 65));
                        }
                        break;
                    }
                    else if (isLowerCaseOrSpace(curCh))
                    {
                        currentSub = 1;
                        outSB.append((char) 27);
                        continue;
                    }
                    else if (isInSecondaryTable(curCh))
                    {
                        currentSub = 2;
                        outSB.append((char) 28);
                        continue;
                    }
                    else
                    {
                        outSB.append((char) 29);
                        outSB.append((char) secondaryDecodeTable[curCh]);
                        break;
                    }
                case 1:
                    if (isLowerCaseOrSpace(curCh))
                    {
                        if (curCh == 32)
                        {
                            outSB.append((char) 26);
                        }
                        else
                        {
                            outSB.append((char) (curCh - 97));
                        }
                        break;
                    }
                    else if (isUpperCaseOrSpace(curCh))
                    {
                        // In sub-mode 1, an upper-case letter is written as 27 plus its letter
                        // value, and the sub-mode stays 1.
                        outSB.append((char) 27);
                        outSB.append((char) (curCh - 65));
                        break;
                    }
                    else if (isInSecondaryTable(curCh))
                    {
                        outSB.append((char) 28);
                        currentSub = 2;
                        continue;
                    }
                    else
                    {
                        outSB.append((char) 29);
                        outSB.append((char) secondaryDecodeTable[curCh]);
                        break;
                    }
                case 2:
                    // The value written is the character's primaryDecodeTable index; letters latch
                    // back with 28 to sub-mode 0 or 27 to sub-mode 1.
                    if (isInSecondaryTable(curCh))
                    {
                        outSB.append((char) primaryDecodeTable[curCh]);
                        break;
                    }
                    else
                    {
                        if (isUpperCaseOrSpace(curCh))
                        {
                            currentSub = 0;
                            outSB.append((char) 28);
                            continue;
                        }
                        else if (isLowerCaseOrSpace(curCh))
                        {
                            currentSub = 1;
                            outSB.append((char) 27);
                            continue;
                        }
                        else
                        {
                            // Any other character looks one ahead: if the next one has a
                            // secondaryDecodeTable entry, 25 latches to sub-mode 3; otherwise 29
                            // shifts for this character alone.
                            if (offset + outCountChars + 1 < range)
                            {
                                char nextCh = str.charAt(offset + outCountChars + 1);
                                if (secondaryDecodeTable[nextCh] != -1)
                                {
                                    currentSub = 3;
                                    outSB.append((char) 25);
                                    continue;
                                }
                                else
                                {
                                    outSB.append((char) 29);
                                    outSB.append((char) secondaryDecodeTable[curCh]);
                                    break;
                                }
                            }
                            else
                            {
                                outSB.append((char) 29);
                                outSB.append((char) secondaryDecodeTable[curCh]);
                                break;
                            }
                        }
                    }
                default:
                    // Sub-mode 3, and any larger value, writes secondaryDecodeTable entries; any
                    // other character writes 29, returns to sub-mode 0 and is re-read there.
                    if (secondaryDecodeTable[curCh] != -1)
                    {
                        outSB.append((char) secondaryDecodeTable[curCh]);
                        break;
                    }
                    else
                    {
                        currentSub = 0;
                        outSB.append((char) 29);
                        continue;
                    }
            }
            if (++outCountChars >= range)
            {
                break;
            }
        }
        int len = outSB.length();
        char savedChar = 0;
        // Pairs of values are combined as first * 30 + second; an odd one is padded with 29
        for (int i = 0; i < len; i++)
        {
            boolean odd = i % 2 != 0;
            if (!odd)
            {
                savedChar = outSB.charAt(i);
            }
            else
            {
                char code = (char) ((savedChar * 30) + outSB.charAt(i));
                dest.append(code);
            }
        }
        // For values 7, 4, 26, the pair gives 7*30 + 4 = 214 and the odd last value gives 26*30 +
        // 29 = 809.
        if (len % 2 != 0)
        {
            dest.append((char) ((savedChar * 30) + 29));
        }
        return currentSub;
    }

    /**
     * True when primaryDecodeTable has an entry for the character, which must be below 128.
     */
    public static boolean isInSecondaryTable(char charAt)
    {
        return primaryDecodeTable[charAt] != -1;
    }

    public static boolean isLowerCaseOrSpace(char charAt)
    {
        return charAt == ' ' || (charAt >= 'a' && charAt <= 'z');
    }

    /**
     * Space passes both letter tests, so neither letter sub-mode switches on a space.
     */
    public static boolean isUpperCaseOrSpace(char charAt)
    {
        return charAt == ' ' || (charAt >= 'A' && charAt <= 'Z');
    }

    public static boolean isDigit(char charAt)
    {
        return charAt >= '0' && charAt <= '9';
    }
}
