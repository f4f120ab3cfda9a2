/*
 * Rebuilds a fixed 1149-byte array at run time from one 32-bit check value per position, instead
 * of holding the bytes as a literal. sha1_32 reduces a byte array to the first four bytes of its
 * SHA-1 digest, read as a big-endian int. A walks the array from index 0 to 1148. At each index it
 * tries a short run of candidate byte values and keeps the first one for which the digest of the
 * whole array equals that index's target. Each digest covers the entire array, including bytes
 * already chosen, so each step's comparison depends on all earlier steps and the loops only work
 * in their present order. The class holds no fields, and each call to A starts from a new zeroed
 * array and returns it.
 */
package com.talvomex.olddating.faceunity;

import java.security.MessageDigest;

/**
 * Only static methods and no fields. Each call allocates its own digest object and buffer, so
 * concurrent calls work on separate data.
 */
public class authpack {
    /**
     * Packs the leading 32 bits of the SHA-1 digest of s_arg into an int, so a 20-byte digest can
     * be compared with one int constant. The whole array is hashed, not just a prefix of it. Any
     * exception is caught and turned into the return value 0, so the method never throws.
     */
    public static int sha1_32(byte[] s_arg) {
        try
        {
            // A new MessageDigest is obtained on each call, so no digest state is shared between
            // calls or threads. If the "SHA1" algorithm name is not available, getInstance throws
            // and the catch block returns 0.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            // digest(byte[]) hashes the full array length and then resets the object; the object
            // is not reused afterwards anyway. A null s_arg makes update throw a
            // NullPointerException, which the catch block turns into 0.
            byte[] output = md.digest(s_arg);
            // Reads digest bytes 0 to 3 as a big-endian int. The & 0xFF stops sign extension of
            // negative bytes, and addition works like OR because the shifted bytes never overlap.
            // Worked example: bytes 0x80, 0x00, 0x00, 0x01 give 0x80000000 + 1 = -2147483647. A
            // negative result therefore means the first digest byte is 0x80 or higher.
            return ((output[0] & 0xFF) << 24) + ((output[1] & 0xFF) << 16) + ((output[2] & 0xFF) << 8) + ((output[3] & 0xFF) << 0);
        }
        catch (Exception e)
        {
            // On failure the result is 0, which cannot be told apart from a digest whose first
            // four bytes are zero. If the digest keeps failing, every comparison in A sees 0, and
            // each loop leaves its last candidate in place.
            return 0;
        }
    }

    // Each byte is found by trying values until the SHA-1 prefix of the buffer so far matches.
    public static byte[] A()
    {
        // Java zero-fills the new array, and sha1_32 hashes all 1149 bytes, not only the positions
        // set so far. So each check at index k sees the chosen bytes at 0..k-1, the candidate at
        // k, and zeros at k+1..1148. The length must stay 1149, because any other length changes
        // every digest and no target would match.
        byte[] buffer = new byte[1149];

        // First position, with 19 candidates from 87 to 105. Each candidate costs one digest of
        // 1149 bytes, so at worst 19 × 1149 = 21,831 bytes are hashed here. The upper bound is
        // exclusive, and if nothing matches, buffer[0] keeps 105, the last value tried.
        for (int i = 87; i < 106; i++) {
            // break stops at the first match and leaves that candidate in buffer[0]. Every later
            // loop hashes this byte too, so a different value here changes what every later
            // comparison sees.
            buffer[0] = (byte) i; if (sha1_32(buffer) == -952015504) break;
        } for (int i = -94; i < -83; i++) {
            // Position 1 tries the 11 values -94 to -84. (byte) of a negative int keeps the same
            // value, so -94 is stored as bit pattern 0xA2 and the digest reads it as 162.
            buffer[1] = (byte) i; if (sha1_32(buffer) == 1001572615) break;
        } for (int i = 74; i < 89; i++) {
            // Position 2 tries 15 values, 74 to 88. Only bytes 0 and 1 are non-zero at this point,
            // so this digest covers those two chosen bytes, the candidate, and 1146 trailing
            // zeros.
            buffer[2] = (byte) i; if (sha1_32(buffer) == -1072754342) break;
        } for (int i = 3; i < 22; i++) {
            // Position 3 tries 19 values, 3 to 21. The range does not include 0, so this position
            // always ends non-zero, whether or not a match is found.
            buffer[3] = (byte) i; if (sha1_32(buffer) == -968826987) break;
        } for (int i = -44; i < -38; i++) {
            // Position 4 has a six-value range, -44 to -39. If no candidate matches, -39 remains,
            // and every later target is then compared against a buffer that carries that value.
            buffer[4] = (byte) i; if (sha1_32(buffer) == -782825771) break;
        } for (int i = -19; i < -14; i++) {
            // Position 5 has only five candidates, -19 to -15, so at most 5 × 1149 = 5,745 bytes
            // are hashed for this step.
            buffer[5] = (byte) i; if (sha1_32(buffer) == -275022869) break;
        } for (int i = 115; i < 128; i++) {
            // Position 6 runs 115 to 127 (13 values). The bound i < 128 stops at Byte.MAX_VALUE,
            // so the (byte) cast never wraps to -128.
            buffer[6] = (byte) i; if (sha1_32(buffer) == 994921128) break;
        } for (int i = 39; i < 61; i++) {
            // Position 7 tries 22 values, 39 to 60. A negative target such as this one means the
            // first digest byte is at least 0x80.
            buffer[7] = (byte) i; if (sha1_32(buffer) == -2041994552) break;
        } for (int i = 35; i < 57; i++) {
            // Position 8 has a 22-value range, 35 to 56. Its fallback on no match is 56.
            buffer[8] = (byte) i; if (sha1_32(buffer) == 862196706) break;
        } for (int i = -27; i < -3; i++) {
            // Position 9 tries 24 values, -27 to -4. The range stays below zero, so the byte is
            // never left at its zero-filled start value.
            buffer[9] = (byte) i; if (sha1_32(buffer) == 876863209) break;
        } for (int i = 61; i < 73; i++) {
            buffer[10] = (byte) i; if (sha1_32(buffer) == -333029239) break;
        } for (int i = -4; i < 18; i++) {
            // Position 11's range of -4 to 17 includes 0. At i = 0 the buffer is byte for byte the
            // same as when the previous loop ended, so its digest equals the previous loop's final
            // digest. That candidate can only match if this target equals that digest.
            buffer[11] = (byte) i; if (sha1_32(buffer) == 1235837007) break;
        } for (int i = 27; i < 50; i++) {
            // Position 12 tries 23 values, 27 to 49. The worst case here is 23 × 1149 = 26,427
            // hashed bytes.
            buffer[12] = (byte) i; if (sha1_32(buffer) == -830853297) break;
        } for (int i = 63; i < 84; i++) {
            buffer[13] = (byte) i; if (sha1_32(buffer) == 1645572929) break;
        } for (int i = 75; i < 92; i++) {
            buffer[14] = (byte) i; if (sha1_32(buffer) == 733607064) break;
        } for (int i = -104; i < -93; i++) {
            // Position 15 tries 11 values, -104 to -94. Like every step, its comparison depends on
            // positions 0 to 14 keeping the values their own loops settled on.
            buffer[15] = (byte) i; if (sha1_32(buffer) == -873826861) break;
        } for (int i = 19; i < 32; i++) {
            buffer[16] = (byte) i; if (sha1_32(buffer) == 1517006680) break;
        } for (int i = 1; i < 16; i++) {
            // Position 17 starts at 1, not 0, and ends at 15, so the unchanged zero state is never
            // one of its candidates.
            buffer[17] = (byte) i; if (sha1_32(buffer) == 1030806738) break;
        } for (int i = -27; i < -7; i++) {
            buffer[18] = (byte) i; if (sha1_32(buffer) == -985588069) break;
        } for (int i = 95; i < 110; i++) {
            // Position 19 tries 15 values, 95 to 109. The loop variable is an int so the bound 110
            // can be written directly. Only the cast result is stored.
            buffer[19] = (byte) i; if (sha1_32(buffer) == 1515002388) break;
        } for (int i = 64; i < 84; i++) {
            buffer[20] = (byte) i; if (sha1_32(buffer) == -989816103) break;
        } for (int i = 30; i < 56; i++) {
            buffer[21] = (byte) i; if (sha1_32(buffer) == -337330296) break;
        } for (int i = 87; i < 103; i++) {
            // Position 22 tries 16 values, 87 to 102, and keeps 102 if none matches.
            buffer[22] = (byte) i; if (sha1_32(buffer) == -1331001509) break;
        } for (int i = -113; i < -91; i++) {
            buffer[23] = (byte) i; if (sha1_32(buffer) == -1213780856) break;
        } for (int i = -13; i < 1; i++) {
            // Position 24's range -13 to 0 puts 0 last. By then the byte is back at its original
            // zero, so that final check repeats the digest the previous loop ended with.
            buffer[24] = (byte) i; if (sha1_32(buffer) == -503069523) break;
        } for (int i = -16; i < -8; i++) {
            buffer[25] = (byte) i; if (sha1_32(buffer) == -1739800384) break;
        } for (int i = -42; i < -27; i++) {
            buffer[26] = (byte) i; if (sha1_32(buffer) == -1731784919) break;
        } for (int i = -105; i < -81; i++) {
            // Position 27 tries 24 values, -105 to -82, one of the wider ranges near the start of
            // the array.
            buffer[27] = (byte) i; if (sha1_32(buffer) == -622047734) break;
        } for (int i = -58; i < -49; i++) {
            buffer[28] = (byte) i; if (sha1_32(buffer) == -695868184) break;
        } for (int i = 80; i < 90; i++) {
            // Position 29 tries 10 values, 80 to 89.
            buffer[29] = (byte) i; if (sha1_32(buffer) == 1137573168) break;
        } for (int i = 34; i < 44; i++) {
            buffer[30] = (byte) i; if (sha1_32(buffer) == -1450531769) break;
        } for (int i = -119; i < -102; i++) {
            // Position 31's target 7040868 is below 2^24 = 16,777,216. So the matching digest must
            // start with a zero byte, followed by the three bytes that make up 7040868. The
            // candidates run from -119 to -103 (17 values).
            buffer[31] = (byte) i; if (sha1_32(buffer) == 7040868) break;
        } for (int i = -111; i < -92; i++) {
            buffer[32] = (byte) i; if (sha1_32(buffer) == 270470703) break;
        } for (int i = -98; i < -72; i++) {
            // Position 33 tries 26 values, -98 to -73. At most 26 × 1149 = 29,874 bytes are hashed
            // here.
            buffer[33] = (byte) i; if (sha1_32(buffer) == -1915020978) break;
        } for (int i = 17; i < 33; i++) {
            buffer[34] = (byte) i; if (sha1_32(buffer) == -1363694365) break;
        } for (int i = -55; i < -31; i++) {
            buffer[35] = (byte) i; if (sha1_32(buffer) == 146899308) break;
        } for (int i = -61; i < -57; i++) {
            // Position 36 has just four candidates, -61 to -58, so its fallback, -58, is only
            // three steps from the first value.
            buffer[36] = (byte) i; if (sha1_32(buffer) == -2030680154) break;
        } for (int i = 121; i < 125; i++) {
            // Position 37 also has four candidates, 121 to 124. Positive and negative ranges
            // alternate freely, and there is no relation between the ranges of neighbouring
            // positions.
            buffer[37] = (byte) i; if (sha1_32(buffer) == -1534691823) break;
        } for (int i = -90; i < -72; i++) {
            buffer[38] = (byte) i; if (sha1_32(buffer) == 1618118166) break;
        } for (int i = -119; i < -102; i++) {
            // Position 39 uses the same range as position 31, -119 to -103, but a different
            // target. The digests differ because the buffer around it differs.
            buffer[39] = (byte) i; if (sha1_32(buffer) == -805270745) break;
        } for (int i = 120; i < 128; i++) {
            buffer[40] = (byte) i; if (sha1_32(buffer) == -1261729024) break;
        } for (int i = 58; i < 84; i++) {
            buffer[41] = (byte) i; if (sha1_32(buffer) == -1311765539) break;
        } for (int i = -78; i < -73; i++) {
            // Position 42 tries five values, -78 to -74.
            buffer[42] = (byte) i; if (sha1_32(buffer) == -1488721652) break;
        } for (int i = -117; i < -99; i++) {
            buffer[43] = (byte) i; if (sha1_32(buffer) == -1357565782) break;
        } for (int i = -59; i < -34; i++) {
            buffer[44] = (byte) i; if (sha1_32(buffer) == -1255694663) break;
        } for (int i = 95; i < 112; i++) {
            // Position 45 tries 17 values, 95 to 111.
            buffer[45] = (byte) i; if (sha1_32(buffer) == -1097831323) break;
        } for (int i = -24; i < -6; i++) {
            buffer[46] = (byte) i; if (sha1_32(buffer) == 375184702) break;
        } for (int i = 2; i < 20; i++) {
            buffer[47] = (byte) i; if (sha1_32(buffer) == -1354606830) break;
        } for (int i = -115; i < -103; i++) {
            buffer[48] = (byte) i; if (sha1_32(buffer) == 101371734) break;
        } for (int i = 53; i < 67; i++) {
            buffer[49] = (byte) i; if (sha1_32(buffer) == 764625610) break;
        } for (int i = -44; i < -17; i++) {
            // Position 50 tries 27 values, -44 to -18, so up to 27 × 1149 = 31,023 bytes are
            // hashed.
            buffer[50] = (byte) i; if (sha1_32(buffer) == -285091344) break;
        } for (int i = -105; i < -92; i++) {
            buffer[51] = (byte) i; if (sha1_32(buffer) == -1453314951) break;
        } for (int i = 123; i < 127; i++) {
            // Position 52 has four candidates, 123 to 126. The bound is 127, so 127 itself is not
            // tried here.
            buffer[52] = (byte) i; if (sha1_32(buffer) == 1335213234) break;
        } for (int i = -65; i < -38; i++) {
            buffer[53] = (byte) i; if (sha1_32(buffer) == -992939191) break;
        } for (int i = -90; i < -76; i++) {
            buffer[54] = (byte) i; if (sha1_32(buffer) == 443269415) break;
        } for (int i = 74; i < 79; i++) {
            // Position 55 tries only 74 to 78. With five candidates, at most five digests are
            // computed for this step.
            buffer[55] = (byte) i; if (sha1_32(buffer) == -1123009596) break;
        } for (int i = -17; i < 4; i++) {
            buffer[56] = (byte) i; if (sha1_32(buffer) == 246338609) break;
        } for (int i = -63; i < -37; i++) {
            buffer[57] = (byte) i; if (sha1_32(buffer) == 1453453668) break;
        } for (int i = 70; i < 83; i++) {
            // Position 58 tries 13 values, 70 to 82.
            buffer[58] = (byte) i; if (sha1_32(buffer) == -1227671736) break;
        } for (int i = -61; i < -39; i++) {
            buffer[59] = (byte) i; if (sha1_32(buffer) == 549171940) break;
        } for (int i = -24; i < -4; i++) {
            buffer[60] = (byte) i; if (sha1_32(buffer) == -1929368252) break;
        } for (int i = 3; i < 21; i++) {
            buffer[61] = (byte) i; if (sha1_32(buffer) == -2072689996) break;
        } for (int i = 4; i < 26; i++) {
            buffer[62] = (byte) i; if (sha1_32(buffer) == 1669466448) break;
        } for (int i = -13; i < 5; i++) {
            // Position 63's range -13 to 4 includes 0 in the middle. Values -13 to -1 are tried
            // before the byte returns to zero.
            buffer[63] = (byte) i; if (sha1_32(buffer) == 1302112271) break;
        } for (int i = -7; i < 22; i++) {
            buffer[64] = (byte) i; if (sha1_32(buffer) == -2003142578) break;
        } for (int i = 111; i < 120; i++) {
            // Position 65 tries nine values, 111 to 119.
            buffer[65] = (byte) i; if (sha1_32(buffer) == -2074169276) break;
        } for (int i = 9; i < 28; i++) {
            buffer[66] = (byte) i; if (sha1_32(buffer) == -845158662) break;
        } for (int i = -51; i < -39; i++) {
            buffer[67] = (byte) i; if (sha1_32(buffer) == 1842391898) break;
        } for (int i = -82; i < -61; i++) {
            buffer[68] = (byte) i; if (sha1_32(buffer) == -1414200924) break;
        } for (int i = 107; i < 128; i++) {
            buffer[69] = (byte) i; if (sha1_32(buffer) == -1666692727) break;
        } for (int i = -93; i < -83; i++) {
            // Position 70 tries ten values, -93 to -84.
            buffer[70] = (byte) i; if (sha1_32(buffer) == -1968950345) break;
        } for (int i = 98; i < 107; i++) {
            buffer[71] = (byte) i; if (sha1_32(buffer) == 1896477261) break;
        } for (int i = 22; i < 43; i++) {
            buffer[72] = (byte) i; if (sha1_32(buffer) == -1969531691) break;
        } for (int i = 13; i < 29; i++) {
            buffer[73] = (byte) i; if (sha1_32(buffer) == -340013289) break;
        } for (int i = 22; i < 52; i++) {
            // Position 74 tries 30 values, 22 to 51. This is among the widest ranges, and it costs
            // up to 34,470 hashed bytes.
            buffer[74] = (byte) i; if (sha1_32(buffer) == -1522866853) break;
        } for (int i = 61; i < 77; i++) {
            buffer[75] = (byte) i; if (sha1_32(buffer) == -991117352) break;
        } for (int i = -100; i < -93; i++) {
            // Position 76 tries seven values, -100 to -94.
            buffer[76] = (byte) i; if (sha1_32(buffer) == -1552825668) break;
        } for (int i = -123; i < -100; i++) {
            buffer[77] = (byte) i; if (sha1_32(buffer) == -1843706308) break;
        } for (int i = 97; i < 118; i++) {
            buffer[78] = (byte) i; if (sha1_32(buffer) == -768556243) break;
        } for (int i = 19; i < 48; i++) {
            // Position 79 tries 29 values, 19 to 47.
            buffer[79] = (byte) i; if (sha1_32(buffer) == -255551414) break;
        } for (int i = -37; i < -13; i++) {
            buffer[80] = (byte) i; if (sha1_32(buffer) == -597290275) break;
        } for (int i = -101; i < -74; i++) {
            buffer[81] = (byte) i; if (sha1_32(buffer) == -214715991) break;
        } for (int i = -128; i < -113; i++) {
            // Position 82 starts at -128, the smallest byte, and runs to -114 (15 values). An int
            // below -128 would wrap when cast, but this range stays within byte limits.
            buffer[82] = (byte) i; if (sha1_32(buffer) == -1940369593) break;
        } for (int i = -84; i < -63; i++) {
            buffer[83] = (byte) i; if (sha1_32(buffer) == -924892846) break;
        } for (int i = -12; i < 6; i++) {
            // Position 84's range -12 to 5 passes through 0. As elsewhere, the zero candidate
            // reproduces the previous loop's final buffer.
            buffer[84] = (byte) i; if (sha1_32(buffer) == 554216031) break;
        } for (int i = -38; i < -13; i++) {
            buffer[85] = (byte) i; if (sha1_32(buffer) == 58635225) break;
        } for (int i = -64; i < -43; i++) {
            buffer[86] = (byte) i; if (sha1_32(buffer) == 111990618) break;
        } for (int i = 14; i < 30; i++) {
            buffer[87] = (byte) i; if (sha1_32(buffer) == 2038819392) break;
        } for (int i = 123; i < 128; i++) {
            // Position 88 tries five values, 123 to 127, and ends at Byte.MAX_VALUE if none
            // matches.
            buffer[88] = (byte) i; if (sha1_32(buffer) == -188065283) break;
        } for (int i = -98; i < -86; i++) {
            buffer[89] = (byte) i; if (sha1_32(buffer) == -1364886487) break;
        } for (int i = 124; i < 128; i++) {
            // Position 90 has four candidates, 124 to 127.
            buffer[90] = (byte) i; if (sha1_32(buffer) == -636415330) break;
        } for (int i = 76; i < 94; i++) {
            buffer[91] = (byte) i; if (sha1_32(buffer) == 330463797) break;
        } for (int i = -53; i < -29; i++) {
            buffer[92] = (byte) i; if (sha1_32(buffer) == -753691603) break;
        } for (int i = 88; i < 92; i++) {
            // Position 93 tries four values, 88 to 91.
            buffer[93] = (byte) i; if (sha1_32(buffer) == -513667584) break;
        } for (int i = -81; i < -63; i++) {
            buffer[94] = (byte) i; if (sha1_32(buffer) == -1436666683) break;
        } for (int i = 9; i < 14; i++) {
            // Position 95 tries five values, 9 to 13.
            buffer[95] = (byte) i; if (sha1_32(buffer) == -1527481753) break;
        } for (int i = 66; i < 90; i++) {
            buffer[96] = (byte) i; if (sha1_32(buffer) == 111701118) break;
        } for (int i = 96; i < 120; i++) {
            buffer[97] = (byte) i; if (sha1_32(buffer) == 1424675806) break;
        } for (int i = 91; i < 93; i++) {
            // Position 98 has only two candidates, 91 and 92. If neither matches, 92 stays and
            // later digests are computed over it.
            buffer[98] = (byte) i; if (sha1_32(buffer) == 466474240) break;
        } for (int i = 36; i < 44; i++) {
            buffer[99] = (byte) i; if (sha1_32(buffer) == -222851773) break;
        } for (int i = 48; i < 71; i++) {
            buffer[100] = (byte) i; if (sha1_32(buffer) == -732943979) break;
        } for (int i = -69; i < -55; i++) {
            // Position 101 tries 14 values, -69 to -56.
            buffer[101] = (byte) i; if (sha1_32(buffer) == 1492418437) break;
        } for (int i = 75; i < 84; i++) {
            buffer[102] = (byte) i; if (sha1_32(buffer) == -1039360996) break;
        } for (int i = -70; i < -60; i++) {
            buffer[103] = (byte) i; if (sha1_32(buffer) == -2050618807) break;
        } for (int i = 37; i < 50; i++) {
            buffer[104] = (byte) i; if (sha1_32(buffer) == -1072731928) break;
        } for (int i = -111; i < -102; i++) {
            buffer[105] = (byte) i; if (sha1_32(buffer) == 1321460231) break;
        } for (int i = -71; i < -56; i++) {
            buffer[106] = (byte) i; if (sha1_32(buffer) == 2099370749) break;
        } for (int i = 33; i < 61; i++) {
            buffer[107] = (byte) i; if (sha1_32(buffer) == -919812677) break;
        } for (int i = -81; i < -78; i++) {
            // Position 108 has three candidates, -81 to -79.
            buffer[108] = (byte) i; if (sha1_32(buffer) == -223271105) break;
        } for (int i = 73; i < 89; i++) {
            buffer[109] = (byte) i; if (sha1_32(buffer) == 1318906022) break;
        } for (int i = 110; i < 128; i++) {
            // Position 110 tries 18 values, 110 to 127.
            buffer[110] = (byte) i; if (sha1_32(buffer) == -1384207414) break;
        } for (int i = 85; i < 97; i++) {
            buffer[111] = (byte) i; if (sha1_32(buffer) == -869028503) break;
        } for (int i = 62; i < 70; i++) {
            buffer[112] = (byte) i; if (sha1_32(buffer) == -2009793016) break;
        } for (int i = -50; i < -37; i++) {
            buffer[113] = (byte) i; if (sha1_32(buffer) == 540413425) break;
        } for (int i = -54; i < -30; i++) {
            buffer[114] = (byte) i; if (sha1_32(buffer) == -2068877021) break;
        } for (int i = -29; i < -16; i++) {
            buffer[115] = (byte) i; if (sha1_32(buffer) == 679929194) break;
        } for (int i = 36; i < 48; i++) {
            buffer[116] = (byte) i; if (sha1_32(buffer) == 844904236) break;
        } for (int i = -105; i < -97; i++) {
            // Position 117 tries eight values, -105 to -98.
            buffer[117] = (byte) i; if (sha1_32(buffer) == -1848724930) break;
        } for (int i = 117; i < 128; i++) {
            buffer[118] = (byte) i; if (sha1_32(buffer) == 1923393229) break;
        } for (int i = -93; i < -63; i++) {
            buffer[119] = (byte) i; if (sha1_32(buffer) == 1045003409) break;
        } for (int i = -78; i < -57; i++) {
            buffer[120] = (byte) i; if (sha1_32(buffer) == 424060566) break;
        } for (int i = 63; i < 81; i++) {
            buffer[121] = (byte) i; if (sha1_32(buffer) == -807963937) break;
        } for (int i = 30; i < 54; i++) {
            buffer[122] = (byte) i; if (sha1_32(buffer) == 44110271) break;
        } for (int i = -128; i < -121; i++) {
            // Position 123 tries seven values, -128 to -122.
            buffer[123] = (byte) i; if (sha1_32(buffer) == -355616805) break;
        } for (int i = 41; i < 53; i++) {
            buffer[124] = (byte) i; if (sha1_32(buffer) == -1657215661) break;
        } for (int i = -78; i < -61; i++) {
            buffer[125] = (byte) i; if (sha1_32(buffer) == -915070489) break;
        } for (int i = 16; i < 39; i++) {
            buffer[126] = (byte) i; if (sha1_32(buffer) == 1396169211) break;
        } for (int i = 121; i < 125; i++) {
            // Position 127 tries 121 to 124. Its target 1424155663 is positive, so the matching
            // digest's first byte is at most 0x7F.
            buffer[127] = (byte) i; if (sha1_32(buffer) == 1424155663) break;
        } for (int i = -122; i < -110; i++) {
            buffer[128] = (byte) i; if (sha1_32(buffer) == -555072311) break;
        } for (int i = -61; i < -43; i++) {
            buffer[129] = (byte) i; if (sha1_32(buffer) == 345339140) break;
        } for (int i = -120; i < -112; i++) {
            buffer[130] = (byte) i; if (sha1_32(buffer) == 1881489909) break;
        } for (int i = -68; i < -45; i++) {
            buffer[131] = (byte) i; if (sha1_32(buffer) == -976809087) break;
        } for (int i = 76; i < 99; i++) {
            buffer[132] = (byte) i; if (sha1_32(buffer) == -1669868940) break;
        } for (int i = 42; i < 66; i++) {
            buffer[133] = (byte) i; if (sha1_32(buffer) == 1579837214) break;
        } for (int i = -42; i < -21; i++) {
            buffer[134] = (byte) i; if (sha1_32(buffer) == 1072634382) break;
        } for (int i = 46; i < 62; i++) {
            buffer[135] = (byte) i; if (sha1_32(buffer) == 473564613) break;
        } for (int i = -74; i < -48; i++) {
            buffer[136] = (byte) i; if (sha1_32(buffer) == 1941082089) break;
        } for (int i = 115; i < 127; i++) {
            buffer[137] = (byte) i; if (sha1_32(buffer) == -641088804) break;
        } for (int i = -68; i < -62; i++) {
            // Position 138 tries six values, -68 to -63.
            buffer[138] = (byte) i; if (sha1_32(buffer) == 1605897701) break;
        } for (int i = -62; i < -52; i++) {
            buffer[139] = (byte) i; if (sha1_32(buffer) == -1811011748) break;
        } for (int i = -91; i < -61; i++) {
            buffer[140] = (byte) i; if (sha1_32(buffer) == 1971800755) break;
        } for (int i = 15; i < 29; i++) {
            buffer[141] = (byte) i; if (sha1_32(buffer) == 1313237616) break;
        } for (int i = -24; i < -14; i++) {
            buffer[142] = (byte) i; if (sha1_32(buffer) == 557574385) break;
        } for (int i = -61; i < -58; i++) {
            // Position 143 has three candidates, -61 to -59.
            buffer[143] = (byte) i; if (sha1_32(buffer) == 1606471468) break;
        } for (int i = 84; i < 97; i++) {
            buffer[144] = (byte) i; if (sha1_32(buffer) == 1333480819) break;
        } for (int i = 114; i < 128; i++) {
            buffer[145] = (byte) i; if (sha1_32(buffer) == -912744483) break;
        } for (int i = 36; i < 48; i++) {
            buffer[146] = (byte) i; if (sha1_32(buffer) == 1451100950) break;
        } for (int i = 87; i < 102; i++) {
            // Position 147 tries 15 values, 87 to 101.
            buffer[147] = (byte) i; if (sha1_32(buffer) == 1222486893) break;
        } for (int i = 56; i < 72; i++) {
            buffer[148] = (byte) i; if (sha1_32(buffer) == 1992475557) break;
        } for (int i = -44; i < -29; i++) {
            buffer[149] = (byte) i; if (sha1_32(buffer) == -130102887) break;
        } for (int i = 84; i < 110; i++) {
            buffer[150] = (byte) i; if (sha1_32(buffer) == -1300265809) break;
        } for (int i = -49; i < -39; i++) {
            buffer[151] = (byte) i; if (sha1_32(buffer) == -1287248689) break;
        } for (int i = -44; i < -28; i++) {
            buffer[152] = (byte) i; if (sha1_32(buffer) == 95064406) break;
        } for (int i = -56; i < -35; i++) {
            buffer[153] = (byte) i; if (sha1_32(buffer) == -1699697824) break;
        } for (int i = -128; i < -123; i++) {
            // Position 154's target -6541851 is just below zero, so the matching digest begins
            // with 0xFF. The candidates are the five values -128 to -124.
            buffer[154] = (byte) i; if (sha1_32(buffer) == -6541851) break;
        } for (int i = -63; i < -45; i++) {
            buffer[155] = (byte) i; if (sha1_32(buffer) == -411977912) break;
        } for (int i = -40; i < -37; i++) {
            // Position 156 has three candidates, -40 to -38.
            buffer[156] = (byte) i; if (sha1_32(buffer) == -1759932400) break;
        } for (int i = -67; i < -48; i++) {
            buffer[157] = (byte) i; if (sha1_32(buffer) == 182800782) break;
        } for (int i = -70; i < -44; i++) {
            buffer[158] = (byte) i; if (sha1_32(buffer) == -172906156) break;
        } for (int i = 109; i < 128; i++) {
            // Position 159 tries 19 values, 109 to 127.
            buffer[159] = (byte) i; if (sha1_32(buffer) == -308728414) break;
        } for (int i = -25; i < -11; i++) {
            buffer[160] = (byte) i; if (sha1_32(buffer) == -643704415) break;
        } for (int i = -74; i < -52; i++) {
            buffer[161] = (byte) i; if (sha1_32(buffer) == 45920506) break;
        } for (int i = -110; i < -106; i++) {
            // Position 162 has four candidates, -110 to -107.
            buffer[162] = (byte) i; if (sha1_32(buffer) == 1022976290) break;
        } for (int i = 43; i < 60; i++) {
            buffer[163] = (byte) i; if (sha1_32(buffer) == -2055064481) break;
        } for (int i = 54; i < 72; i++) {
            buffer[164] = (byte) i; if (sha1_32(buffer) == -1587696106) break;
        } for (int i = 65; i < 86; i++) {
            buffer[165] = (byte) i; if (sha1_32(buffer) == 1716614720) break;
        } for (int i = -120; i < -107; i++) {
            buffer[166] = (byte) i; if (sha1_32(buffer) == -506063366) break;
        } for (int i = 20; i < 44; i++) {
            buffer[167] = (byte) i; if (sha1_32(buffer) == 205091136) break;
        } for (int i = -88; i < -64; i++) {
            buffer[168] = (byte) i; if (sha1_32(buffer) == 1401689747) break;
        } for (int i = -122; i < -101; i++) {
            buffer[169] = (byte) i; if (sha1_32(buffer) == -402884339) break;
        } for (int i = -27; i < -3; i++) {
            buffer[170] = (byte) i; if (sha1_32(buffer) == 945577309) break;
        } for (int i = 16; i < 37; i++) {
            buffer[171] = (byte) i; if (sha1_32(buffer) == -1665805164) break;
        } for (int i = -42; i < -35; i++) {
            // Position 172 tries seven values, -42 to -36.
            buffer[172] = (byte) i; if (sha1_32(buffer) == -1939048971) break;
        } for (int i = -47; i < -21; i++) {
            buffer[173] = (byte) i; if (sha1_32(buffer) == 1654259012) break;
        } for (int i = 17; i < 25; i++) {
            buffer[174] = (byte) i; if (sha1_32(buffer) == 689623326) break;
        } for (int i = -81; i < -74; i++) {
            buffer[175] = (byte) i; if (sha1_32(buffer) == 791261186) break;
        } for (int i = -93; i < -80; i++) {
            buffer[176] = (byte) i; if (sha1_32(buffer) == 1435200334) break;
        } for (int i = -42; i < -29; i++) {
            buffer[177] = (byte) i; if (sha1_32(buffer) == -826123123) break;
        } for (int i = 87; i < 111; i++) {
            buffer[178] = (byte) i; if (sha1_32(buffer) == -1254717239) break;
        } for (int i = -85; i < -78; i++) {
            buffer[179] = (byte) i; if (sha1_32(buffer) == -509305805) break;
        } for (int i = -128; i < -118; i++) {
            // Position 180 tries ten values, -128 to -119.
            buffer[180] = (byte) i; if (sha1_32(buffer) == -1836889334) break;
        } for (int i = -2; i < 23; i++) {
            // Position 181's range of -2 to 22 has 25 values and passes through 0 after trying -2
            // and -1.
            buffer[181] = (byte) i; if (sha1_32(buffer) == -675968637) break;
        } for (int i = -2; i < 19; i++) {
            buffer[182] = (byte) i; if (sha1_32(buffer) == -1221810111) break;
        } for (int i = -126; i < -117; i++) {
            buffer[183] = (byte) i; if (sha1_32(buffer) == -312993267) break;
        } for (int i = 94; i < 104; i++) {
            buffer[184] = (byte) i; if (sha1_32(buffer) == 1348184886) break;
        } for (int i = -72; i < -43; i++) {
            buffer[185] = (byte) i; if (sha1_32(buffer) == -1198724777) break;
        } for (int i = -98; i < -84; i++) {
            buffer[186] = (byte) i; if (sha1_32(buffer) == 1547379151) break;
        } for (int i = 10; i < 27; i++) {
            // Position 187 tries 17 values, 10 to 26.
            buffer[187] = (byte) i; if (sha1_32(buffer) == 1425055936) break;
        } for (int i = -74; i < -50; i++) {
            buffer[188] = (byte) i; if (sha1_32(buffer) == -176759543) break;
        } for (int i = 110; i < 124; i++) {
            buffer[189] = (byte) i; if (sha1_32(buffer) == 1068853863) break;
        } for (int i = 63; i < 85; i++) {
            buffer[190] = (byte) i; if (sha1_32(buffer) == 661502774) break;
        } for (int i = 45; i < 62; i++) {
            buffer[191] = (byte) i; if (sha1_32(buffer) == -1772087858) break;
        } for (int i = 22; i < 43; i++) {
            buffer[192] = (byte) i; if (sha1_32(buffer) == -1250717165) break;
        } for (int i = -79; i < -69; i++) {
            buffer[193] = (byte) i; if (sha1_32(buffer) == -361513129) break;
        } for (int i = 0; i < 16; i++) {
            // Position 194 starts at 0, so its first check hashes the buffer exactly as the
            // previous loop left it. If that loop matched -361513129, this first check yields
            // -361513129 again, which differs from -1113327948, so 0 is rejected and the search
            // moves on to 1.
            buffer[194] = (byte) i; if (sha1_32(buffer) == -1113327948) break;
        } for (int i = -112; i < -96; i++) {
            buffer[195] = (byte) i; if (sha1_32(buffer) == 1014607211) break;
        } for (int i = -6; i < 9; i++) {
            // Position 196 tries 15 values, -6 to 8, with 0 in the middle of the run.
            buffer[196] = (byte) i; if (sha1_32(buffer) == 1130927927) break;
        } for (int i = 6; i < 27; i++) {
            buffer[197] = (byte) i; if (sha1_32(buffer) == 1353176518) break;
        } for (int i = -74; i < -54; i++) {
            buffer[198] = (byte) i; if (sha1_32(buffer) == -753013694) break;
        } for (int i = 106; i < 122; i++) {
            buffer[199] = (byte) i; if (sha1_32(buffer) == -839233143) break;
        } for (int i = 47; i < 71; i++) {
            buffer[200] = (byte) i; if (sha1_32(buffer) == 599544832) break;
        } for (int i = -81; i < -73; i++) {
            buffer[201] = (byte) i; if (sha1_32(buffer) == -1541843073) break;
        } for (int i = -48; i < -34; i++) {
            buffer[202] = (byte) i; if (sha1_32(buffer) == 2135633500) break;
        } for (int i = 52; i < 73; i++) {
            buffer[203] = (byte) i; if (sha1_32(buffer) == -1293657493) break;
        } for (int i = -118; i < -101; i++) {
            buffer[204] = (byte) i; if (sha1_32(buffer) == 735750225) break;
        } for (int i = -128; i < -113; i++) {
            // Position 205 tries 15 values, -128 to -114.
            buffer[205] = (byte) i; if (sha1_32(buffer) == 345850697) break;
        } for (int i = 9; i < 24; i++) {
            buffer[206] = (byte) i; if (sha1_32(buffer) == 1358683586) break;
        } for (int i = -95; i < -67; i++) {
            buffer[207] = (byte) i; if (sha1_32(buffer) == -409476805) break;
        } for (int i = -23; i < -5; i++) {
            buffer[208] = (byte) i; if (sha1_32(buffer) == 1574923416) break;
        } for (int i = 49; i < 60; i++) {
            buffer[209] = (byte) i; if (sha1_32(buffer) == 567446466) break;
        } for (int i = -16; i < 8; i++) {
            buffer[210] = (byte) i; if (sha1_32(buffer) == -1270952298) break;
        } for (int i = -53; i < -33; i++) {
            buffer[211] = (byte) i; if (sha1_32(buffer) == 1042567076) break;
        } for (int i = -84; i < -68; i++) {
            buffer[212] = (byte) i; if (sha1_32(buffer) == -212300870) break;
        } for (int i = -25; i < -6; i++) {
            buffer[213] = (byte) i; if (sha1_32(buffer) == -1653310809) break;
        } for (int i = -72; i < -67; i++) {
            // Position 214 tries five values, -72 to -68.
            buffer[214] = (byte) i; if (sha1_32(buffer) == -933984999) break;
        } for (int i = 4; i < 30; i++) {
            buffer[215] = (byte) i; if (sha1_32(buffer) == -1330391881) break;
        } for (int i = -121; i < -109; i++) {
            buffer[216] = (byte) i; if (sha1_32(buffer) == -358142066) break;
        } for (int i = 67; i < 76; i++) {
            buffer[217] = (byte) i; if (sha1_32(buffer) == 903728067) break;
        } for (int i = -13; i < 6; i++) {
            // Position 218 tries 19 values, -13 to 5, including 0.
            buffer[218] = (byte) i; if (sha1_32(buffer) == 1323360916) break;
        } for (int i = -36; i < -23; i++) {
            buffer[219] = (byte) i; if (sha1_32(buffer) == 214495688) break;
        } for (int i = 43; i < 63; i++) {
            buffer[220] = (byte) i; if (sha1_32(buffer) == -1867886241) break;
        } for (int i = 38; i < 55; i++) {
            buffer[221] = (byte) i; if (sha1_32(buffer) == 1188077281) break;
        } for (int i = -36; i < -8; i++) {
            // Position 222 tries 28 values, -36 to -9.
            buffer[222] = (byte) i; if (sha1_32(buffer) == 1291557507) break;
        } for (int i = 24; i < 35; i++) {
            buffer[223] = (byte) i; if (sha1_32(buffer) == 334822038) break;
        } for (int i = 78; i < 92; i++) {
            buffer[224] = (byte) i; if (sha1_32(buffer) == 1601458244) break;
        } for (int i = 11; i < 24; i++) {
            buffer[225] = (byte) i; if (sha1_32(buffer) == 647976754) break;
        } for (int i = -97; i < -82; i++) {
            buffer[226] = (byte) i; if (sha1_32(buffer) == -1247063444) break;
        } for (int i = -88; i < -80; i++) {
            // Position 227 tries eight values, -88 to -81.
            buffer[227] = (byte) i; if (sha1_32(buffer) == -810846566) break;
        } for (int i = 74; i < 80; i++) {
            // Position 228 tries six values, 74 to 79.
            buffer[228] = (byte) i; if (sha1_32(buffer) == -743867362) break;
        } for (int i = 13; i < 38; i++) {
            buffer[229] = (byte) i; if (sha1_32(buffer) == -1725911076) break;
        } for (int i = 61; i < 80; i++) {
            buffer[230] = (byte) i; if (sha1_32(buffer) == -2066926792) break;
        } for (int i = 110; i < 128; i++) {
            buffer[231] = (byte) i; if (sha1_32(buffer) == -1646600713) break;
        } for (int i = -66; i < -37; i++) {
            buffer[232] = (byte) i; if (sha1_32(buffer) == -578846543) break;
        } for (int i = -99; i < -84; i++) {
            buffer[233] = (byte) i; if (sha1_32(buffer) == -1965065333) break;
        } for (int i = -17; i < 7; i++) {
            buffer[234] = (byte) i; if (sha1_32(buffer) == 778503362) break;
        } for (int i = -5; i < 18; i++) {
            buffer[235] = (byte) i; if (sha1_32(buffer) == 281001043) break;
        } for (int i = -20; i < -2; i++) {
            // Position 236 tries -20 to -3. The bound is -2, so 0 is never reached and the byte
            // cannot stay zero.
            buffer[236] = (byte) i; if (sha1_32(buffer) == -525309059) break;
        } for (int i = -76; i < -59; i++) {
            buffer[237] = (byte) i; if (sha1_32(buffer) == 1107743524) break;
        } for (int i = 70; i < 91; i++) {
            buffer[238] = (byte) i; if (sha1_32(buffer) == 124017489) break;
        } for (int i = -75; i < -62; i++) {
            buffer[239] = (byte) i; if (sha1_32(buffer) == 1023304358) break;
        } for (int i = 20; i < 25; i++) {
            // Position 240 tries five values, 20 to 24.
            buffer[240] = (byte) i; if (sha1_32(buffer) == -2078702792) break;
        } for (int i = 101; i < 117; i++) {
            buffer[241] = (byte) i; if (sha1_32(buffer) == -1356051965) break;
        } for (int i = -27; i < -15; i++) {
            buffer[242] = (byte) i; if (sha1_32(buffer) == 1091190313) break;
        } for (int i = 4; i < 12; i++) {
            buffer[243] = (byte) i; if (sha1_32(buffer) == -1723027824) break;
        } for (int i = -34; i < -12; i++) {
            buffer[244] = (byte) i; if (sha1_32(buffer) == 1357236321) break;
        } for (int i = -18; i < 5; i++) {
            buffer[245] = (byte) i; if (sha1_32(buffer) == -379785119) break;
        } for (int i = -56; i < -33; i++) {
            // Position 246 tries 23 values, -56 to -34.
            buffer[246] = (byte) i; if (sha1_32(buffer) == -286979729) break;
        } for (int i = 80; i < 98; i++) {
            buffer[247] = (byte) i; if (sha1_32(buffer) == -1519052194) break;
        } for (int i = -103; i < -87; i++) {
            buffer[248] = (byte) i; if (sha1_32(buffer) == -686357518) break;
        } for (int i = 7; i < 34; i++) {
            buffer[249] = (byte) i; if (sha1_32(buffer) == 608664990) break;
        } for (int i = -42; i < -25; i++) {
            buffer[250] = (byte) i; if (sha1_32(buffer) == -1034771318) break;
        } for (int i = 23; i < 39; i++) {
            buffer[251] = (byte) i; if (sha1_32(buffer) == 1425403018) break;
        } for (int i = -32; i < -10; i++) {
            buffer[252] = (byte) i; if (sha1_32(buffer) == 649264316) break;
        } for (int i = -17; i < 1; i++) {
            buffer[253] = (byte) i; if (sha1_32(buffer) == -87253310) break;
        } for (int i = 41; i < 56; i++) {
            buffer[254] = (byte) i; if (sha1_32(buffer) == -1052822852) break;
        } for (int i = 30; i < 38; i++) {
            // Position 255 tries eight values, 30 to 37.
            buffer[255] = (byte) i; if (sha1_32(buffer) == 700214654) break;
        } for (int i = -126; i < -107; i++) {
            buffer[256] = (byte) i; if (sha1_32(buffer) == -1864525043) break;
        } for (int i = -109; i < -98; i++) {
            buffer[257] = (byte) i; if (sha1_32(buffer) == 776656131) break;
        } for (int i = 34; i < 44; i++) {
            buffer[258] = (byte) i; if (sha1_32(buffer) == -465717150) break;
        } for (int i = -61; i < -36; i++) {
            buffer[259] = (byte) i; if (sha1_32(buffer) == -1798171687) break;
        } for (int i = -97; i < -83; i++) {
            buffer[260] = (byte) i; if (sha1_32(buffer) == 1018040637) break;
        } for (int i = 46; i < 63; i++) {
            buffer[261] = (byte) i; if (sha1_32(buffer) == 2040095878) break;
        } for (int i = 58; i < 70; i++) {
            buffer[262] = (byte) i; if (sha1_32(buffer) == 1452398670) break;
        } for (int i = 87; i < 103; i++) {
            buffer[263] = (byte) i; if (sha1_32(buffer) == 401611208) break;
        } for (int i = 120; i < 128; i++) {
            // Position 264 tries eight values, 120 to 127.
            buffer[264] = (byte) i; if (sha1_32(buffer) == 1510786546) break;
        } for (int i = 44; i < 54; i++) {
            buffer[265] = (byte) i; if (sha1_32(buffer) == 375622286) break;
        } for (int i = -44; i < -27; i++) {
            buffer[266] = (byte) i; if (sha1_32(buffer) == 215546985) break;
        } for (int i = 121; i < 128; i++) {
            buffer[267] = (byte) i; if (sha1_32(buffer) == 1479852927) break;
        } for (int i = -118; i < -100; i++) {
            buffer[268] = (byte) i; if (sha1_32(buffer) == -2006398429) break;
        } for (int i = 3; i < 29; i++) {
            buffer[269] = (byte) i; if (sha1_32(buffer) == 801398381) break;
        } for (int i = 70; i < 78; i++) {
            // Position 270 tries eight values, 70 to 77.
            buffer[270] = (byte) i; if (sha1_32(buffer) == 2001678734) break;
        } for (int i = -26; i < -8; i++) {
            buffer[271] = (byte) i; if (sha1_32(buffer) == -777925773) break;
        } for (int i = -58; i < -46; i++) {
            buffer[272] = (byte) i; if (sha1_32(buffer) == 133264864) break;
        } for (int i = 47; i < 73; i++) {
            buffer[273] = (byte) i; if (sha1_32(buffer) == -1832703867) break;
        } for (int i = -128; i < -112; i++) {
            // Position 274 tries 16 values, -128 to -113.
            buffer[274] = (byte) i; if (sha1_32(buffer) == -734707678) break;
        } for (int i = -127; i < -107; i++) {
            buffer[275] = (byte) i; if (sha1_32(buffer) == 309456224) break;
        } for (int i = -82; i < -56; i++) {
            buffer[276] = (byte) i; if (sha1_32(buffer) == -1615864393) break;
        } for (int i = 109; i < 113; i++) {
            // Position 277 tries four values, 109 to 112.
            buffer[277] = (byte) i; if (sha1_32(buffer) == 562305782) break;
        } for (int i = 90; i < 113; i++) {
            buffer[278] = (byte) i; if (sha1_32(buffer) == 1563352337) break;
        } for (int i = -35; i < -18; i++) {
            buffer[279] = (byte) i; if (sha1_32(buffer) == 1292262149) break;
        } for (int i = 49; i < 72; i++) {
            buffer[280] = (byte) i; if (sha1_32(buffer) == 247511996) break;
        } for (int i = 39; i < 52; i++) {
            buffer[281] = (byte) i; if (sha1_32(buffer) == -1837802992) break;
        } for (int i = -43; i < -16; i++) {
            buffer[282] = (byte) i; if (sha1_32(buffer) == 44466816) break;
        } for (int i = -10; i < -1; i++) {
            // Position 283 tries nine values, -10 to -2.
            buffer[283] = (byte) i; if (sha1_32(buffer) == -307852548) break;
        } for (int i = -86; i < -70; i++) {
            buffer[284] = (byte) i; if (sha1_32(buffer) == -306863093) break;
        } for (int i = 26; i < 39; i++) {
            buffer[285] = (byte) i; if (sha1_32(buffer) == -794163210) break;
        } for (int i = 56; i < 77; i++) {
            buffer[286] = (byte) i; if (sha1_32(buffer) == 991157821) break;
        } for (int i = 87; i < 100; i++) {
            buffer[287] = (byte) i; if (sha1_32(buffer) == 1377542236) break;
        } for (int i = 51; i < 67; i++) {
            buffer[288] = (byte) i; if (sha1_32(buffer) == 1110774383) break;
        } for (int i = -27; i < -21; i++) {
            // Position 289 tries six values, -27 to -22.
            buffer[289] = (byte) i; if (sha1_32(buffer) == -661136519) break;
        } for (int i = -68; i < -50; i++) {
            buffer[290] = (byte) i; if (sha1_32(buffer) == 168672310) break;
        } for (int i = -38; i < -33; i++) {
            // Position 291 tries five values, -38 to -34.
            buffer[291] = (byte) i; if (sha1_32(buffer) == 644498720) break;
        } for (int i = 50; i < 59; i++) {
            buffer[292] = (byte) i; if (sha1_32(buffer) == -1625370456) break;
        } for (int i = -36; i < -31; i++) {
            // Position 293 tries five values, -36 to -32.
            buffer[293] = (byte) i; if (sha1_32(buffer) == -719906961) break;
        } for (int i = 4; i < 26; i++) {
            buffer[294] = (byte) i; if (sha1_32(buffer) == 1759442002) break;
        } for (int i = -80; i < -61; i++) {
            buffer[295] = (byte) i; if (sha1_32(buffer) == 409746128) break;
        } for (int i = 33; i < 44; i++) {
            buffer[296] = (byte) i; if (sha1_32(buffer) == -668545529) break;
        } for (int i = -67; i < -50; i++) {
            // Position 297 tries 17 values, -67 to -51.
            buffer[297] = (byte) i; if (sha1_32(buffer) == 1160272770) break;
        } for (int i = 21; i < 38; i++) {
            buffer[298] = (byte) i; if (sha1_32(buffer) == -1788368358) break;
        } for (int i = 48; i < 73; i++) {
            buffer[299] = (byte) i; if (sha1_32(buffer) == 1992548181) break;
        } for (int i = -50; i < -40; i++) {
            buffer[300] = (byte) i; if (sha1_32(buffer) == 508719539) break;
        } for (int i = 21; i < 38; i++) {
            buffer[301] = (byte) i; if (sha1_32(buffer) == 1723627820) break;
        } for (int i = 79; i < 97; i++) {
            buffer[302] = (byte) i; if (sha1_32(buffer) == -691896108) break;
        } for (int i = -114; i < -108; i++) {
            // Position 303 tries six values, -114 to -109.
            buffer[303] = (byte) i; if (sha1_32(buffer) == 2004838943) break;
        } for (int i = 22; i < 31; i++) {
            buffer[304] = (byte) i; if (sha1_32(buffer) == -2005117072) break;
        } for (int i = 39; i < 54; i++) {
            buffer[305] = (byte) i; if (sha1_32(buffer) == 1725114917) break;
        } for (int i = -25; i < -6; i++) {
            buffer[306] = (byte) i; if (sha1_32(buffer) == -623608542) break;
        } for (int i = -74; i < -47; i++) {
            buffer[307] = (byte) i; if (sha1_32(buffer) == 1442296857) break;
        } for (int i = 102; i < 113; i++) {
            buffer[308] = (byte) i; if (sha1_32(buffer) == 1367320853) break;
        } for (int i = -110; i < -87; i++) {
            buffer[309] = (byte) i; if (sha1_32(buffer) == 415163452) break;
        } for (int i = -35; i < -18; i++) {
            buffer[310] = (byte) i; if (sha1_32(buffer) == -895486714) break;
        } for (int i = -69; i < -60; i++) {
            buffer[311] = (byte) i; if (sha1_32(buffer) == 1162524422) break;
        } for (int i = -9; i < 4; i++) {
            // Position 312 tries 13 values, -9 to 3, including 0.
            buffer[312] = (byte) i; if (sha1_32(buffer) == 662324984) break;
        } for (int i = -124; i < -102; i++) {
            buffer[313] = (byte) i; if (sha1_32(buffer) == 761678698) break;
        } for (int i = -34; i < -24; i++) {
            buffer[314] = (byte) i; if (sha1_32(buffer) == -476922232) break;
        } for (int i = -93; i < -78; i++) {
            buffer[315] = (byte) i; if (sha1_32(buffer) == -569740140) break;
        } for (int i = -107; i < -87; i++) {
            buffer[316] = (byte) i; if (sha1_32(buffer) == 1986399204) break;
        } for (int i = -45; i < -27; i++) {
            buffer[317] = (byte) i; if (sha1_32(buffer) == 1862478336) break;
        } for (int i = 24; i < 38; i++) {
            buffer[318] = (byte) i; if (sha1_32(buffer) == -1525258623) break;
        } for (int i = -104; i < -79; i++) {
            buffer[319] = (byte) i; if (sha1_32(buffer) == -436187831) break;
        } for (int i = -11; i < 3; i++) {
            buffer[320] = (byte) i; if (sha1_32(buffer) == 1470261679) break;
        } for (int i = -111; i < -81; i++) {
            // Position 321 tries 30 values, -111 to -82, at a cost of up to 34,470 hashed bytes.
            buffer[321] = (byte) i; if (sha1_32(buffer) == 464763527) break;
        } for (int i = 4; i < 11; i++) {
            // Position 322 tries seven values, 4 to 10.
            buffer[322] = (byte) i; if (sha1_32(buffer) == 230417711) break;
        } for (int i = 74; i < 84; i++) {
            buffer[323] = (byte) i; if (sha1_32(buffer) == -301067268) break;
        } for (int i = -61; i < -42; i++) {
            buffer[324] = (byte) i; if (sha1_32(buffer) == -355351608) break;
        } for (int i = -25; i < -12; i++) {
            buffer[325] = (byte) i; if (sha1_32(buffer) == 2111898667) break;
        } for (int i = -81; i < -68; i++) {
            buffer[326] = (byte) i; if (sha1_32(buffer) == -849105353) break;
        } for (int i = -110; i < -98; i++) {
            buffer[327] = (byte) i; if (sha1_32(buffer) == -785495980) break;
        } for (int i = -88; i < -87; i++) {
            // Position 328 has a single candidate, -88, because the loop runs from -88 while i <
            // -87. The byte ends at -88 whether or not the one comparison matches.
            buffer[328] = (byte) i; if (sha1_32(buffer) == -1929460351) break;
        } for (int i = 16; i < 25; i++) {
            // Position 329 tries nine values, 16 to 24.
            buffer[329] = (byte) i; if (sha1_32(buffer) == -1675030842) break;
        } for (int i = 83; i < 91; i++) {
            buffer[330] = (byte) i; if (sha1_32(buffer) == -1636106850) break;
        } for (int i = 88; i < 108; i++) {
            buffer[331] = (byte) i; if (sha1_32(buffer) == 2038717759) break;
        } for (int i = -128; i < -113; i++) {
            // Position 332 tries 15 values, -128 to -114.
            buffer[332] = (byte) i; if (sha1_32(buffer) == -1617612804) break;
        } for (int i = 4; i < 23; i++) {
            buffer[333] = (byte) i; if (sha1_32(buffer) == 1626864800) break;
        } for (int i = 13; i < 39; i++) {
            buffer[334] = (byte) i; if (sha1_32(buffer) == 930177093) break;
        } for (int i = 108; i < 127; i++) {
            buffer[335] = (byte) i; if (sha1_32(buffer) == 1599592590) break;
        } for (int i = 91; i < 110; i++) {
            buffer[336] = (byte) i; if (sha1_32(buffer) == -1084280311) break;
        } for (int i = -107; i < -94; i++) {
            buffer[337] = (byte) i; if (sha1_32(buffer) == 1964846889) break;
        } for (int i = 10; i < 27; i++) {
            buffer[338] = (byte) i; if (sha1_32(buffer) == -966112974) break;
        } for (int i = 11; i < 36; i++) {
            buffer[339] = (byte) i; if (sha1_32(buffer) == 62387606) break;
        } for (int i = -104; i < -83; i++) {
            buffer[340] = (byte) i; if (sha1_32(buffer) == -177661229) break;
        } for (int i = 63; i < 87; i++) {
            buffer[341] = (byte) i; if (sha1_32(buffer) == -1092392696) break;
        } for (int i = 71; i < 89; i++) {
            buffer[342] = (byte) i; if (sha1_32(buffer) == -842227522) break;
        } for (int i = -76; i < -54; i++) {
            buffer[343] = (byte) i; if (sha1_32(buffer) == 428630490) break;
        } for (int i = -21; i < 4; i++) {
            // Position 344 tries 25 values, -21 to 3.
            buffer[344] = (byte) i; if (sha1_32(buffer) == -961845568) break;
        } for (int i = 50; i < 72; i++) {
            buffer[345] = (byte) i; if (sha1_32(buffer) == -1077058950) break;
        } for (int i = -19; i < -3; i++) {
            buffer[346] = (byte) i; if (sha1_32(buffer) == 1454221724) break;
        } for (int i = -55; i < -26; i++) {
            buffer[347] = (byte) i; if (sha1_32(buffer) == -1675978036) break;
        } for (int i = 115; i < 128; i++) {
            buffer[348] = (byte) i; if (sha1_32(buffer) == -1763763413) break;
        } for (int i = 62; i < 74; i++) {
            buffer[349] = (byte) i; if (sha1_32(buffer) == 1543889112) break;
        } for (int i = 2; i < 10; i++) {
            // Position 350 tries eight values, 2 to 9.
            buffer[350] = (byte) i; if (sha1_32(buffer) == -1347157189) break;
        } for (int i = -122; i < -108; i++) {
            buffer[351] = (byte) i; if (sha1_32(buffer) == 2125730033) break;
        } for (int i = 103; i < 122; i++) {
            buffer[352] = (byte) i; if (sha1_32(buffer) == -42630742) break;
        } for (int i = 32; i < 45; i++) {
            buffer[353] = (byte) i; if (sha1_32(buffer) == -1075424798) break;
        } for (int i = 88; i < 100; i++) {
            buffer[354] = (byte) i; if (sha1_32(buffer) == 292190604) break;
        } for (int i = -21; i < 4; i++) {
            buffer[355] = (byte) i; if (sha1_32(buffer) == -1249372690) break;
        } for (int i = 38; i < 54; i++) {
            buffer[356] = (byte) i; if (sha1_32(buffer) == 458404169) break;
        } for (int i = -110; i < -99; i++) {
            buffer[357] = (byte) i; if (sha1_32(buffer) == 819347299) break;
        } for (int i = -76; i < -66; i++) {
            buffer[358] = (byte) i; if (sha1_32(buffer) == 1630826627) break;
        } for (int i = -100; i < -71; i++) {
            // Position 359 tries 29 values, -100 to -72.
            buffer[359] = (byte) i; if (sha1_32(buffer) == 1681347286) break;
        } for (int i = -36; i < -15; i++) {
            buffer[360] = (byte) i; if (sha1_32(buffer) == -884964207) break;
        } for (int i = 63; i < 73; i++) {
            buffer[361] = (byte) i; if (sha1_32(buffer) == -1624311857) break;
        } for (int i = 21; i < 38; i++) {
            buffer[362] = (byte) i; if (sha1_32(buffer) == -1127436519) break;
        } for (int i = -66; i < -45; i++) {
            buffer[363] = (byte) i; if (sha1_32(buffer) == -1981229099) break;
        } for (int i = 4; i < 24; i++) {
            // Position 364 tries 20 values, 4 to 23.
            buffer[364] = (byte) i; if (sha1_32(buffer) == -1817488148) break;
        } for (int i = -105; i < -81; i++) {
            buffer[365] = (byte) i; if (sha1_32(buffer) == 1061750356) break;
        } for (int i = 50; i < 74; i++) {
            buffer[366] = (byte) i; if (sha1_32(buffer) == -1656323454) break;
        } for (int i = -73; i < -71; i++) {
            // Position 367 has two candidates, -73 and -72.
            buffer[367] = (byte) i; if (sha1_32(buffer) == -588146692) break;
        } for (int i = 67; i < 80; i++) {
            buffer[368] = (byte) i; if (sha1_32(buffer) == -328440764) break;
        } for (int i = 91; i < 105; i++) {
            buffer[369] = (byte) i; if (sha1_32(buffer) == -382536823) break;
        } for (int i = -34; i < -8; i++) {
            buffer[370] = (byte) i; if (sha1_32(buffer) == -1887870215) break;
        } for (int i = 83; i < 105; i++) {
            buffer[371] = (byte) i; if (sha1_32(buffer) == -2044337043) break;
        } for (int i = -128; i < -103; i++) {
            // Position 372 tries 25 values, -128 to -104.
            buffer[372] = (byte) i; if (sha1_32(buffer) == -1854446607) break;
        } for (int i = 56; i < 75; i++) {
            buffer[373] = (byte) i; if (sha1_32(buffer) == -439090776) break;
        } for (int i = -66; i < -54; i++) {
            buffer[374] = (byte) i; if (sha1_32(buffer) == 1095810770) break;
        } for (int i = 101; i < 116; i++) {
            buffer[375] = (byte) i; if (sha1_32(buffer) == 858050335) break;
        } for (int i = 107; i < 128; i++) {
            buffer[376] = (byte) i; if (sha1_32(buffer) == 915235859) break;
        } for (int i = 11; i < 28; i++) {
            buffer[377] = (byte) i; if (sha1_32(buffer) == -731548887) break;
        } for (int i = -104; i < -96; i++) {
            buffer[378] = (byte) i; if (sha1_32(buffer) == -1875120663) break;
        } for (int i = 3; i < 10; i++) {
            // Position 379 tries seven values, 3 to 9.
            buffer[379] = (byte) i; if (sha1_32(buffer) == -1824547916) break;
        } for (int i = -96; i < -80; i++) {
            buffer[380] = (byte) i; if (sha1_32(buffer) == 244225029) break;
        } for (int i = 67; i < 79; i++) {
            buffer[381] = (byte) i; if (sha1_32(buffer) == -131848600) break;
        } for (int i = -20; i < -9; i++) {
            buffer[382] = (byte) i; if (sha1_32(buffer) == -201058284) break;
        } for (int i = -24; i < -22; i++) {
            // Position 383 has two candidates, -24 and -23.
            buffer[383] = (byte) i; if (sha1_32(buffer) == -1660121266) break;
        } for (int i = -13; i < 1; i++) {
            buffer[384] = (byte) i; if (sha1_32(buffer) == -535402598) break;
        } for (int i = 0; i < 19; i++) {
            // Position 385 starts at 0. Its first check repeats the previous loop's final digest,
            // which is -535402598 if that loop matched, and that differs from this target,
            // 1692147597.
            buffer[385] = (byte) i; if (sha1_32(buffer) == 1692147597) break;
        } for (int i = 16; i < 19; i++) {
            // Position 386 has three candidates, 16 to 18.
            buffer[386] = (byte) i; if (sha1_32(buffer) == 1509331043) break;
        } for (int i = -3; i < 17; i++) {
            // Position 387 tries 20 values, -3 to 16, including 0.
            buffer[387] = (byte) i; if (sha1_32(buffer) == 163372056) break;
        } for (int i = 48; i < 57; i++) {
            buffer[388] = (byte) i; if (sha1_32(buffer) == 1397366157) break;
        } for (int i = -72; i < -51; i++) {
            buffer[389] = (byte) i; if (sha1_32(buffer) == -179319312) break;
        } for (int i = -94; i < -77; i++) {
            buffer[390] = (byte) i; if (sha1_32(buffer) == 1008697680) break;
        } for (int i = 42; i < 45; i++) {
            // Position 391 has three candidates, 42 to 44.
            buffer[391] = (byte) i; if (sha1_32(buffer) == 158833592) break;
        } for (int i = 58; i < 80; i++) {
            buffer[392] = (byte) i; if (sha1_32(buffer) == -1992818753) break;
        } for (int i = -30; i < -4; i++) {
            buffer[393] = (byte) i; if (sha1_32(buffer) == -409848190) break;
        } for (int i = -57; i < -47; i++) {
            buffer[394] = (byte) i; if (sha1_32(buffer) == -756002308) break;
        } for (int i = 49; i < 60; i++) {
            buffer[395] = (byte) i; if (sha1_32(buffer) == 965349672) break;
        } for (int i = -57; i < -38; i++) {
            buffer[396] = (byte) i; if (sha1_32(buffer) == 1210630943) break;
        } for (int i = 121; i < 128; i++) {
            // Position 397 tries seven values, 121 to 127. Its target, 21166658, lies between 2^24
            // and 2^25, so the matching digest's first byte is 0x01.
            buffer[397] = (byte) i; if (sha1_32(buffer) == 21166658) break;
        } for (int i = -8; i < 6; i++) {
            // Position 398 tries 14 values, -8 to 5.
            buffer[398] = (byte) i; if (sha1_32(buffer) == 801973622) break;
        } for (int i = 59; i < 67; i++) {
            buffer[399] = (byte) i; if (sha1_32(buffer) == -709232819) break;
        } for (int i = -46; i < -37; i++) {
            buffer[400] = (byte) i; if (sha1_32(buffer) == -1643431301) break;
        } for (int i = -125; i < -102; i++) {
            buffer[401] = (byte) i; if (sha1_32(buffer) == -1392090039) break;
        } for (int i = -19; i < 8; i++) {
            buffer[402] = (byte) i; if (sha1_32(buffer) == 401637950) break;
        } for (int i = 36; i < 43; i++) {
            buffer[403] = (byte) i; if (sha1_32(buffer) == 1567618286) break;
        } for (int i = 84; i < 93; i++) {
            buffer[404] = (byte) i; if (sha1_32(buffer) == -375283641) break;
        } for (int i = -8; i < 7; i++) {
            buffer[405] = (byte) i; if (sha1_32(buffer) == 1876497598) break;
        } for (int i = 49; i < 65; i++) {
            buffer[406] = (byte) i; if (sha1_32(buffer) == -2054048476) break;
        } for (int i = -82; i < -71; i++) {
            buffer[407] = (byte) i; if (sha1_32(buffer) == 198264635) break;
        } for (int i = -111; i < -96; i++) {
            buffer[408] = (byte) i; if (sha1_32(buffer) == 1970764620) break;
        } for (int i = -14; i < -4; i++) {
            buffer[409] = (byte) i; if (sha1_32(buffer) == -1714812351) break;
        } for (int i = -61; i < -42; i++) {
            buffer[410] = (byte) i; if (sha1_32(buffer) == 1542137059) break;
        } for (int i = 9; i < 12; i++) {
            // Position 411 has three candidates, 9 to 11.
            buffer[411] = (byte) i; if (sha1_32(buffer) == -1165258470) break;
        } for (int i = 1; i < 21; i++) {
            buffer[412] = (byte) i; if (sha1_32(buffer) == -801318877) break;
        } for (int i = 70; i < 87; i++) {
            buffer[413] = (byte) i; if (sha1_32(buffer) == 1569271070) break;
        } for (int i = 35; i < 43; i++) {
            buffer[414] = (byte) i; if (sha1_32(buffer) == 1503530888) break;
        } for (int i = -7; i < -1; i++) {
            // Position 415 tries six values, -7 to -2.
            buffer[415] = (byte) i; if (sha1_32(buffer) == -703011508) break;
        } for (int i = 102; i < 115; i++) {
            buffer[416] = (byte) i; if (sha1_32(buffer) == -1018536492) break;
        } for (int i = -115; i < -97; i++) {
            buffer[417] = (byte) i; if (sha1_32(buffer) == 483347015) break;
        } for (int i = -76; i < -67; i++) {
            buffer[418] = (byte) i; if (sha1_32(buffer) == 644346165) break;
        } for (int i = -51; i < -50; i++) {
            // Position 419 has one candidate, -51 (the loop runs while i < -50). Like position
            // 328, its value is fixed by the range alone.
            buffer[419] = (byte) i; if (sha1_32(buffer) == 1924214935) break;
        } for (int i = 86; i < 112; i++) {
            buffer[420] = (byte) i; if (sha1_32(buffer) == -270647963) break;
        } for (int i = 78; i < 95; i++) {
            buffer[421] = (byte) i; if (sha1_32(buffer) == 749136579) break;
        } for (int i = 39; i < 52; i++) {
            buffer[422] = (byte) i; if (sha1_32(buffer) == 1446412737) break;
        } for (int i = 33; i < 58; i++) {
            buffer[423] = (byte) i; if (sha1_32(buffer) == 1938428238) break;
        } for (int i = -128; i < -114; i++) {
            // Position 424 tries 14 values, -128 to -115.
            buffer[424] = (byte) i; if (sha1_32(buffer) == 2129928975) break;
        } for (int i = -33; i < -6; i++) {
            buffer[425] = (byte) i; if (sha1_32(buffer) == -1478981408) break;
        } for (int i = 104; i < 123; i++) {
            buffer[426] = (byte) i; if (sha1_32(buffer) == 690444023) break;
        } for (int i = 79; i < 91; i++) {
            buffer[427] = (byte) i; if (sha1_32(buffer) == 91112533) break;
        } for (int i = -32; i < -16; i++) {
            buffer[428] = (byte) i; if (sha1_32(buffer) == 1294728230) break;
        } for (int i = -91; i < -68; i++) {
            buffer[429] = (byte) i; if (sha1_32(buffer) == -608838503) break;
        } for (int i = 48; i < 62; i++) {
            buffer[430] = (byte) i; if (sha1_32(buffer) == 732817572) break;
        } for (int i = -20; i < 5; i++) {
            buffer[431] = (byte) i; if (sha1_32(buffer) == -176531348) break;
        } for (int i = -122; i < -109; i++) {
            buffer[432] = (byte) i; if (sha1_32(buffer) == 1770263098) break;
        } for (int i = -87; i < -68; i++) {
            buffer[433] = (byte) i; if (sha1_32(buffer) == -1814646106) break;
        } for (int i = -128; i < -121; i++) {
            // Position 434 tries seven values, -128 to -122.
            buffer[434] = (byte) i; if (sha1_32(buffer) == -502635040) break;
        } for (int i = 74; i < 98; i++) {
            buffer[435] = (byte) i; if (sha1_32(buffer) == 1964721868) break;
        } for (int i = 31; i < 62; i++) {
            // Position 436 tries 31 values, 31 to 61. This is one of the widest ranges, costing up
            // to 31 × 1149 = 35,619 hashed bytes.
            buffer[436] = (byte) i; if (sha1_32(buffer) == -319006146) break;
        } for (int i = 14; i < 31; i++) {
            buffer[437] = (byte) i; if (sha1_32(buffer) == -2012228433) break;
        } for (int i = 36; i < 52; i++) {
            buffer[438] = (byte) i; if (sha1_32(buffer) == 100223964) break;
        } for (int i = -109; i < -91; i++) {
            buffer[439] = (byte) i; if (sha1_32(buffer) == 608614586) break;
        } for (int i = -94; i < -77; i++) {
            buffer[440] = (byte) i; if (sha1_32(buffer) == -597291373) break;
        } for (int i = -95; i < -75; i++) {
            buffer[441] = (byte) i; if (sha1_32(buffer) == -1933977426) break;
        } for (int i = 11; i < 26; i++) {
            buffer[442] = (byte) i; if (sha1_32(buffer) == -558781023) break;
        } for (int i = 83; i < 97; i++) {
            buffer[443] = (byte) i; if (sha1_32(buffer) == -140338175) break;
        } for (int i = 77; i < 92; i++) {
            buffer[444] = (byte) i; if (sha1_32(buffer) == 2112396219) break;
        } for (int i = 64; i < 71; i++) {
            // Position 445 tries seven values, 64 to 70.
            buffer[445] = (byte) i; if (sha1_32(buffer) == 1914059587) break;
        } for (int i = 102; i < 121; i++) {
            buffer[446] = (byte) i; if (sha1_32(buffer) == -1625103886) break;
        } for (int i = 104; i < 125; i++) {
            buffer[447] = (byte) i; if (sha1_32(buffer) == 1181341863) break;
        } for (int i = -74; i < -56; i++) {
            buffer[448] = (byte) i; if (sha1_32(buffer) == 573146924) break;
        } for (int i = 55; i < 68; i++) {
            buffer[449] = (byte) i; if (sha1_32(buffer) == -1466726793) break;
        } for (int i = 57; i < 85; i++) {
            buffer[450] = (byte) i; if (sha1_32(buffer) == 241086198) break;
        } for (int i = -6; i < 16; i++) {
            buffer[451] = (byte) i; if (sha1_32(buffer) == -13878857) break;
        } for (int i = 88; i < 92; i++) {
            // Position 452 tries four values, 88 to 91.
            buffer[452] = (byte) i; if (sha1_32(buffer) == 1875764025) break;
        } for (int i = 2; i < 11; i++) {
            buffer[453] = (byte) i; if (sha1_32(buffer) == -2108886840) break;
        } for (int i = 22; i < 30; i++) {
            buffer[454] = (byte) i; if (sha1_32(buffer) == 2109570205) break;
        } for (int i = 21; i < 40; i++) {
            buffer[455] = (byte) i; if (sha1_32(buffer) == 1231678383) break;
        } for (int i = 11; i < 35; i++) {
            buffer[456] = (byte) i; if (sha1_32(buffer) == 61593735) break;
        } for (int i = -128; i < -116; i++) {
            // Position 457 tries 12 values, -128 to -117.
            buffer[457] = (byte) i; if (sha1_32(buffer) == -123423322) break;
        } for (int i = 113; i < 124; i++) {
            buffer[458] = (byte) i; if (sha1_32(buffer) == 1433509204) break;
        } for (int i = -76; i < -50; i++) {
            buffer[459] = (byte) i; if (sha1_32(buffer) == 611313750) break;
        } for (int i = 126; i < 128; i++) {
            // Position 460 has two candidates, 126 and 127.
            buffer[460] = (byte) i; if (sha1_32(buffer) == 1556698393) break;
        } for (int i = -65; i < -51; i++) {
            buffer[461] = (byte) i; if (sha1_32(buffer) == 1018843610) break;
        } for (int i = 51; i < 66; i++) {
            buffer[462] = (byte) i; if (sha1_32(buffer) == -263580788) break;
        } for (int i = -1; i < 28; i++) {
            // Position 463 tries 29 values, -1 to 27, starting one below 0, so the zero candidate
            // comes second.
            buffer[463] = (byte) i; if (sha1_32(buffer) == -261841924) break;
        } for (int i = 124; i < 128; i++) {
            buffer[464] = (byte) i; if (sha1_32(buffer) == -2067813315) break;
        } for (int i = 33; i < 51; i++) {
            buffer[465] = (byte) i; if (sha1_32(buffer) == 549073479) break;
        } for (int i = -128; i < -118; i++) {
            buffer[466] = (byte) i; if (sha1_32(buffer) == -1974142979) break;
        } for (int i = -17; i < -6; i++) {
            buffer[467] = (byte) i; if (sha1_32(buffer) == -350526246) break;
        } for (int i = 37; i < 41; i++) {
            // Position 468 tries four values, 37 to 40.
            buffer[468] = (byte) i; if (sha1_32(buffer) == -2124898400) break;
        } for (int i = -110; i < -99; i++) {
            buffer[469] = (byte) i; if (sha1_32(buffer) == 1760868743) break;
        } for (int i = 34; i < 39; i++) {
            // Position 470 tries five values, 34 to 38.
            buffer[470] = (byte) i; if (sha1_32(buffer) == -1512398198) break;
        } for (int i = -13; i < 1; i++) {
            buffer[471] = (byte) i; if (sha1_32(buffer) == -808760990) break;
        } for (int i = 99; i < 101; i++) {
            // Position 472 has two candidates, 99 and 100.
            buffer[472] = (byte) i; if (sha1_32(buffer) == 1798690713) break;
        } for (int i = 8; i < 20; i++) {
            buffer[473] = (byte) i; if (sha1_32(buffer) == -1210584273) break;
        } for (int i = 72; i < 91; i++) {
            buffer[474] = (byte) i; if (sha1_32(buffer) == 130076722) break;
        } for (int i = -124; i < -105; i++) {
            buffer[475] = (byte) i; if (sha1_32(buffer) == -1058167051) break;
        } for (int i = 16; i < 31; i++) {
            buffer[476] = (byte) i; if (sha1_32(buffer) == 1167154818) break;
        } for (int i = -112; i < -99; i++) {
            buffer[477] = (byte) i; if (sha1_32(buffer) == -1595969920) break;
        } for (int i = -38; i < -19; i++) {
            buffer[478] = (byte) i; if (sha1_32(buffer) == 775939971) break;
        } for (int i = 67; i < 82; i++) {
            buffer[479] = (byte) i; if (sha1_32(buffer) == 1524698769) break;
        } for (int i = -61; i < -40; i++) {
            buffer[480] = (byte) i; if (sha1_32(buffer) == 847784027) break;
        } for (int i = 36; i < 54; i++) {
            buffer[481] = (byte) i; if (sha1_32(buffer) == 1656533890) break;
        } for (int i = 16; i < 21; i++) {
            // Position 482 tries five values, 16 to 20.
            buffer[482] = (byte) i; if (sha1_32(buffer) == -902858125) break;
        } for (int i = -40; i < -20; i++) {
            buffer[483] = (byte) i; if (sha1_32(buffer) == -494800839) break;
        } for (int i = 44; i < 53; i++) {
            buffer[484] = (byte) i; if (sha1_32(buffer) == -1379102391) break;
        } for (int i = -58; i < -43; i++) {
            buffer[485] = (byte) i; if (sha1_32(buffer) == 1309038820) break;
        } for (int i = 92; i < 106; i++) {
            buffer[486] = (byte) i; if (sha1_32(buffer) == -471897698) break;
        } for (int i = -29; i < -18; i++) {
            buffer[487] = (byte) i; if (sha1_32(buffer) == -1496582160) break;
        } for (int i = 107; i < 122; i++) {
            buffer[488] = (byte) i; if (sha1_32(buffer) == -675218424) break;
        } for (int i = 96; i < 111; i++) {
            buffer[489] = (byte) i; if (sha1_32(buffer) == -692875805) break;
        } for (int i = 49; i < 69; i++) {
            buffer[490] = (byte) i; if (sha1_32(buffer) == 599783248) break;
        } for (int i = 24; i < 42; i++) {
            buffer[491] = (byte) i; if (sha1_32(buffer) == -520651128) break;
        } for (int i = -12; i < 11; i++) {
            buffer[492] = (byte) i; if (sha1_32(buffer) == -1759517684) break;
        } for (int i = -3; i < 9; i++) {
            // Position 493 tries 12 values, -3 to 8, including 0.
            buffer[493] = (byte) i; if (sha1_32(buffer) == 78211977) break;
        } for (int i = 34; i < 51; i++) {
            buffer[494] = (byte) i; if (sha1_32(buffer) == -735184690) break;
        } for (int i = -59; i < -35; i++) {
            buffer[495] = (byte) i; if (sha1_32(buffer) == 1975754284) break;
        } for (int i = -17; i < -2; i++) {
            buffer[496] = (byte) i; if (sha1_32(buffer) == 848235537) break;
        } for (int i = 63; i < 79; i++) {
            buffer[497] = (byte) i; if (sha1_32(buffer) == -836317262) break;
        } for (int i = -128; i < -116; i++) {
            buffer[498] = (byte) i; if (sha1_32(buffer) == -1665284783) break;
        } for (int i = -9; i < -4; i++) {
            // Position 499 tries five values, -9 to -5.
            buffer[499] = (byte) i; if (sha1_32(buffer) == -1767944799) break;
        } for (int i = -7; i < 10; i++) {
            // Position 500's target, 14090482, is below 2^24, so a matching digest begins with a
            // zero byte. The range is -7 to 9.
            buffer[500] = (byte) i; if (sha1_32(buffer) == 14090482) break;
        } for (int i = -110; i < -95; i++) {
            buffer[501] = (byte) i; if (sha1_32(buffer) == 1209264019) break;
        } for (int i = 8; i < 33; i++) {
            buffer[502] = (byte) i; if (sha1_32(buffer) == 2081183635) break;
        } for (int i = -35; i < -19; i++) {
            buffer[503] = (byte) i; if (sha1_32(buffer) == -1581111247) break;
        } for (int i = -70; i < -51; i++) {
            buffer[504] = (byte) i; if (sha1_32(buffer) == 153009495) break;
        } for (int i = -71; i < -62; i++) {
            buffer[505] = (byte) i; if (sha1_32(buffer) == 1968287349) break;
        } for (int i = -33; i < -27; i++) {
            // Position 506 tries six values, -33 to -28.
            buffer[506] = (byte) i; if (sha1_32(buffer) == 481887291) break;
        } for (int i = -123; i < -114; i++) {
            buffer[507] = (byte) i; if (sha1_32(buffer) == 2091099239) break;
        } for (int i = 12; i < 31; i++) {
            buffer[508] = (byte) i; if (sha1_32(buffer) == -1359024123) break;
        } for (int i = 45; i < 70; i++) {
            buffer[509] = (byte) i; if (sha1_32(buffer) == -1925414375) break;
        } for (int i = 111; i < 128; i++) {
            buffer[510] = (byte) i; if (sha1_32(buffer) == -1341904638) break;
        } for (int i = -114; i < -109; i++) {
            // Position 511 tries five values, -114 to -110.
            buffer[511] = (byte) i; if (sha1_32(buffer) == -508003315) break;
        } for (int i = -40; i < -26; i++) {
            buffer[512] = (byte) i; if (sha1_32(buffer) == -1641535665) break;
        } for (int i = 24; i < 41; i++) {
            buffer[513] = (byte) i; if (sha1_32(buffer) == 1590947275) break;
        } for (int i = 26; i < 43; i++) {
            buffer[514] = (byte) i; if (sha1_32(buffer) == 460197491) break;
        } for (int i = -86; i < -78; i++) {
            buffer[515] = (byte) i; if (sha1_32(buffer) == -661087129) break;
        } for (int i = 119; i < 128; i++) {
            buffer[516] = (byte) i; if (sha1_32(buffer) == 307435516) break;
        } for (int i = 112; i < 126; i++) {
            buffer[517] = (byte) i; if (sha1_32(buffer) == -1638912799) break;
        } for (int i = -121; i < -109; i++) {
            buffer[518] = (byte) i; if (sha1_32(buffer) == -2056903088) break;
        } for (int i = -128; i < -109; i++) {
            buffer[519] = (byte) i; if (sha1_32(buffer) == 1042100011) break;
        } for (int i = 62; i < 78; i++) {
            buffer[520] = (byte) i; if (sha1_32(buffer) == 307177396) break;
        } for (int i = -13; i < -2; i++) {
            buffer[521] = (byte) i; if (sha1_32(buffer) == -1800627047) break;
        } for (int i = -59; i < -35; i++) {
            buffer[522] = (byte) i; if (sha1_32(buffer) == -259641792) break;
        } for (int i = 33; i < 59; i++) {
            buffer[523] = (byte) i; if (sha1_32(buffer) == 1646668391) break;
        } for (int i = -116; i < -99; i++) {
            buffer[524] = (byte) i; if (sha1_32(buffer) == -786839184) break;
        } for (int i = 14; i < 34; i++) {
            buffer[525] = (byte) i; if (sha1_32(buffer) == -1533547413) break;
        } for (int i = 35; i < 46; i++) {
            buffer[526] = (byte) i; if (sha1_32(buffer) == 2117581968) break;
        } for (int i = -93; i < -75; i++) {
            buffer[527] = (byte) i; if (sha1_32(buffer) == -1026510168) break;
        } for (int i = 25; i < 45; i++) {
            buffer[528] = (byte) i; if (sha1_32(buffer) == -1782460478) break;
        } for (int i = -81; i < -60; i++) {
            buffer[529] = (byte) i; if (sha1_32(buffer) == 1460645286) break;
        } for (int i = -59; i < -32; i++) {
            buffer[530] = (byte) i; if (sha1_32(buffer) == -1014594811) break;
        } for (int i = -127; i < -121; i++) {
            // Position 531 tries six values, -127 to -122. The range starts one above the byte
            // minimum.
            buffer[531] = (byte) i; if (sha1_32(buffer) == -1465655724) break;
        } for (int i = 62; i < 87; i++) {
            buffer[532] = (byte) i; if (sha1_32(buffer) == -900990651) break;
        } for (int i = -92; i < -75; i++) {
            buffer[533] = (byte) i; if (sha1_32(buffer) == -817970255) break;
        } for (int i = 101; i < 115; i++) {
            buffer[534] = (byte) i; if (sha1_32(buffer) == -1356450697) break;
        } for (int i = -88; i < -73; i++) {
            buffer[535] = (byte) i; if (sha1_32(buffer) == -1751006080) break;
        } for (int i = -102; i < -81; i++) {
            buffer[536] = (byte) i; if (sha1_32(buffer) == -471482795) break;
        } for (int i = -38; i < -15; i++) {
            buffer[537] = (byte) i; if (sha1_32(buffer) == 1554437655) break;
        } for (int i = 25; i < 44; i++) {
            buffer[538] = (byte) i; if (sha1_32(buffer) == -405524648) break;
        } for (int i = 92; i < 98; i++) {
            // Position 539 tries six values, 92 to 97.
            buffer[539] = (byte) i; if (sha1_32(buffer) == -1487261674) break;
        } for (int i = 76; i < 93; i++) {
            buffer[540] = (byte) i; if (sha1_32(buffer) == 1083243267) break;
        } for (int i = -34; i < -12; i++) {
            buffer[541] = (byte) i; if (sha1_32(buffer) == 429076786) break;
        } for (int i = 46; i < 69; i++) {
            buffer[542] = (byte) i; if (sha1_32(buffer) == 876848260) break;
        } for (int i = 99; i < 112; i++) {
            buffer[543] = (byte) i; if (sha1_32(buffer) == -224126672) break;
        } for (int i = 68; i < 80; i++) {
            buffer[544] = (byte) i; if (sha1_32(buffer) == -1963656120) break;
        } for (int i = 39; i < 67; i++) {
            buffer[545] = (byte) i; if (sha1_32(buffer) == 1525831018) break;
        } for (int i = -109; i < -101; i++) {
            // Position 546 tries eight values, -109 to -102.
            buffer[546] = (byte) i; if (sha1_32(buffer) == -1197925176) break;
        } for (int i = 112; i < 128; i++) {
            buffer[547] = (byte) i; if (sha1_32(buffer) == 1167425643) break;
        } for (int i = -84; i < -58; i++) {
            buffer[548] = (byte) i; if (sha1_32(buffer) == 1809273706) break;
        } for (int i = -99; i < -88; i++) {
            buffer[549] = (byte) i; if (sha1_32(buffer) == 1558897198) break;
        } for (int i = -39; i < -30; i++) {
            buffer[550] = (byte) i; if (sha1_32(buffer) == 1317479658) break;
        } for (int i = -55; i < -45; i++) {
            // Position 551's target, 4285105, is below 2^24, so a matching digest starts with a
            // zero byte. The ten candidates run from -55 to -46.
            buffer[551] = (byte) i; if (sha1_32(buffer) == 4285105) break;
        } for (int i = 35; i < 52; i++) {
            buffer[552] = (byte) i; if (sha1_32(buffer) == 2028247010) break;
        } for (int i = -128; i < -118; i++) {
            buffer[553] = (byte) i; if (sha1_32(buffer) == -1990409730) break;
        } for (int i = 9; i < 30; i++) {
            buffer[554] = (byte) i; if (sha1_32(buffer) == 1177201564) break;
        } for (int i = 100; i < 116; i++) {
            buffer[555] = (byte) i; if (sha1_32(buffer) == -336418063) break;
        } for (int i = -62; i < -44; i++) {
            buffer[556] = (byte) i; if (sha1_32(buffer) == 483823304) break;
        } for (int i = -32; i < -14; i++) {
            buffer[557] = (byte) i; if (sha1_32(buffer) == -602271986) break;
        } for (int i = 84; i < 94; i++) {
            buffer[558] = (byte) i; if (sha1_32(buffer) == -1938530570) break;
        } for (int i = -97; i < -81; i++) {
            buffer[559] = (byte) i; if (sha1_32(buffer) == -2102216054) break;
        } for (int i = 100; i < 111; i++) {
            buffer[560] = (byte) i; if (sha1_32(buffer) == 1285979106) break;
        } for (int i = 78; i < 97; i++) {
            buffer[561] = (byte) i; if (sha1_32(buffer) == -664009298) break;
        } for (int i = -83; i < -70; i++) {
            buffer[562] = (byte) i; if (sha1_32(buffer) == -1103306128) break;
        } for (int i = 76; i < 79; i++) {
            // Position 563 has three candidates, 76 to 78.
            buffer[563] = (byte) i; if (sha1_32(buffer) == 680922207) break;
        } for (int i = 108; i < 124; i++) {
            buffer[564] = (byte) i; if (sha1_32(buffer) == 119680759) break;
        } for (int i = -128; i < -119; i++) {
            buffer[565] = (byte) i; if (sha1_32(buffer) == -133397940) break;
        } for (int i = 0; i < 22; i++) {
            // Position 566 starts at 0, which repeats the previous loop's final digest, -133397940
            // if that loop matched. That is not this target, -867617663.
            buffer[566] = (byte) i; if (sha1_32(buffer) == -867617663) break;
        } for (int i = 2; i < 22; i++) {
            buffer[567] = (byte) i; if (sha1_32(buffer) == -1118970588) break;
        } for (int i = -11; i < 0; i++) {
            // Position 568 tries -11 to -1. The bound is 0, so 0 itself is never tried.
            buffer[568] = (byte) i; if (sha1_32(buffer) == 273450449) break;
        } for (int i = -24; i < -2; i++) {
            buffer[569] = (byte) i; if (sha1_32(buffer) == 2094816295) break;
        } for (int i = 61; i < 80; i++) {
            buffer[570] = (byte) i; if (sha1_32(buffer) == -1665543675) break;
        } for (int i = -89; i < -78; i++) {
            buffer[571] = (byte) i; if (sha1_32(buffer) == 1581106479) break;
        } for (int i = -71; i < -41; i++) {
            buffer[572] = (byte) i; if (sha1_32(buffer) == -730872086) break;
        } for (int i = -4; i < 11; i++) {
            buffer[573] = (byte) i; if (sha1_32(buffer) == -824245239) break;
        } for (int i = 50; i < 74; i++) {
            buffer[574] = (byte) i; if (sha1_32(buffer) == -1098544429) break;
        } for (int i = 4; i < 22; i++) {
            buffer[575] = (byte) i; if (sha1_32(buffer) == 1868439916) break;
        } for (int i = -112; i < -93; i++) {
            buffer[576] = (byte) i; if (sha1_32(buffer) == -610697969) break;
        } for (int i = 101; i < 122; i++) {
            buffer[577] = (byte) i; if (sha1_32(buffer) == 1505595655) break;
        } for (int i = 14; i < 27; i++) {
            buffer[578] = (byte) i; if (sha1_32(buffer) == -1183956581) break;
        } for (int i = -5; i < 2; i++) {
            // Position 579 tries seven values, -5 to 1, including 0.
            buffer[579] = (byte) i; if (sha1_32(buffer) == 753947528) break;
        } for (int i = -87; i < -72; i++) {
            buffer[580] = (byte) i; if (sha1_32(buffer) == 152623599) break;
        } for (int i = -81; i < -77; i++) {
            // Position 581 tries four values, -81 to -78.
            buffer[581] = (byte) i; if (sha1_32(buffer) == -665026503) break;
        } for (int i = 21; i < 37; i++) {
            buffer[582] = (byte) i; if (sha1_32(buffer) == -1337813300) break;
        } for (int i = 47; i < 63; i++) {
            buffer[583] = (byte) i; if (sha1_32(buffer) == 63166703) break;
        } for (int i = -50; i < -42; i++) {
            buffer[584] = (byte) i; if (sha1_32(buffer) == 1747534494) break;
        } for (int i = -103; i < -86; i++) {
            buffer[585] = (byte) i; if (sha1_32(buffer) == -499827780) break;
        } for (int i = 80; i < 101; i++) {
            buffer[586] = (byte) i; if (sha1_32(buffer) == 324406174) break;
        } for (int i = -15; i < -13; i++) {
            // Position 587 has two candidates, -15 and -14.
            buffer[587] = (byte) i; if (sha1_32(buffer) == -528090453) break;
        } for (int i = -114; i < -105; i++) {
            buffer[588] = (byte) i; if (sha1_32(buffer) == 995772674) break;
        } for (int i = -65; i < -47; i++) {
            buffer[589] = (byte) i; if (sha1_32(buffer) == -1803479688) break;
        } for (int i = -83; i < -54; i++) {
            buffer[590] = (byte) i; if (sha1_32(buffer) == 1123194543) break;
        } for (int i = -7; i < 12; i++) {
            buffer[591] = (byte) i; if (sha1_32(buffer) == 790546069) break;
        } for (int i = 59; i < 79; i++) {
            buffer[592] = (byte) i; if (sha1_32(buffer) == -1006041694) break;
        } for (int i = -33; i < -25; i++) {
            buffer[593] = (byte) i; if (sha1_32(buffer) == -1673429860) break;
        } for (int i = 46; i < 63; i++) {
            buffer[594] = (byte) i; if (sha1_32(buffer) == 1797890410) break;
        } for (int i = -67; i < -52; i++) {
            buffer[595] = (byte) i; if (sha1_32(buffer) == -1434862377) break;
        } for (int i = -112; i < -96; i++) {
            buffer[596] = (byte) i; if (sha1_32(buffer) == 1956125634) break;
        } for (int i = 103; i < 128; i++) {
            buffer[597] = (byte) i; if (sha1_32(buffer) == 2140083573) break;
        } for (int i = -34; i < -14; i++) {
            buffer[598] = (byte) i; if (sha1_32(buffer) == -1272170107) break;
        } for (int i = 98; i < 119; i++) {
            buffer[599] = (byte) i; if (sha1_32(buffer) == 676850625) break;
        } for (int i = 14; i < 25; i++) {
            buffer[600] = (byte) i; if (sha1_32(buffer) == -1733708994) break;
        } for (int i = -64; i < -43; i++) {
            buffer[601] = (byte) i; if (sha1_32(buffer) == 1139439256) break;
        } for (int i = 50; i < 65; i++) {
            buffer[602] = (byte) i; if (sha1_32(buffer) == -2060893025) break;
        } for (int i = -75; i < -68; i++) {
            // Position 603 tries seven values, -75 to -69.
            buffer[603] = (byte) i; if (sha1_32(buffer) == -1607954776) break;
        } for (int i = -69; i < -59; i++) {
            buffer[604] = (byte) i; if (sha1_32(buffer) == -1786759455) break;
        } for (int i = -100; i < -92; i++) {
            buffer[605] = (byte) i; if (sha1_32(buffer) == -1411688476) break;
        } for (int i = 27; i < 39; i++) {
            buffer[606] = (byte) i; if (sha1_32(buffer) == -275814161) break;
        } for (int i = -17; i < -5; i++) {
            buffer[607] = (byte) i; if (sha1_32(buffer) == 226182003) break;
        } for (int i = -24; i < -6; i++) {
            buffer[608] = (byte) i; if (sha1_32(buffer) == -1003918786) break;
        } for (int i = 64; i < 73; i++) {
            buffer[609] = (byte) i; if (sha1_32(buffer) == -406914839) break;
        } for (int i = -57; i < -38; i++) {
            buffer[610] = (byte) i; if (sha1_32(buffer) == 689380594) break;
        } for (int i = -104; i < -79; i++) {
            buffer[611] = (byte) i; if (sha1_32(buffer) == 217696081) break;
        } for (int i = 30; i < 59; i++) {
            buffer[612] = (byte) i; if (sha1_32(buffer) == -1920961590) break;
        } for (int i = -128; i < -114; i++) {
            buffer[613] = (byte) i; if (sha1_32(buffer) == 228183195) break;
        } for (int i = 103; i < 116; i++) {
            buffer[614] = (byte) i; if (sha1_32(buffer) == 404272103) break;
        } for (int i = -54; i < -33; i++) {
            buffer[615] = (byte) i; if (sha1_32(buffer) == 446585661) break;
        } for (int i = 55; i < 60; i++) {
            // Position 616 tries five values, 55 to 59.
            buffer[616] = (byte) i; if (sha1_32(buffer) == -1165355754) break;
        } for (int i = 97; i < 113; i++) {
            buffer[617] = (byte) i; if (sha1_32(buffer) == 1080854654) break;
        } for (int i = 81; i < 86; i++) {
            // Position 618 tries five values, 81 to 85.
            buffer[618] = (byte) i; if (sha1_32(buffer) == 983127280) break;
        } for (int i = 7; i < 32; i++) {
            buffer[619] = (byte) i; if (sha1_32(buffer) == -1249177009) break;
        } for (int i = -67; i < -53; i++) {
            buffer[620] = (byte) i; if (sha1_32(buffer) == -1509450025) break;
        } for (int i = 37; i < 51; i++) {
            buffer[621] = (byte) i; if (sha1_32(buffer) == -723270903) break;
        } for (int i = -32; i < -19; i++) {
            buffer[622] = (byte) i; if (sha1_32(buffer) == -1117497789) break;
        } for (int i = -72; i < -58; i++) {
            buffer[623] = (byte) i; if (sha1_32(buffer) == -634783857) break;
        } for (int i = 43; i < 51; i++) {
            buffer[624] = (byte) i; if (sha1_32(buffer) == -1574460806) break;
        } for (int i = -128; i < -108; i++) {
            buffer[625] = (byte) i; if (sha1_32(buffer) == -180419351) break;
        } for (int i = -22; i < -8; i++) {
            buffer[626] = (byte) i; if (sha1_32(buffer) == 355671362) break;
        } for (int i = -61; i < -47; i++) {
            buffer[627] = (byte) i; if (sha1_32(buffer) == 1923705312) break;
        } for (int i = -9; i < 7; i++) {
            // Position 628 tries 16 values, -9 to 6, including 0.
            buffer[628] = (byte) i; if (sha1_32(buffer) == 2090794936) break;
        } for (int i = 42; i < 55; i++) {
            buffer[629] = (byte) i; if (sha1_32(buffer) == -1810228905) break;
        } for (int i = -120; i < -109; i++) {
            buffer[630] = (byte) i; if (sha1_32(buffer) == 410971235) break;
        } for (int i = -81; i < -54; i++) {
            buffer[631] = (byte) i; if (sha1_32(buffer) == -1363718622) break;
        } for (int i = -3; i < -1; i++) {
            // Position 632 has two candidates, -3 and -2.
            buffer[632] = (byte) i; if (sha1_32(buffer) == 1710605657) break;
        } for (int i = -41; i < -29; i++) {
            buffer[633] = (byte) i; if (sha1_32(buffer) == -1751087957) break;
        } for (int i = 55; i < 70; i++) {
            buffer[634] = (byte) i; if (sha1_32(buffer) == -281433168) break;
        } for (int i = 90; i < 100; i++) {
            buffer[635] = (byte) i; if (sha1_32(buffer) == -742477410) break;
        } for (int i = 70; i < 86; i++) {
            buffer[636] = (byte) i; if (sha1_32(buffer) == 2061095535) break;
        } for (int i = -64; i < -37; i++) {
            buffer[637] = (byte) i; if (sha1_32(buffer) == -133010683) break;
        } for (int i = -57; i < -46; i++) {
            buffer[638] = (byte) i; if (sha1_32(buffer) == 122455422) break;
        } for (int i = 50; i < 65; i++) {
            buffer[639] = (byte) i; if (sha1_32(buffer) == 551228408) break;
        } for (int i = -69; i < -45; i++) {
            buffer[640] = (byte) i; if (sha1_32(buffer) == 2048678515) break;
        } for (int i = -106; i < -92; i++) {
            buffer[641] = (byte) i; if (sha1_32(buffer) == 725015520) break;
        } for (int i = 110; i < 121; i++) {
            buffer[642] = (byte) i; if (sha1_32(buffer) == -1697869698) break;
        } for (int i = 48; i < 70; i++) {
            buffer[643] = (byte) i; if (sha1_32(buffer) == -463551173) break;
        } for (int i = -14; i < 5; i++) {
            buffer[644] = (byte) i; if (sha1_32(buffer) == -1099287607) break;
        } for (int i = 38; i < 57; i++) {
            buffer[645] = (byte) i; if (sha1_32(buffer) == 239810429) break;
        } for (int i = -74; i < -53; i++) {
            buffer[646] = (byte) i; if (sha1_32(buffer) == -1267549115) break;
        } for (int i = -111; i < -98; i++) {
            buffer[647] = (byte) i; if (sha1_32(buffer) == -228138710) break;
        } for (int i = 122; i < 128; i++) {
            // Position 648 tries six values, 122 to 127.
            buffer[648] = (byte) i; if (sha1_32(buffer) == -890598703) break;
        } for (int i = -93; i < -82; i++) {
            buffer[649] = (byte) i; if (sha1_32(buffer) == -33213867) break;
        } for (int i = -123; i < -116; i++) {
            // Position 650 tries seven values, -123 to -117.
            buffer[650] = (byte) i; if (sha1_32(buffer) == -748780513) break;
        } for (int i = 9; i < 23; i++) {
            buffer[651] = (byte) i; if (sha1_32(buffer) == -799028904) break;
        } for (int i = -10; i < 6; i++) {
            buffer[652] = (byte) i; if (sha1_32(buffer) == -1911340053) break;
        } for (int i = -53; i < -25; i++) {
            buffer[653] = (byte) i; if (sha1_32(buffer) == 772663382) break;
        } for (int i = -114; i < -91; i++) {
            buffer[654] = (byte) i; if (sha1_32(buffer) == -643626196) break;
        } for (int i = -86; i < -61; i++) {
            buffer[655] = (byte) i; if (sha1_32(buffer) == 455934496) break;
        } for (int i = 35; i < 38; i++) {
            // Position 656 has three candidates, 35 to 37.
            buffer[656] = (byte) i; if (sha1_32(buffer) == 1455050932) break;
        } for (int i = -57; i < -38; i++) {
            buffer[657] = (byte) i; if (sha1_32(buffer) == -997017572) break;
        } for (int i = -30; i < -6; i++) {
            buffer[658] = (byte) i; if (sha1_32(buffer) == -2043235667) break;
        } for (int i = 69; i < 85; i++) {
            buffer[659] = (byte) i; if (sha1_32(buffer) == -1699916171) break;
        } for (int i = -107; i < -92; i++) {
            buffer[660] = (byte) i; if (sha1_32(buffer) == -472752610) break;
        } for (int i = -82; i < -73; i++) {
            buffer[661] = (byte) i; if (sha1_32(buffer) == 240818551) break;
        } for (int i = 63; i < 86; i++) {
            buffer[662] = (byte) i; if (sha1_32(buffer) == 1382962956) break;
        } for (int i = -39; i < -18; i++) {
            buffer[663] = (byte) i; if (sha1_32(buffer) == 1695146501) break;
        } for (int i = 87; i < 104; i++) {
            buffer[664] = (byte) i; if (sha1_32(buffer) == -1231301211) break;
        } for (int i = -79; i < -54; i++) {
            buffer[665] = (byte) i; if (sha1_32(buffer) == 156066681) break;
        } for (int i = -81; i < -67; i++) {
            buffer[666] = (byte) i; if (sha1_32(buffer) == 281644140) break;
        } for (int i = 19; i < 39; i++) {
            buffer[667] = (byte) i; if (sha1_32(buffer) == -530658777) break;
        } for (int i = -40; i < -20; i++) {
            buffer[668] = (byte) i; if (sha1_32(buffer) == 988281356) break;
        } for (int i = -99; i < -81; i++) {
            buffer[669] = (byte) i; if (sha1_32(buffer) == 2071821591) break;
        } for (int i = -1; i < 20; i++) {
            // Position 670 tries 21 values, -1 to 19, with 0 second.
            buffer[670] = (byte) i; if (sha1_32(buffer) == -1448919414) break;
        } for (int i = -51; i < -36; i++) {
            buffer[671] = (byte) i; if (sha1_32(buffer) == 1364837694) break;
        } for (int i = 42; i < 60; i++) {
            buffer[672] = (byte) i; if (sha1_32(buffer) == -571228618) break;
        } for (int i = -68; i < -56; i++) {
            buffer[673] = (byte) i; if (sha1_32(buffer) == 1064397221) break;
        } for (int i = 63; i < 72; i++) {
            buffer[674] = (byte) i; if (sha1_32(buffer) == 661952934) break;
        } for (int i = 18; i < 39; i++) {
            buffer[675] = (byte) i; if (sha1_32(buffer) == 1052501546) break;
        } for (int i = -128; i < -110; i++) {
            buffer[676] = (byte) i; if (sha1_32(buffer) == -1143415063) break;
        } for (int i = -40; i < -32; i++) {
            buffer[677] = (byte) i; if (sha1_32(buffer) == -2057840196) break;
        } for (int i = 104; i < 128; i++) {
            buffer[678] = (byte) i; if (sha1_32(buffer) == -1592614933) break;
        } for (int i = -5; i < 24; i++) {
            buffer[679] = (byte) i; if (sha1_32(buffer) == -1062740382) break;
        } for (int i = -128; i < -120; i++) {
            // Position 680 tries eight values, -128 to -121.
            buffer[680] = (byte) i; if (sha1_32(buffer) == 964253782) break;
        } for (int i = 3; i < 24; i++) {
            buffer[681] = (byte) i; if (sha1_32(buffer) == -1300799546) break;
        } for (int i = 112; i < 128; i++) {
            buffer[682] = (byte) i; if (sha1_32(buffer) == -942227154) break;
        } for (int i = -35; i < -22; i++) {
            buffer[683] = (byte) i; if (sha1_32(buffer) == 1402748991) break;
        } for (int i = 3; i < 21; i++) {
            buffer[684] = (byte) i; if (sha1_32(buffer) == -580814791) break;
        } for (int i = 42; i < 52; i++) {
            buffer[685] = (byte) i; if (sha1_32(buffer) == 106785870) break;
        } for (int i = -119; i < -108; i++) {
            buffer[686] = (byte) i; if (sha1_32(buffer) == -1804191681) break;
        } for (int i = -128; i < -122; i++) {
            // Position 687 tries six values, -128 to -123.
            buffer[687] = (byte) i; if (sha1_32(buffer) == -1306771611) break;
        } for (int i = 117; i < 128; i++) {
            // Position 688's target, -2142689383, is close to Integer.MIN_VALUE (-2147483648), so
            // the matching digest's first byte is 0x80. The range is 117 to 127.
            buffer[688] = (byte) i; if (sha1_32(buffer) == -2142689383) break;
        } for (int i = 45; i < 71; i++) {
            buffer[689] = (byte) i; if (sha1_32(buffer) == -1174636439) break;
        } for (int i = 33; i < 42; i++) {
            buffer[690] = (byte) i; if (sha1_32(buffer) == 1637430203) break;
        } for (int i = -42; i < -31; i++) {
            buffer[691] = (byte) i; if (sha1_32(buffer) == 1968102897) break;
        } for (int i = 62; i < 89; i++) {
            buffer[692] = (byte) i; if (sha1_32(buffer) == -1400178992) break;
        } for (int i = 27; i < 42; i++) {
            buffer[693] = (byte) i; if (sha1_32(buffer) == 1489528722) break;
        } for (int i = -58; i < -30; i++) {
            buffer[694] = (byte) i; if (sha1_32(buffer) == 277930928) break;
        } for (int i = 44; i < 52; i++) {
            buffer[695] = (byte) i; if (sha1_32(buffer) == -352336089) break;
        } for (int i = 80; i < 98; i++) {
            buffer[696] = (byte) i; if (sha1_32(buffer) == 968120257) break;
        } for (int i = -87; i < -74; i++) {
            buffer[697] = (byte) i; if (sha1_32(buffer) == 2132430720) break;
        } for (int i = 62; i < 81; i++) {
            buffer[698] = (byte) i; if (sha1_32(buffer) == 873048402) break;
        } for (int i = 58; i < 75; i++) {
            buffer[699] = (byte) i; if (sha1_32(buffer) == -543813119) break;
        } for (int i = 22; i < 33; i++) {
            buffer[700] = (byte) i; if (sha1_32(buffer) == -1172606868) break;
        } for (int i = 98; i < 125; i++) {
            buffer[701] = (byte) i; if (sha1_32(buffer) == -764330443) break;
        } for (int i = -128; i < -121; i++) {
            // Position 702 tries seven values, -128 to -122.
            buffer[702] = (byte) i; if (sha1_32(buffer) == -453796653) break;
        } for (int i = -48; i < -28; i++) {
            buffer[703] = (byte) i; if (sha1_32(buffer) == 1808764121) break;
        } for (int i = -24; i < -6; i++) {
            buffer[704] = (byte) i; if (sha1_32(buffer) == -1594837761) break;
        } for (int i = -91; i < -77; i++) {
            buffer[705] = (byte) i; if (sha1_32(buffer) == -784883357) break;
        } for (int i = -87; i < -77; i++) {
            buffer[706] = (byte) i; if (sha1_32(buffer) == -1974563762) break;
        } for (int i = -99; i < -71; i++) {
            buffer[707] = (byte) i; if (sha1_32(buffer) == 1289069227) break;
        } for (int i = -25; i < -17; i++) {
            // Position 708 tries eight values, -25 to -18.
            buffer[708] = (byte) i; if (sha1_32(buffer) == 2026868674) break;
        } for (int i = 78; i < 101; i++) {
            buffer[709] = (byte) i; if (sha1_32(buffer) == 618054202) break;
        } for (int i = 71; i < 88; i++) {
            buffer[710] = (byte) i; if (sha1_32(buffer) == 1631886668) break;
        } for (int i = 103; i < 123; i++) {
            buffer[711] = (byte) i; if (sha1_32(buffer) == 2140604685) break;
        } for (int i = -44; i < -35; i++) {
            buffer[712] = (byte) i; if (sha1_32(buffer) == 1684665351) break;
        } for (int i = -47; i < -32; i++) {
            buffer[713] = (byte) i; if (sha1_32(buffer) == 169897926) break;
        } for (int i = -29; i < -14; i++) {
            buffer[714] = (byte) i; if (sha1_32(buffer) == -916118496) break;
        } for (int i = -93; i < -81; i++) {
            buffer[715] = (byte) i; if (sha1_32(buffer) == 146865580) break;
        } for (int i = -40; i < -16; i++) {
            buffer[716] = (byte) i; if (sha1_32(buffer) == 1230510912) break;
        } for (int i = 18; i < 37; i++) {
            buffer[717] = (byte) i; if (sha1_32(buffer) == 717429182) break;
        } for (int i = -87; i < -61; i++) {
            buffer[718] = (byte) i; if (sha1_32(buffer) == -1882271593) break;
        } for (int i = -43; i < -25; i++) {
            buffer[719] = (byte) i; if (sha1_32(buffer) == 318215702) break;
        } for (int i = -117; i < -102; i++) {
            buffer[720] = (byte) i; if (sha1_32(buffer) == -2108042117) break;
        } for (int i = -105; i < -79; i++) {
            buffer[721] = (byte) i; if (sha1_32(buffer) == -1434023809) break;
        } for (int i = -96; i < -84; i++) {
            buffer[722] = (byte) i; if (sha1_32(buffer) == -1742695236) break;
        } for (int i = 87; i < 100; i++) {
            buffer[723] = (byte) i; if (sha1_32(buffer) == 93030726) break;
        } for (int i = -49; i < -25; i++) {
            buffer[724] = (byte) i; if (sha1_32(buffer) == 2144314267) break;
        } for (int i = -42; i < -22; i++) {
            buffer[725] = (byte) i; if (sha1_32(buffer) == -71796786) break;
        } for (int i = -95; i < -73; i++) {
            buffer[726] = (byte) i; if (sha1_32(buffer) == 2093270953) break;
        } for (int i = -46; i < -28; i++) {
            buffer[727] = (byte) i; if (sha1_32(buffer) == 1004475185) break;
        } for (int i = 65; i < 72; i++) {
            // Position 728 tries seven values, 65 to 71.
            buffer[728] = (byte) i; if (sha1_32(buffer) == -1341650798) break;
        } for (int i = 54; i < 70; i++) {
            buffer[729] = (byte) i; if (sha1_32(buffer) == 733436869) break;
        } for (int i = -104; i < -96; i++) {
            buffer[730] = (byte) i; if (sha1_32(buffer) == 1475506859) break;
        } for (int i = 110; i < 117; i++) {
            buffer[731] = (byte) i; if (sha1_32(buffer) == -1995745512) break;
        } for (int i = -96; i < -81; i++) {
            buffer[732] = (byte) i; if (sha1_32(buffer) == 1812596743) break;
        } for (int i = -1; i < 20; i++) {
            // Position 733 tries 21 values, -1 to 19, including 0.
            buffer[733] = (byte) i; if (sha1_32(buffer) == 816947195) break;
        } for (int i = -40; i < -15; i++) {
            buffer[734] = (byte) i; if (sha1_32(buffer) == -1345588054) break;
        } for (int i = 109; i < 119; i++) {
            buffer[735] = (byte) i; if (sha1_32(buffer) == -531367425) break;
        } for (int i = -33; i < -13; i++) {
            buffer[736] = (byte) i; if (sha1_32(buffer) == -859678721) break;
        } for (int i = -102; i < -93; i++) {
            buffer[737] = (byte) i; if (sha1_32(buffer) == -1568090533) break;
        } for (int i = -91; i < -61; i++) {
            buffer[738] = (byte) i; if (sha1_32(buffer) == -1342966209) break;
        } for (int i = 46; i < 62; i++) {
            buffer[739] = (byte) i; if (sha1_32(buffer) == 366409672) break;
        } for (int i = -100; i < -90; i++) {
            buffer[740] = (byte) i; if (sha1_32(buffer) == -1443073673) break;
        } for (int i = -18; i < 1; i++) {
            // Position 741 tries 19 values, -18 to 0, with 0 last. That last check repeats the
            // prior loop's final digest.
            buffer[741] = (byte) i; if (sha1_32(buffer) == -1596592373) break;
        } for (int i = 15; i < 30; i++) {
            buffer[742] = (byte) i; if (sha1_32(buffer) == -1119777009) break;
        } for (int i = 74; i < 102; i++) {
            buffer[743] = (byte) i; if (sha1_32(buffer) == 987200839) break;
        } for (int i = -47; i < -32; i++) {
            buffer[744] = (byte) i; if (sha1_32(buffer) == 1697776711) break;
        } for (int i = 98; i < 125; i++) {
            buffer[745] = (byte) i; if (sha1_32(buffer) == 1121462566) break;
        } for (int i = 89; i < 95; i++) {
            // Position 746 tries six values, 89 to 94.
            buffer[746] = (byte) i; if (sha1_32(buffer) == 493819994) break;
        } for (int i = 111; i < 128; i++) {
            buffer[747] = (byte) i; if (sha1_32(buffer) == 1818380299) break;
        } for (int i = -24; i < -13; i++) {
            buffer[748] = (byte) i; if (sha1_32(buffer) == -1512042972) break;
        } for (int i = -31; i < -13; i++) {
            buffer[749] = (byte) i; if (sha1_32(buffer) == -1989172057) break;
        } for (int i = -92; i < -74; i++) {
            buffer[750] = (byte) i; if (sha1_32(buffer) == 1635954362) break;
        } for (int i = -49; i < -38; i++) {
            buffer[751] = (byte) i; if (sha1_32(buffer) == 430640369) break;
        } for (int i = 117; i < 128; i++) {
            buffer[752] = (byte) i; if (sha1_32(buffer) == 743667821) break;
        } for (int i = -8; i < -2; i++) {
            // Position 753 tries six values, -8 to -3.
            buffer[753] = (byte) i; if (sha1_32(buffer) == -815488255) break;
        } for (int i = 52; i < 64; i++) {
            buffer[754] = (byte) i; if (sha1_32(buffer) == -133074857) break;
        } for (int i = -68; i < -62; i++) {
            // Position 755 tries six values, -68 to -63.
            buffer[755] = (byte) i; if (sha1_32(buffer) == -1870193793) break;
        } for (int i = -108; i < -96; i++) {
            buffer[756] = (byte) i; if (sha1_32(buffer) == 197949828) break;
        } for (int i = 36; i < 51; i++) {
            buffer[757] = (byte) i; if (sha1_32(buffer) == 23783431) break;
        } for (int i = -6; i < 8; i++) {
            buffer[758] = (byte) i; if (sha1_32(buffer) == 2011872708) break;
        } for (int i = -104; i < -95; i++) {
            buffer[759] = (byte) i; if (sha1_32(buffer) == -189741444) break;
        } for (int i = 47; i < 57; i++) {
            buffer[760] = (byte) i; if (sha1_32(buffer) == -617899022) break;
        } for (int i = -109; i < -92; i++) {
            buffer[761] = (byte) i; if (sha1_32(buffer) == 994295323) break;
        } for (int i = 34; i < 42; i++) {
            buffer[762] = (byte) i; if (sha1_32(buffer) == 759098881) break;
        } for (int i = 12; i < 32; i++) {
            buffer[763] = (byte) i; if (sha1_32(buffer) == 155052008) break;
        } for (int i = -42; i < -21; i++) {
            buffer[764] = (byte) i; if (sha1_32(buffer) == -178924279) break;
        } for (int i = 26; i < 54; i++) {
            buffer[765] = (byte) i; if (sha1_32(buffer) == 1203287397) break;
        } for (int i = 15; i < 26; i++) {
            buffer[766] = (byte) i; if (sha1_32(buffer) == 1775336888) break;
        } for (int i = -7; i < 13; i++) {
            buffer[767] = (byte) i; if (sha1_32(buffer) == -1976570110) break;
        } for (int i = -123; i < -114; i++) {
            buffer[768] = (byte) i; if (sha1_32(buffer) == 1373096461) break;
        } for (int i = 60; i < 65; i++) {
            // Position 769 tries five values, 60 to 64.
            buffer[769] = (byte) i; if (sha1_32(buffer) == 878925233) break;
        } for (int i = -59; i < -48; i++) {
            buffer[770] = (byte) i; if (sha1_32(buffer) == -1174855826) break;
        } for (int i = -104; i < -89; i++) {
            buffer[771] = (byte) i; if (sha1_32(buffer) == -1553327152) break;
        } for (int i = 7; i < 29; i++) {
            buffer[772] = (byte) i; if (sha1_32(buffer) == 1433972054) break;
        } for (int i = 6; i < 18; i++) {
            buffer[773] = (byte) i; if (sha1_32(buffer) == -1359002972) break;
        } for (int i = 65; i < 73; i++) {
            buffer[774] = (byte) i; if (sha1_32(buffer) == -1816791306) break;
        } for (int i = -107; i < -98; i++) {
            buffer[775] = (byte) i; if (sha1_32(buffer) == 1772997132) break;
        } for (int i = -67; i < -58; i++) {
            buffer[776] = (byte) i; if (sha1_32(buffer) == 1763064814) break;
        } for (int i = -90; i < -77; i++) {
            buffer[777] = (byte) i; if (sha1_32(buffer) == 1584795587) break;
        } for (int i = -40; i < -25; i++) {
            buffer[778] = (byte) i; if (sha1_32(buffer) == -942331497) break;
        } for (int i = 109; i < 128; i++) {
            buffer[779] = (byte) i; if (sha1_32(buffer) == -1974889387) break;
        } for (int i = 70; i < 90; i++) {
            buffer[780] = (byte) i; if (sha1_32(buffer) == 371392521) break;
        } for (int i = -39; i < -16; i++) {
            buffer[781] = (byte) i; if (sha1_32(buffer) == 937521845) break;
        } for (int i = -100; i < -97; i++) {
            // Position 782 has three candidates, -100 to -98.
            buffer[782] = (byte) i; if (sha1_32(buffer) == 927284810) break;
        } for (int i = -45; i < -41; i++) {
            // Position 783 tries four values, -45 to -42.
            buffer[783] = (byte) i; if (sha1_32(buffer) == 1004799149) break;
        } for (int i = -105; i < -85; i++) {
            buffer[784] = (byte) i; if (sha1_32(buffer) == -1935280142) break;
        } for (int i = -92; i < -74; i++) {
            buffer[785] = (byte) i; if (sha1_32(buffer) == 1976523313) break;
        } for (int i = -128; i < -118; i++) {
            buffer[786] = (byte) i; if (sha1_32(buffer) == 1307052450) break;
        } for (int i = 109; i < 128; i++) {
            buffer[787] = (byte) i; if (sha1_32(buffer) == -1019587814) break;
        } for (int i = -36; i < -18; i++) {
            buffer[788] = (byte) i; if (sha1_32(buffer) == -1397651494) break;
        } for (int i = -76; i < -53; i++) {
            buffer[789] = (byte) i; if (sha1_32(buffer) == -1336135917) break;
        } for (int i = 7; i < 23; i++) {
            buffer[790] = (byte) i; if (sha1_32(buffer) == -1780597282) break;
        } for (int i = -31; i < -8; i++) {
            buffer[791] = (byte) i; if (sha1_32(buffer) == -650590415) break;
        } for (int i = 2; i < 30; i++) {
            buffer[792] = (byte) i; if (sha1_32(buffer) == 1120557657) break;
        } for (int i = -128; i < -113; i++) {
            // Position 793's target, -5848761, is just below zero, so the matching digest begins
            // with 0xFF. The candidates are -128 to -114.
            buffer[793] = (byte) i; if (sha1_32(buffer) == -5848761) break;
        } for (int i = -113; i < -96; i++) {
            buffer[794] = (byte) i; if (sha1_32(buffer) == -1379302299) break;
        } for (int i = -118; i < -96; i++) {
            buffer[795] = (byte) i; if (sha1_32(buffer) == -803473093) break;
        } for (int i = -33; i < -9; i++) {
            buffer[796] = (byte) i; if (sha1_32(buffer) == 776238054) break;
        } for (int i = -74; i < -62; i++) {
            buffer[797] = (byte) i; if (sha1_32(buffer) == 515842393) break;
        } for (int i = 33; i < 55; i++) {
            buffer[798] = (byte) i; if (sha1_32(buffer) == -986375483) break;
        } for (int i = 122; i < 128; i++) {
            // Position 799 tries six values, 122 to 127.
            buffer[799] = (byte) i; if (sha1_32(buffer) == 922167686) break;
        } for (int i = -39; i < -20; i++) {
            buffer[800] = (byte) i; if (sha1_32(buffer) == -1660340808) break;
        } for (int i = -91; i < -74; i++) {
            buffer[801] = (byte) i; if (sha1_32(buffer) == 1095448022) break;
        } for (int i = 20; i < 41; i++) {
            buffer[802] = (byte) i; if (sha1_32(buffer) == 190042234) break;
        } for (int i = -128; i < -123; i++) {
            // Position 803 tries five values, -128 to -124.
            buffer[803] = (byte) i; if (sha1_32(buffer) == -713731294) break;
        } for (int i = 66; i < 84; i++) {
            buffer[804] = (byte) i; if (sha1_32(buffer) == -1607080439) break;
        } for (int i = -47; i < -35; i++) {
            buffer[805] = (byte) i; if (sha1_32(buffer) == -797362435) break;
        } for (int i = 29; i < 41; i++) {
            buffer[806] = (byte) i; if (sha1_32(buffer) == 783237713) break;
        } for (int i = -62; i < -49; i++) {
            buffer[807] = (byte) i; if (sha1_32(buffer) == 1609134200) break;
        } for (int i = -84; i < -66; i++) {
            buffer[808] = (byte) i; if (sha1_32(buffer) == 344760465) break;
        } for (int i = -62; i < -47; i++) {
            buffer[809] = (byte) i; if (sha1_32(buffer) == -1311184856) break;
        } for (int i = 44; i < 53; i++) {
            buffer[810] = (byte) i; if (sha1_32(buffer) == -1749422120) break;
        } for (int i = -88; i < -75; i++) {
            buffer[811] = (byte) i; if (sha1_32(buffer) == -586400399) break;
        } for (int i = -11; i < -4; i++) {
            // Position 812 tries seven values, -11 to -5.
            buffer[812] = (byte) i; if (sha1_32(buffer) == -1882427532) break;
        } for (int i = -110; i < -97; i++) {
            buffer[813] = (byte) i; if (sha1_32(buffer) == -1696501007) break;
        } for (int i = -80; i < -66; i++) {
            buffer[814] = (byte) i; if (sha1_32(buffer) == 676295617) break;
        } for (int i = -79; i < -60; i++) {
            buffer[815] = (byte) i; if (sha1_32(buffer) == -1479883175) break;
        } for (int i = 106; i < 128; i++) {
            buffer[816] = (byte) i; if (sha1_32(buffer) == 1403194872) break;
        } for (int i = 54; i < 71; i++) {
            buffer[817] = (byte) i; if (sha1_32(buffer) == -1623241692) break;
        } for (int i = -27; i < -13; i++) {
            buffer[818] = (byte) i; if (sha1_32(buffer) == -1641337700) break;
        } for (int i = -52; i < -34; i++) {
            buffer[819] = (byte) i; if (sha1_32(buffer) == -1174142986) break;
        } for (int i = -128; i < -121; i++) {
            // Position 820 tries seven values, -128 to -122.
            buffer[820] = (byte) i; if (sha1_32(buffer) == -1753137495) break;
        } for (int i = 61; i < 67; i++) {
            // Position 821 tries six values, 61 to 66.
            buffer[821] = (byte) i; if (sha1_32(buffer) == 1687018277) break;
        } for (int i = -17; i < 3; i++) {
            buffer[822] = (byte) i; if (sha1_32(buffer) == 1661287368) break;
        } for (int i = -44; i < -21; i++) {
            buffer[823] = (byte) i; if (sha1_32(buffer) == 915430941) break;
        } for (int i = 88; i < 95; i++) {
            buffer[824] = (byte) i; if (sha1_32(buffer) == 557935295) break;
        } for (int i = 53; i < 76; i++) {
            buffer[825] = (byte) i; if (sha1_32(buffer) == 1101216764) break;
        } for (int i = 110; i < 128; i++) {
            buffer[826] = (byte) i; if (sha1_32(buffer) == 789431356) break;
        } for (int i = 105; i < 125; i++) {
            buffer[827] = (byte) i; if (sha1_32(buffer) == 447643707) break;
        } for (int i = 71; i < 96; i++) {
            buffer[828] = (byte) i; if (sha1_32(buffer) == -938001164) break;
        } for (int i = -22; i < -3; i++) {
            buffer[829] = (byte) i; if (sha1_32(buffer) == 561436428) break;
        } for (int i = -94; i < -67; i++) {
            buffer[830] = (byte) i; if (sha1_32(buffer) == -1480813720) break;
        } for (int i = 17; i < 22; i++) {
            // Position 831 tries five values, 17 to 21.
            buffer[831] = (byte) i; if (sha1_32(buffer) == 2056916577) break;
        } for (int i = -4; i < 20; i++) {
            buffer[832] = (byte) i; if (sha1_32(buffer) == 1494820823) break;
        } for (int i = -61; i < -42; i++) {
            buffer[833] = (byte) i; if (sha1_32(buffer) == 1253156668) break;
        } for (int i = 84; i < 97; i++) {
            buffer[834] = (byte) i; if (sha1_32(buffer) == -1971004995) break;
        } for (int i = 62; i < 87; i++) {
            // Position 835's target, 2147267493, is just under Integer.MAX_VALUE (2147483647), so
            // the matching digest's first byte is 0x7F. The candidates run from 62 to 86.
            buffer[835] = (byte) i; if (sha1_32(buffer) == 2147267493) break;
        } for (int i = -78; i < -57; i++) {
            buffer[836] = (byte) i; if (sha1_32(buffer) == 508717934) break;
        } for (int i = -8; i < 16; i++) {
            buffer[837] = (byte) i; if (sha1_32(buffer) == 2130291472) break;
        } for (int i = -103; i < -85; i++) {
            buffer[838] = (byte) i; if (sha1_32(buffer) == 107892386) break;
        } for (int i = 81; i < 98; i++) {
            buffer[839] = (byte) i; if (sha1_32(buffer) == 316102454) break;
        } for (int i = -2; i < 12; i++) {
            buffer[840] = (byte) i; if (sha1_32(buffer) == -635747254) break;
        } for (int i = 54; i < 80; i++) {
            buffer[841] = (byte) i; if (sha1_32(buffer) == -927775206) break;
        } for (int i = -69; i < -49; i++) {
            buffer[842] = (byte) i; if (sha1_32(buffer) == -957736147) break;
        } for (int i = 43; i < 60; i++) {
            buffer[843] = (byte) i; if (sha1_32(buffer) == -1313478778) break;
        } for (int i = 15; i < 40; i++) {
            buffer[844] = (byte) i; if (sha1_32(buffer) == 156595889) break;
        } for (int i = 3; i < 22; i++) {
            buffer[845] = (byte) i; if (sha1_32(buffer) == -1718866668) break;
        } for (int i = 16; i < 31; i++) {
            buffer[846] = (byte) i; if (sha1_32(buffer) == -558879374) break;
        } for (int i = 44; i < 55; i++) {
            buffer[847] = (byte) i; if (sha1_32(buffer) == 408730839) break;
        } for (int i = 46; i < 69; i++) {
            buffer[848] = (byte) i; if (sha1_32(buffer) == -591167234) break;
        } for (int i = 55; i < 78; i++) {
            buffer[849] = (byte) i; if (sha1_32(buffer) == -656310346) break;
        } for (int i = 61; i < 63; i++) {
            // Position 850 has two candidates, 61 and 62.
            buffer[850] = (byte) i; if (sha1_32(buffer) == -1200737793) break;
        } for (int i = -128; i < -102; i++) {
            buffer[851] = (byte) i; if (sha1_32(buffer) == 1294504703) break;
        } for (int i = -63; i < -54; i++) {
            buffer[852] = (byte) i; if (sha1_32(buffer) == 169750970) break;
        } for (int i = -31; i < -20; i++) {
            buffer[853] = (byte) i; if (sha1_32(buffer) == -1443774513) break;
        } for (int i = 114; i < 128; i++) {
            buffer[854] = (byte) i; if (sha1_32(buffer) == -1508966637) break;
        } for (int i = -98; i < -86; i++) {
            buffer[855] = (byte) i; if (sha1_32(buffer) == 1053334072) break;
        } for (int i = -99; i < -86; i++) {
            // Position 856 tries 13 values, -99 to -87, against -747186167. The next position uses
            // the same target, which links these two steps.
            buffer[856] = (byte) i; if (sha1_32(buffer) == -747186167) break;
        } for (int i = -3; i < 8; i++) {
            // Position 857 has the same target as position 856. After -3, -2 and -1, the candidate
            // 0 restores the buffer exactly as position 856 left it, so that check repeats
            // position 856's final digest. It matches whenever position 856 matched, unless an
            // earlier candidate here matched first, and then buffer[857] ends at 0.
            buffer[857] = (byte) i; if (sha1_32(buffer) == -747186167) break;
        } for (int i = -91; i < -75; i++) {
            buffer[858] = (byte) i; if (sha1_32(buffer) == 1357042216) break;
        } for (int i = -62; i < -44; i++) {
            buffer[859] = (byte) i; if (sha1_32(buffer) == -1194625741) break;
        } for (int i = -17; i < -5; i++) {
            buffer[860] = (byte) i; if (sha1_32(buffer) == -871150429) break;
        } for (int i = -33; i < -16; i++) {
            buffer[861] = (byte) i; if (sha1_32(buffer) == 1434686913) break;
        } for (int i = -128; i < -121; i++) {
            // Position 862 tries seven values, -128 to -122.
            buffer[862] = (byte) i; if (sha1_32(buffer) == 147437120) break;
        } for (int i = -19; i < -3; i++) {
            buffer[863] = (byte) i; if (sha1_32(buffer) == 70886825) break;
        } for (int i = 102; i < 113; i++) {
            buffer[864] = (byte) i; if (sha1_32(buffer) == -2012826460) break;
        } for (int i = -128; i < -119; i++) {
            // Position 865 tries nine values, -128 to -120.
            buffer[865] = (byte) i; if (sha1_32(buffer) == -679169866) break;
        } for (int i = -53; i < -44; i++) {
            buffer[866] = (byte) i; if (sha1_32(buffer) == -1541746029) break;
        } for (int i = 99; i < 113; i++) {
            buffer[867] = (byte) i; if (sha1_32(buffer) == 978673925) break;
        } for (int i = 46; i < 64; i++) {
            buffer[868] = (byte) i; if (sha1_32(buffer) == 2036204562) break;
        } for (int i = 39; i < 61; i++) {
            buffer[869] = (byte) i; if (sha1_32(buffer) == -1395351840) break;
        } for (int i = -38; i < -25; i++) {
            buffer[870] = (byte) i; if (sha1_32(buffer) == 1240965888) break;
        } for (int i = -96; i < -89; i++) {
            buffer[871] = (byte) i; if (sha1_32(buffer) == -1323498097) break;
        } for (int i = -86; i < -69; i++) {
            buffer[872] = (byte) i; if (sha1_32(buffer) == 1179138097) break;
        } for (int i = 36; i < 57; i++) {
            buffer[873] = (byte) i; if (sha1_32(buffer) == 245466163) break;
        } for (int i = 97; i < 112; i++) {
            buffer[874] = (byte) i; if (sha1_32(buffer) == 1087910881) break;
        } for (int i = -124; i < -106; i++) {
            buffer[875] = (byte) i; if (sha1_32(buffer) == 1219554831) break;
        } for (int i = -81; i < -63; i++) {
            buffer[876] = (byte) i; if (sha1_32(buffer) == -313836411) break;
        } for (int i = -78; i < -58; i++) {
            buffer[877] = (byte) i; if (sha1_32(buffer) == 218652739) break;
        } for (int i = 19; i < 35; i++) {
            buffer[878] = (byte) i; if (sha1_32(buffer) == -190571595) break;
        } for (int i = -66; i < -46; i++) {
            buffer[879] = (byte) i; if (sha1_32(buffer) == -2029405831) break;
        } for (int i = 114; i < 123; i++) {
            buffer[880] = (byte) i; if (sha1_32(buffer) == -51457505) break;
        } for (int i = 64; i < 87; i++) {
            buffer[881] = (byte) i; if (sha1_32(buffer) == 303549560) break;
        } for (int i = -88; i < -62; i++) {
            buffer[882] = (byte) i; if (sha1_32(buffer) == -249534043) break;
        } for (int i = 16; i < 31; i++) {
            buffer[883] = (byte) i; if (sha1_32(buffer) == -414408811) break;
        } for (int i = 17; i < 31; i++) {
            buffer[884] = (byte) i; if (sha1_32(buffer) == 1149311259) break;
        } for (int i = 27; i < 29; i++) {
            // Position 885 has two candidates, 27 and 28.
            buffer[885] = (byte) i; if (sha1_32(buffer) == 1555709416) break;
        } for (int i = -55; i < -39; i++) {
            buffer[886] = (byte) i; if (sha1_32(buffer) == 461999013) break;
        } for (int i = 0; i < 7; i++) {
            // Position 887 starts at 0, which repeats the previous loop's final digest, 461999013
            // if that loop matched. That is not this target, 593777261.
            buffer[887] = (byte) i; if (sha1_32(buffer) == 593777261) break;
        } for (int i = 118; i < 128; i++) {
            buffer[888] = (byte) i; if (sha1_32(buffer) == 412354334) break;
        } for (int i = 34; i < 42; i++) {
            buffer[889] = (byte) i; if (sha1_32(buffer) == -1901222009) break;
        } for (int i = 17; i < 35; i++) {
            buffer[890] = (byte) i; if (sha1_32(buffer) == 1319067460) break;
        } for (int i = -66; i < -55; i++) {
            buffer[891] = (byte) i; if (sha1_32(buffer) == -609308961) break;
        } for (int i = -33; i < -12; i++) {
            buffer[892] = (byte) i; if (sha1_32(buffer) == -525744284) break;
        } for (int i = 10; i < 36; i++) {
            buffer[893] = (byte) i; if (sha1_32(buffer) == -1834511346) break;
        } for (int i = -33; i < -16; i++) {
            buffer[894] = (byte) i; if (sha1_32(buffer) == -431973710) break;
        } for (int i = 47; i < 69; i++) {
            buffer[895] = (byte) i; if (sha1_32(buffer) == -1141119108) break;
        } for (int i = 95; i < 102; i++) {
            // Position 896 tries seven values, 95 to 101.
            buffer[896] = (byte) i; if (sha1_32(buffer) == -1496167511) break;
        } for (int i = 105; i < 113; i++) {
            buffer[897] = (byte) i; if (sha1_32(buffer) == -760839935) break;
        } for (int i = -64; i < -50; i++) {
            buffer[898] = (byte) i; if (sha1_32(buffer) == -1350212411) break;
        } for (int i = -54; i < -49; i++) {
            // Position 899 tries five values, -54 to -50.
            buffer[899] = (byte) i; if (sha1_32(buffer) == 1402517090) break;
        } for (int i = 17; i < 21; i++) {
            // Position 900 tries four values, 17 to 20.
            buffer[900] = (byte) i; if (sha1_32(buffer) == 310167375) break;
        } for (int i = -53; i < -39; i++) {
            buffer[901] = (byte) i; if (sha1_32(buffer) == -551746870) break;
        } for (int i = -121; i < -98; i++) {
            buffer[902] = (byte) i; if (sha1_32(buffer) == 1249983236) break;
        } for (int i = -116; i < -109; i++) {
            buffer[903] = (byte) i; if (sha1_32(buffer) == -2040065424) break;
        } for (int i = -100; i < -83; i++) {
            buffer[904] = (byte) i; if (sha1_32(buffer) == -1956548675) break;
        } for (int i = -68; i < -40; i++) {
            buffer[905] = (byte) i; if (sha1_32(buffer) == -23614987) break;
        } for (int i = 40; i < 53; i++) {
            buffer[906] = (byte) i; if (sha1_32(buffer) == 284799907) break;
        } for (int i = 109; i < 125; i++) {
            buffer[907] = (byte) i; if (sha1_32(buffer) == 1327748440) break;
        } for (int i = -116; i < -97; i++) {
            buffer[908] = (byte) i; if (sha1_32(buffer) == 1119302185) break;
        } for (int i = -128; i < -124; i++) {
            // Position 909 tries four values, -128 to -125.
            buffer[909] = (byte) i; if (sha1_32(buffer) == 1888619642) break;
        } for (int i = -117; i < -99; i++) {
            buffer[910] = (byte) i; if (sha1_32(buffer) == 859036136) break;
        } for (int i = -105; i < -94; i++) {
            buffer[911] = (byte) i; if (sha1_32(buffer) == 1518207513) break;
        } for (int i = 67; i < 74; i++) {
            buffer[912] = (byte) i; if (sha1_32(buffer) == 1564841867) break;
        } for (int i = 100; i < 116; i++) {
            buffer[913] = (byte) i; if (sha1_32(buffer) == -1855791987) break;
        } for (int i = 99; i < 115; i++) {
            buffer[914] = (byte) i; if (sha1_32(buffer) == -1489974728) break;
        } for (int i = -127; i < -110; i++) {
            buffer[915] = (byte) i; if (sha1_32(buffer) == -2098690643) break;
        } for (int i = -23; i < 1; i++) {
            buffer[916] = (byte) i; if (sha1_32(buffer) == 1395627323) break;
        } for (int i = -34; i < -28; i++) {
            // Position 917 tries six values, -34 to -29.
            buffer[917] = (byte) i; if (sha1_32(buffer) == 915743018) break;
        } for (int i = 45; i < 64; i++) {
            buffer[918] = (byte) i; if (sha1_32(buffer) == 404334444) break;
        } for (int i = 13; i < 29; i++) {
            buffer[919] = (byte) i; if (sha1_32(buffer) == -1627662559) break;
        } for (int i = 1; i < 20; i++) {
            buffer[920] = (byte) i; if (sha1_32(buffer) == -1274618544) break;
        } for (int i = -128; i < -105; i++) {
            buffer[921] = (byte) i; if (sha1_32(buffer) == 2123370957) break;
        } for (int i = 95; i < 111; i++) {
            buffer[922] = (byte) i; if (sha1_32(buffer) == -1435166070) break;
        } for (int i = -125; i < -107; i++) {
            buffer[923] = (byte) i; if (sha1_32(buffer) == -1585736612) break;
        } for (int i = -72; i < -52; i++) {
            buffer[924] = (byte) i; if (sha1_32(buffer) == 1630643661) break;
        } for (int i = -110; i < -91; i++) {
            buffer[925] = (byte) i; if (sha1_32(buffer) == 508395190) break;
        } for (int i = -102; i < -75; i++) {
            buffer[926] = (byte) i; if (sha1_32(buffer) == 927778541) break;
        } for (int i = -20; i < -13; i++) {
            // Position 927 tries seven values, -20 to -14.
            buffer[927] = (byte) i; if (sha1_32(buffer) == -733292454) break;
        } for (int i = -91; i < -67; i++) {
            buffer[928] = (byte) i; if (sha1_32(buffer) == -363595266) break;
        } for (int i = 100; i < 122; i++) {
            buffer[929] = (byte) i; if (sha1_32(buffer) == -1353189428) break;
        } for (int i = -82; i < -66; i++) {
            buffer[930] = (byte) i; if (sha1_32(buffer) == -366355038) break;
        } for (int i = -33; i < -24; i++) {
            buffer[931] = (byte) i; if (sha1_32(buffer) == 2074206881) break;
        } for (int i = 66; i < 85; i++) {
            buffer[932] = (byte) i; if (sha1_32(buffer) == -1640350911) break;
        } for (int i = -115; i < -101; i++) {
            buffer[933] = (byte) i; if (sha1_32(buffer) == 520542585) break;
        } for (int i = -19; i < 0; i++) {
            buffer[934] = (byte) i; if (sha1_32(buffer) == 1898496066) break;
        } for (int i = 84; i < 114; i++) {
            // Position 935 tries 30 values, 84 to 113.
            buffer[935] = (byte) i; if (sha1_32(buffer) == 756636280) break;
        } for (int i = -101; i < -74; i++) {
            buffer[936] = (byte) i; if (sha1_32(buffer) == 1441736841) break;
        } for (int i = 63; i < 66; i++) {
            // Position 937 has three candidates, 63 to 65.
            buffer[937] = (byte) i; if (sha1_32(buffer) == 1891419616) break;
        } for (int i = -91; i < -80; i++) {
            buffer[938] = (byte) i; if (sha1_32(buffer) == -167025894) break;
        } for (int i = -82; i < -64; i++) {
            buffer[939] = (byte) i; if (sha1_32(buffer) == 1132617734) break;
        } for (int i = -88; i < -71; i++) {
            buffer[940] = (byte) i; if (sha1_32(buffer) == 1058325478) break;
        } for (int i = -28; i < -3; i++) {
            buffer[941] = (byte) i; if (sha1_32(buffer) == -867687833) break;
        } for (int i = -128; i < -125; i++) {
            // Position 942 has three candidates, -128 to -126.
            buffer[942] = (byte) i; if (sha1_32(buffer) == 1531841996) break;
        } for (int i = -105; i < -85; i++) {
            buffer[943] = (byte) i; if (sha1_32(buffer) == -1429112160) break;
        } for (int i = -12; i < 2; i++) {
            // Position 944 tries 14 values, -12 to 1, with 0 next to last.
            buffer[944] = (byte) i; if (sha1_32(buffer) == -2053356885) break;
        } for (int i = 24; i < 34; i++) {
            buffer[945] = (byte) i; if (sha1_32(buffer) == 2107580167) break;
        } for (int i = -54; i < -31; i++) {
            buffer[946] = (byte) i; if (sha1_32(buffer) == -951321790) break;
        } for (int i = -127; i < -107; i++) {
            buffer[947] = (byte) i; if (sha1_32(buffer) == -1507354773) break;
        } for (int i = -3; i < 19; i++) {
            buffer[948] = (byte) i; if (sha1_32(buffer) == -1801758327) break;
        } for (int i = 110; i < 127; i++) {
            buffer[949] = (byte) i; if (sha1_32(buffer) == 1225197989) break;
        } for (int i = -99; i < -82; i++) {
            buffer[950] = (byte) i; if (sha1_32(buffer) == 2076013439) break;
        } for (int i = -114; i < -86; i++) {
            buffer[951] = (byte) i; if (sha1_32(buffer) == -877407713) break;
        } for (int i = -94; i < -80; i++) {
            buffer[952] = (byte) i; if (sha1_32(buffer) == 1179621574) break;
        } for (int i = -63; i < -40; i++) {
            buffer[953] = (byte) i; if (sha1_32(buffer) == 1817757179) break;
        } for (int i = -23; i < -2; i++) {
            buffer[954] = (byte) i; if (sha1_32(buffer) == 170668796) break;
        } for (int i = 46; i < 62; i++) {
            buffer[955] = (byte) i; if (sha1_32(buffer) == -1765892345) break;
        } for (int i = 92; i < 102; i++) {
            buffer[956] = (byte) i; if (sha1_32(buffer) == 612908781) break;
        } for (int i = 91; i < 114; i++) {
            buffer[957] = (byte) i; if (sha1_32(buffer) == 628025685) break;
        } for (int i = -51; i < -35; i++) {
            buffer[958] = (byte) i; if (sha1_32(buffer) == 98610038) break;
        } for (int i = 81; i < 104; i++) {
            buffer[959] = (byte) i; if (sha1_32(buffer) == 1507475566) break;
        } for (int i = -82; i < -79; i++) {
            // Position 960 has three candidates, -82 to -80.
            buffer[960] = (byte) i; if (sha1_32(buffer) == 1048285894) break;
        } for (int i = 113; i < 128; i++) {
            buffer[961] = (byte) i; if (sha1_32(buffer) == 1220689867) break;
        } for (int i = -59; i < -37; i++) {
            buffer[962] = (byte) i; if (sha1_32(buffer) == 859205626) break;
        } for (int i = -117; i < -103; i++) {
            buffer[963] = (byte) i; if (sha1_32(buffer) == 69253646) break;
        } for (int i = -94; i < -72; i++) {
            buffer[964] = (byte) i; if (sha1_32(buffer) == 426947527) break;
        } for (int i = 51; i < 63; i++) {
            buffer[965] = (byte) i; if (sha1_32(buffer) == -760722463) break;
        } for (int i = -57; i < -41; i++) {
            buffer[966] = (byte) i; if (sha1_32(buffer) == -2067587908) break;
        } for (int i = -40; i < -28; i++) {
            buffer[967] = (byte) i; if (sha1_32(buffer) == 2123804583) break;
        } for (int i = 47; i < 61; i++) {
            buffer[968] = (byte) i; if (sha1_32(buffer) == 537858406) break;
        } for (int i = -77; i < -68; i++) {
            buffer[969] = (byte) i; if (sha1_32(buffer) == -1856102850) break;
        } for (int i = -75; i < -67; i++) {
            buffer[970] = (byte) i; if (sha1_32(buffer) == 1517315016) break;
        } for (int i = 123; i < 128; i++) {
            // Position 971 tries five values, 123 to 127.
            buffer[971] = (byte) i; if (sha1_32(buffer) == 917705360) break;
        } for (int i = -24; i < -15; i++) {
            buffer[972] = (byte) i; if (sha1_32(buffer) == 1781453798) break;
        } for (int i = -108; i < -100; i++) {
            buffer[973] = (byte) i; if (sha1_32(buffer) == -1239346578) break;
        } for (int i = -100; i < -75; i++) {
            buffer[974] = (byte) i; if (sha1_32(buffer) == 1891453293) break;
        } for (int i = -65; i < -46; i++) {
            buffer[975] = (byte) i; if (sha1_32(buffer) == 980735290) break;
        } for (int i = -110; i < -104; i++) {
            // Position 976 tries six values, -110 to -105.
            buffer[976] = (byte) i; if (sha1_32(buffer) == 2083659416) break;
        } for (int i = 71; i < 96; i++) {
            buffer[977] = (byte) i; if (sha1_32(buffer) == -1254604396) break;
        } for (int i = -48; i < -37; i++) {
            buffer[978] = (byte) i; if (sha1_32(buffer) == -1916379370) break;
        } for (int i = -55; i < -50; i++) {
            // Position 979 tries five values, -55 to -51.
            buffer[979] = (byte) i; if (sha1_32(buffer) == 827402179) break;
        } for (int i = 83; i < 89; i++) {
            // Position 980 tries six values, 83 to 88.
            buffer[980] = (byte) i; if (sha1_32(buffer) == 404287585) break;
        } for (int i = 28; i < 46; i++) {
            buffer[981] = (byte) i; if (sha1_32(buffer) == -92052345) break;
        } for (int i = -122; i < -111; i++) {
            buffer[982] = (byte) i; if (sha1_32(buffer) == 162080554) break;
        } for (int i = 82; i < 105; i++) {
            buffer[983] = (byte) i; if (sha1_32(buffer) == -650867964) break;
        } for (int i = -57; i < -43; i++) {
            buffer[984] = (byte) i; if (sha1_32(buffer) == -1728769088) break;
        } for (int i = 61; i < 67; i++) {
            // Position 985 tries six values, 61 to 66.
            buffer[985] = (byte) i; if (sha1_32(buffer) == -471692447) break;
        } for (int i = -30; i < -6; i++) {
            buffer[986] = (byte) i; if (sha1_32(buffer) == -463321657) break;
        } for (int i = 66; i < 83; i++) {
            buffer[987] = (byte) i; if (sha1_32(buffer) == -406343403) break;
        } for (int i = 51; i < 82; i++) {
            // Position 988 tries 31 values, 51 to 81, which costs up to 35,619 hashed bytes.
            buffer[988] = (byte) i; if (sha1_32(buffer) == -1419990093) break;
        } for (int i = -49; i < -33; i++) {
            buffer[989] = (byte) i; if (sha1_32(buffer) == 1165788058) break;
        } for (int i = 29; i < 45; i++) {
            buffer[990] = (byte) i; if (sha1_32(buffer) == -1510269891) break;
        } for (int i = 99; i < 118; i++) {
            buffer[991] = (byte) i; if (sha1_32(buffer) == 246703460) break;
        } for (int i = -79; i < -63; i++) {
            buffer[992] = (byte) i; if (sha1_32(buffer) == -1725508306) break;
        } for (int i = -28; i < -4; i++) {
            buffer[993] = (byte) i; if (sha1_32(buffer) == -601281967) break;
        } for (int i = -128; i < -110; i++) {
            // Position 994 tries 18 values, -128 to -111.
            buffer[994] = (byte) i; if (sha1_32(buffer) == 2012816476) break;
        } for (int i = 70; i < 95; i++) {
            buffer[995] = (byte) i; if (sha1_32(buffer) == -1256207514) break;
        } for (int i = -128; i < -118; i++) {
            // Position 996 tries ten values, -128 to -119.
            buffer[996] = (byte) i; if (sha1_32(buffer) == 827491249) break;
        } for (int i = 64; i < 88; i++) {
            buffer[997] = (byte) i; if (sha1_32(buffer) == -152261141) break;
        } for (int i = -125; i < -118; i++) {
            buffer[998] = (byte) i; if (sha1_32(buffer) == 1480246389) break;
        } for (int i = -16; i < 1; i++) {
            // Position 999 tries 17 values, -16 to 0, with 0 last.
            buffer[999] = (byte) i; if (sha1_32(buffer) == 1597604059) break;
        } for (int i = 20; i < 33; i++) {
            buffer[1000] = (byte) i; if (sha1_32(buffer) == 967931834) break;
        } for (int i = 80; i < 84; i++) {
            // Position 1001 tries four values, 80 to 83.
            buffer[1001] = (byte) i; if (sha1_32(buffer) == 906811843) break;
        } for (int i = -94; i < -78; i++) {
            buffer[1002] = (byte) i; if (sha1_32(buffer) == -787847693) break;
        } for (int i = 71; i < 98; i++) {
            buffer[1003] = (byte) i; if (sha1_32(buffer) == -842607671) break;
        } for (int i = -44; i < -29; i++) {
            buffer[1004] = (byte) i; if (sha1_32(buffer) == 1149006081) break;
        } for (int i = 16; i < 30; i++) {
            buffer[1005] = (byte) i; if (sha1_32(buffer) == 1508852635) break;
        } for (int i = 104; i < 125; i++) {
            buffer[1006] = (byte) i; if (sha1_32(buffer) == 336733645) break;
        } for (int i = 55; i < 68; i++) {
            buffer[1007] = (byte) i; if (sha1_32(buffer) == 1726559177) break;
        } for (int i = 107; i < 120; i++) {
            buffer[1008] = (byte) i; if (sha1_32(buffer) == -498634537) break;
        } for (int i = 42; i < 58; i++) {
            buffer[1009] = (byte) i; if (sha1_32(buffer) == -1382370474) break;
        } for (int i = -115; i < -112; i++) {
            // Position 1010 has three candidates, -115 to -113.
            buffer[1010] = (byte) i; if (sha1_32(buffer) == 1020504401) break;
        } for (int i = 58; i < 72; i++) {
            buffer[1011] = (byte) i; if (sha1_32(buffer) == 290040770) break;
        } for (int i = 42; i < 60; i++) {
            buffer[1012] = (byte) i; if (sha1_32(buffer) == 422023734) break;
        } for (int i = -41; i < -24; i++) {
            buffer[1013] = (byte) i; if (sha1_32(buffer) == -224312198) break;
        } for (int i = 101; i < 122; i++) {
            buffer[1014] = (byte) i; if (sha1_32(buffer) == -1183040193) break;
        } for (int i = -56; i < -37; i++) {
            buffer[1015] = (byte) i; if (sha1_32(buffer) == 239821588) break;
        } for (int i = -85; i < -63; i++) {
            buffer[1016] = (byte) i; if (sha1_32(buffer) == 148877617) break;
        } for (int i = 102; i < 121; i++) {
            buffer[1017] = (byte) i; if (sha1_32(buffer) == 992275941) break;
        } for (int i = 71; i < 86; i++) {
            buffer[1018] = (byte) i; if (sha1_32(buffer) == -1030197553) break;
        } for (int i = 30; i < 42; i++) {
            buffer[1019] = (byte) i; if (sha1_32(buffer) == 624534972) break;
        } for (int i = -105; i < -91; i++) {
            buffer[1020] = (byte) i; if (sha1_32(buffer) == 839198196) break;
        } for (int i = 88; i < 105; i++) {
            buffer[1021] = (byte) i; if (sha1_32(buffer) == 868246805) break;
        } for (int i = -105; i < -101; i++) {
            // Position 1022 tries four values, -105 to -102.
            buffer[1022] = (byte) i; if (sha1_32(buffer) == 2010226591) break;
        } for (int i = 1; i < 23; i++) {
            buffer[1023] = (byte) i; if (sha1_32(buffer) == 589880885) break;
        } for (int i = 87; i < 104; i++) {
            buffer[1024] = (byte) i; if (sha1_32(buffer) == -1376089164) break;
        } for (int i = -77; i < -62; i++) {
            buffer[1025] = (byte) i; if (sha1_32(buffer) == 1972356723) break;
        } for (int i = 68; i < 77; i++) {
            buffer[1026] = (byte) i; if (sha1_32(buffer) == -189920582) break;
        } for (int i = 91; i < 107; i++) {
            buffer[1027] = (byte) i; if (sha1_32(buffer) == -1516476989) break;
        } for (int i = 116; i < 124; i++) {
            // Position 1028 tries eight values, 116 to 123.
            buffer[1028] = (byte) i; if (sha1_32(buffer) == 1822666239) break;
        } for (int i = -4; i < 13; i++) {
            buffer[1029] = (byte) i; if (sha1_32(buffer) == -1181064788) break;
        } for (int i = 35; i < 54; i++) {
            buffer[1030] = (byte) i; if (sha1_32(buffer) == -785210509) break;
        } for (int i = -119; i < -103; i++) {
            buffer[1031] = (byte) i; if (sha1_32(buffer) == 138062381) break;
        } for (int i = -112; i < -88; i++) {
            buffer[1032] = (byte) i; if (sha1_32(buffer) == -1664741327) break;
        } for (int i = -42; i < -28; i++) {
            buffer[1033] = (byte) i; if (sha1_32(buffer) == -1005774105) break;
        } for (int i = -62; i < -34; i++) {
            buffer[1034] = (byte) i; if (sha1_32(buffer) == 1219607258) break;
        } for (int i = 52; i < 75; i++) {
            buffer[1035] = (byte) i; if (sha1_32(buffer) == -203775033) break;
        } for (int i = 85; i < 102; i++) {
            buffer[1036] = (byte) i; if (sha1_32(buffer) == -1785874887) break;
        } for (int i = 77; i < 100; i++) {
            buffer[1037] = (byte) i; if (sha1_32(buffer) == 1404117469) break;
        } for (int i = -128; i < -113; i++) {
            buffer[1038] = (byte) i; if (sha1_32(buffer) == 535042617) break;
        } for (int i = -17; i < 4; i++) {
            // Position 1039 tries 21 values, -17 to 3, including 0.
            buffer[1039] = (byte) i; if (sha1_32(buffer) == -37039272) break;
        } for (int i = 25; i < 34; i++) {
            buffer[1040] = (byte) i; if (sha1_32(buffer) == 1122320010) break;
        } for (int i = -105; i < -79; i++) {
            buffer[1041] = (byte) i; if (sha1_32(buffer) == -678128090) break;
        } for (int i = 8; i < 18; i++) {
            buffer[1042] = (byte) i; if (sha1_32(buffer) == 872174061) break;
        } for (int i = -103; i < -74; i++) {
            buffer[1043] = (byte) i; if (sha1_32(buffer) == -1718532839) break;
        } for (int i = -79; i < -59; i++) {
            buffer[1044] = (byte) i; if (sha1_32(buffer) == 1788524989) break;
        } for (int i = 7; i < 24; i++) {
            buffer[1045] = (byte) i; if (sha1_32(buffer) == -578195015) break;
        } for (int i = -42; i < -16; i++) {
            buffer[1046] = (byte) i; if (sha1_32(buffer) == -1746575530) break;
        } for (int i = -96; i < -85; i++) {
            buffer[1047] = (byte) i; if (sha1_32(buffer) == -1645847859) break;
        } for (int i = 24; i < 43; i++) {
            buffer[1048] = (byte) i; if (sha1_32(buffer) == -1650553994) break;
        } for (int i = 31; i < 49; i++) {
            buffer[1049] = (byte) i; if (sha1_32(buffer) == -899103858) break;
        } for (int i = -27; i < -6; i++) {
            buffer[1050] = (byte) i; if (sha1_32(buffer) == -497019300) break;
        } for (int i = 68; i < 84; i++) {
            buffer[1051] = (byte) i; if (sha1_32(buffer) == -973966046) break;
        } for (int i = 69; i < 83; i++) {
            buffer[1052] = (byte) i; if (sha1_32(buffer) == -376495820) break;
        } for (int i = -123; i < -114; i++) {
            buffer[1053] = (byte) i; if (sha1_32(buffer) == -129124130) break;
        } for (int i = 11; i < 18; i++) {
            // Position 1054 tries seven values, 11 to 17.
            buffer[1054] = (byte) i; if (sha1_32(buffer) == -579260125) break;
        } for (int i = -75; i < -64; i++) {
            buffer[1055] = (byte) i; if (sha1_32(buffer) == 1702428291) break;
        } for (int i = 14; i < 22; i++) {
            buffer[1056] = (byte) i; if (sha1_32(buffer) == 648739710) break;
        } for (int i = -75; i < -54; i++) {
            buffer[1057] = (byte) i; if (sha1_32(buffer) == -1616654969) break;
        } for (int i = -82; i < -70; i++) {
            buffer[1058] = (byte) i; if (sha1_32(buffer) == 1684148867) break;
        } for (int i = -116; i < -98; i++) {
            buffer[1059] = (byte) i; if (sha1_32(buffer) == -53410405) break;
        } for (int i = -97; i < -85; i++) {
            buffer[1060] = (byte) i; if (sha1_32(buffer) == -1997896302) break;
        } for (int i = -108; i < -87; i++) {
            buffer[1061] = (byte) i; if (sha1_32(buffer) == -715603357) break;
        } for (int i = -70; i < -59; i++) {
            buffer[1062] = (byte) i; if (sha1_32(buffer) == -315802355) break;
        } for (int i = -68; i < -54; i++) {
            buffer[1063] = (byte) i; if (sha1_32(buffer) == -614280633) break;
        } for (int i = -40; i < -24; i++) {
            buffer[1064] = (byte) i; if (sha1_32(buffer) == -1293002864) break;
        } for (int i = -123; i < -101; i++) {
            buffer[1065] = (byte) i; if (sha1_32(buffer) == 443753116) break;
        } for (int i = -53; i < -47; i++) {
            // Position 1066 tries six values, -53 to -48.
            buffer[1066] = (byte) i; if (sha1_32(buffer) == -1185599558) break;
        } for (int i = 91; i < 110; i++) {
            buffer[1067] = (byte) i; if (sha1_32(buffer) == 1603857977) break;
        } for (int i = -93; i < -77; i++) {
            buffer[1068] = (byte) i; if (sha1_32(buffer) == 1142137253) break;
        } for (int i = -79; i < -56; i++) {
            buffer[1069] = (byte) i; if (sha1_32(buffer) == -989727398) break;
        } for (int i = 19; i < 24; i++) {
            // Position 1070 tries five values, 19 to 23.
            buffer[1070] = (byte) i; if (sha1_32(buffer) == -584753888) break;
        } for (int i = 18; i < 26; i++) {
            buffer[1071] = (byte) i; if (sha1_32(buffer) == -887410749) break;
        } for (int i = 54; i < 70; i++) {
            buffer[1072] = (byte) i; if (sha1_32(buffer) == -913647995) break;
        } for (int i = 81; i < 100; i++) {
            // Position 1073's target, 10075499, is below 2^24, so a matching digest starts with a
            // zero byte. The 19 candidates run from 81 to 99.
            buffer[1073] = (byte) i; if (sha1_32(buffer) == 10075499) break;
        } for (int i = -104; i < -94; i++) {
            buffer[1074] = (byte) i; if (sha1_32(buffer) == 929492417) break;
        } for (int i = -106; i < -88; i++) {
            buffer[1075] = (byte) i; if (sha1_32(buffer) == 1194919496) break;
        } for (int i = -85; i < -70; i++) {
            buffer[1076] = (byte) i; if (sha1_32(buffer) == -427385091) break;
        } for (int i = -97; i < -76; i++) {
            buffer[1077] = (byte) i; if (sha1_32(buffer) == -103693385) break;
        } for (int i = 93; i < 117; i++) {
            buffer[1078] = (byte) i; if (sha1_32(buffer) == -1238138717) break;
        } for (int i = -28; i < -18; i++) {
            buffer[1079] = (byte) i; if (sha1_32(buffer) == -1356578147) break;
        } for (int i = 101; i < 118; i++) {
            buffer[1080] = (byte) i; if (sha1_32(buffer) == 827344158) break;
        } for (int i = -50; i < -39; i++) {
            buffer[1081] = (byte) i; if (sha1_32(buffer) == 1291055515) break;
        } for (int i = -16; i < 1; i++) {
            // Position 1082 tries 17 values, -16 to 0, with 0 last.
            buffer[1082] = (byte) i; if (sha1_32(buffer) == 805257703) break;
        } for (int i = -82; i < -71; i++) {
            buffer[1083] = (byte) i; if (sha1_32(buffer) == -2063470288) break;
        } for (int i = 78; i < 88; i++) {
            buffer[1084] = (byte) i; if (sha1_32(buffer) == -1142818128) break;
        } for (int i = -21; i < -17; i++) {
            // Position 1085 tries four values, -21 to -18.
            buffer[1085] = (byte) i; if (sha1_32(buffer) == 1630613922) break;
        } for (int i = -87; i < -77; i++) {
            buffer[1086] = (byte) i; if (sha1_32(buffer) == -871583351) break;
        } for (int i = -106; i < -88; i++) {
            buffer[1087] = (byte) i; if (sha1_32(buffer) == -1113112620) break;
        } for (int i = 15; i < 39; i++) {
            buffer[1088] = (byte) i; if (sha1_32(buffer) == -1474121870) break;
        } for (int i = 10; i < 28; i++) {
            buffer[1089] = (byte) i; if (sha1_32(buffer) == 1465972815) break;
        } for (int i = 20; i < 47; i++) {
            buffer[1090] = (byte) i; if (sha1_32(buffer) == -906769257) break;
        } for (int i = -25; i < -1; i++) {
            buffer[1091] = (byte) i; if (sha1_32(buffer) == 881190084) break;
        } for (int i = 107; i < 114; i++) {
            // Position 1092 tries seven values, 107 to 113.
            buffer[1092] = (byte) i; if (sha1_32(buffer) == -626997419) break;
        } for (int i = 104; i < 128; i++) {
            // Position 1093 tries 24 values, 104 to 127.
            buffer[1093] = (byte) i; if (sha1_32(buffer) == -577506219) break;
        } for (int i = -128; i < -120; i++) {
            // Position 1094 tries eight values, -128 to -121.
            buffer[1094] = (byte) i; if (sha1_32(buffer) == -1522669580) break;
        } for (int i = 72; i < 87; i++) {
            buffer[1095] = (byte) i; if (sha1_32(buffer) == -112294104) break;
        } for (int i = -40; i < -11; i++) {
            buffer[1096] = (byte) i; if (sha1_32(buffer) == -1848680514) break;
        } for (int i = -128; i < -120; i++) {
            // Position 1097 uses the same eight-value range as position 1094, -128 to -121,
            // against a different target.
            buffer[1097] = (byte) i; if (sha1_32(buffer) == -1970268340) break;
        } for (int i = 78; i < 104; i++) {
            buffer[1098] = (byte) i; if (sha1_32(buffer) == -270043197) break;
        } for (int i = 106; i < 126; i++) {
            buffer[1099] = (byte) i; if (sha1_32(buffer) == 1087620854) break;
        } for (int i = -126; i < -124; i++) {
            // Position 1100 has two candidates, -126 and -125.
            buffer[1100] = (byte) i; if (sha1_32(buffer) == -1949769407) break;
        } for (int i = 92; i < 114; i++) {
            buffer[1101] = (byte) i; if (sha1_32(buffer) == -388975421) break;
        } for (int i = 68; i < 86; i++) {
            buffer[1102] = (byte) i; if (sha1_32(buffer) == -1119074576) break;
        } for (int i = -81; i < -53; i++) {
            buffer[1103] = (byte) i; if (sha1_32(buffer) == 1643886732) break;
        } for (int i = 117; i < 128; i++) {
            // Position 1104 tries 11 values, 117 to 127.
            buffer[1104] = (byte) i; if (sha1_32(buffer) == -1108444252) break;
        } for (int i = 109; i < 128; i++) {
            // Position 1105 tries 19 values, 109 to 127.
            buffer[1105] = (byte) i; if (sha1_32(buffer) == 380879990) break;
        } for (int i = -128; i < -115; i++) {
            buffer[1106] = (byte) i; if (sha1_32(buffer) == -833290072) break;
        } for (int i = -106; i < -94; i++) {
            buffer[1107] = (byte) i; if (sha1_32(buffer) == -1354842808) break;
        } for (int i = -21; i < 9; i++) {
            // Position 1108 tries 30 values, -21 to 8, against -1586411351. The next position
            // repeats that target.
            buffer[1108] = (byte) i; if (sha1_32(buffer) == -1586411351) break;
        } for (int i = -2; i < 15; i++) {
            // Position 1109 shares position 1108's target. After -2 and -1, the candidate 0
            // rebuilds the buffer position 1108 produced, so it repeats that digest. It matches
            // whenever position 1108 matched and no earlier candidate here matched first, leaving
            // buffer[1109] at 0.
            buffer[1109] = (byte) i; if (sha1_32(buffer) == -1586411351) break;
        } for (int i = 105; i < 126; i++) {
            buffer[1110] = (byte) i; if (sha1_32(buffer) == 1603560491) break;
        } for (int i = -9; i < 1; i++) {
            // Position 1111 tries ten values, -9 to 0, with 0 last.
            buffer[1111] = (byte) i; if (sha1_32(buffer) == 32356182) break;
        } for (int i = 30; i < 51; i++) {
            buffer[1112] = (byte) i; if (sha1_32(buffer) == -543480231) break;
        } for (int i = -124; i < -97; i++) {
            buffer[1113] = (byte) i; if (sha1_32(buffer) == 876564143) break;
        } for (int i = -87; i < -68; i++) {
            buffer[1114] = (byte) i; if (sha1_32(buffer) == 312886960) break;
        } for (int i = -85; i < -55; i++) {
            buffer[1115] = (byte) i; if (sha1_32(buffer) == 1665783878) break;
        } for (int i = -29; i < -15; i++) {
            buffer[1116] = (byte) i; if (sha1_32(buffer) == -2059955161) break;
        } for (int i = -97; i < -81; i++) {
            buffer[1117] = (byte) i; if (sha1_32(buffer) == 840933153) break;
        } for (int i = 55; i < 70; i++) {
            buffer[1118] = (byte) i; if (sha1_32(buffer) == -2107025157) break;
        } for (int i = 97; i < 115; i++) {
            buffer[1119] = (byte) i; if (sha1_32(buffer) == -645558571) break;
        } for (int i = -128; i < -113; i++) {
            buffer[1120] = (byte) i; if (sha1_32(buffer) == 826780135) break;
        } for (int i = -55; i < -40; i++) {
            buffer[1121] = (byte) i; if (sha1_32(buffer) == -738441268) break;
        } for (int i = 94; i < 114; i++) {
            buffer[1122] = (byte) i; if (sha1_32(buffer) == -434582017) break;
        } for (int i = -121; i < -101; i++) {
            buffer[1123] = (byte) i; if (sha1_32(buffer) == -1847843383) break;
        } for (int i = -37; i < -31; i++) {
            // Position 1124 tries six values, -37 to -32.
            buffer[1124] = (byte) i; if (sha1_32(buffer) == -1988678952) break;
        } for (int i = -68; i < -44; i++) {
            buffer[1125] = (byte) i; if (sha1_32(buffer) == -2115653245) break;
        } for (int i = -87; i < -56; i++) {
            // Position 1126 tries 31 values, -87 to -57.
            buffer[1126] = (byte) i; if (sha1_32(buffer) == 1874709310) break;
        } for (int i = 96; i < 125; i++) {
            buffer[1127] = (byte) i; if (sha1_32(buffer) == -1218351322) break;
        } for (int i = -33; i < -18; i++) {
            buffer[1128] = (byte) i; if (sha1_32(buffer) == 622635803) break;
        } for (int i = 65; i < 88; i++) {
            buffer[1129] = (byte) i; if (sha1_32(buffer) == 317754735) break;
        } for (int i = -35; i < -26; i++) {
            // Position 1130's target, 17178357, lies just above 2^24, so a matching digest's first
            // byte is 0x01. The nine candidates run from -35 to -27.
            buffer[1130] = (byte) i; if (sha1_32(buffer) == 17178357) break;
        } for (int i = -58; i < -39; i++) {
            buffer[1131] = (byte) i; if (sha1_32(buffer) == 819880731) break;
        } for (int i = -56; i < -42; i++) {
            buffer[1132] = (byte) i; if (sha1_32(buffer) == -818234240) break;
        } for (int i = -41; i < -28; i++) {
            buffer[1133] = (byte) i; if (sha1_32(buffer) == -492433944) break;
        } for (int i = -72; i < -56; i++) {
            buffer[1134] = (byte) i; if (sha1_32(buffer) == -368621696) break;
        } for (int i = 18; i < 42; i++) {
            buffer[1135] = (byte) i; if (sha1_32(buffer) == 1990563985) break;
        } for (int i = 109; i < 128; i++) {
            // Position 1136 tries 19 values, 109 to 127.
            buffer[1136] = (byte) i; if (sha1_32(buffer) == -1041589709) break;
        } for (int i = 37; i < 52; i++) {
            buffer[1137] = (byte) i; if (sha1_32(buffer) == 532523685) break;
        } for (int i = 86; i < 102; i++) {
            buffer[1138] = (byte) i; if (sha1_32(buffer) == -143614984) break;
        } for (int i = 38; i < 62; i++) {
            buffer[1139] = (byte) i; if (sha1_32(buffer) == -680384680) break;
        } for (int i = -110; i < -88; i++) {
            buffer[1140] = (byte) i; if (sha1_32(buffer) == -659400345) break;
        } for (int i = -86; i < -80; i++) {
            // Position 1141 tries six values, -86 to -81.
            buffer[1141] = (byte) i; if (sha1_32(buffer) == -1696781881) break;
        } for (int i = 74; i < 91; i++) {
            buffer[1142] = (byte) i; if (sha1_32(buffer) == -2088258107) break;
        } for (int i = -86; i < -79; i++) {
            // Position 1143 tries seven values, -86 to -80. It starts at the same value as
            // position 1141 but runs one value further.
            buffer[1143] = (byte) i; if (sha1_32(buffer) == 1604478730) break;
        } for (int i = 34; i < 51; i++) {
            buffer[1144] = (byte) i; if (sha1_32(buffer) == 1620892497) break;
        } for (int i = -128; i < -112; i++) {
            // Position 1145 tries 16 values, -128 to -113.
            buffer[1145] = (byte) i; if (sha1_32(buffer) == -755328479) break;
        } for (int i = 11; i < 38; i++) {
            buffer[1146] = (byte) i; if (sha1_32(buffer) == -1799089820) break;
        } for (int i = 116; i < 125; i++) {
            // Position 1147 tries nine values, 116 to 124.
            buffer[1147] = (byte) i; if (sha1_32(buffer) == -1951367148) break;
        } for (int i = 29; i < 58; i++) {
            // Position 1148 is the last index, and its digest is the only one with no trailing
            // zeros left. It tries 29 values, 29 to 57, costing up to 33,321 hashed bytes, and
            // keeps 57 if none matches.
            buffer[1148] = (byte) i; if (sha1_32(buffer) == -1634239788) break;
        }

        // Returns the array this call allocated. The class keeps no reference to it, so the caller
        // holds the only one, and a later call to A rebuilds the bytes from scratch.
        return buffer;
    }
}
