/*
 * Declares twenty-nine int arrays, attrs1 to attrs29, and int constants that each name one slot in
 * one of those arrays. Every array lists its ids in ascending order, and every constant
 * attrsNIndexK holds the literal K and lies inside attrsN's bounds, so attrsN[attrsNIndexK] never
 * goes out of range. The constants are compile-time literals and the arrays are built once during
 * static initialisation; there are no methods and no instance state. Constants and arrays are tied
 * only by name, so inserting or removing an id in an array means renumbering every constant for
 * that array that points past the change.
 */
package app.resources;

/**
 * Attribute id arrays ({@code attrsN}) and the positions of single attributes
 * within them ({@code attrsNIndexK} is position K in {@code attrsN}).
 */
public final class ResourceIds {

    /**
     * Constants are interleaved across arrays rather than grouped; declaration order has no effect
     * because each is an independent literal. Example: attrs4Index3 is 3 and attrs4[3] is
     * 2130968860.
     */
    public static final int attrs4Index3 = 3;

    /**
     * Picks the eighty-fifth entry of attrs11, which is 2130969039.
     */
    public static final int attrs11Index84 = 84;

    /**
     * attrs19 positions 0 through 22 are all named, so every entry of attrs19 has a constant;
     * attrs19[0] is 16842754.
     */
    public static final int attrs19Index0 = 0;

    /**
     * Position 29 is the last slot of attrs26, which holds thirty ids; attrs26[29] is 2130969215.
     */
    public static final int attrs26Index29 = 29;

    public static final int attrs4Index4 = 4;

    /**
     * attrs11Index114 through attrs11Index124 cover the final eleven entries of attrs11 without
     * gaps, from 2130969248 to 2130969260; apart from these, only positions 0, 1 and 84 of attrs11
     * are named.
     */
    public static final int attrs11Index114 = 114;

    public static final int attrs19Index1 = 1;

    /**
     * attrs24Index0 to attrs24Index4 name all five slots of attrs24.
     */
    public static final int attrs24Index0 = 0;

    public static final int attrs4Index5 = 5;

    public static final int attrs11Index115 = 115;

    public static final int attrs19Index2 = 2;

    public static final int attrs24Index1 = 1;

    /**
     * attrs27 has five ids but only positions 0 and 4 are named; attrs27[4] is 2130969193.
     */
    public static final int attrs27Index0 = 0;

    public static final int attrs11Index116 = 116;

    public static final int attrs19Index3 = 3;

    public static final int attrs24Index2 = 2;

    public static final int attrs27Index4 = 4;

    /**
     * Both slots of attrs5 are named, by attrs5Index0 and attrs5Index1.
     */
    public static final int attrs5Index0 = 0;

    public static final int attrs11Index117 = 117;

    public static final int attrs19Index4 = 4;

    public static final int attrs24Index3 = 3;

    public static final int attrs5Index1 = 1;

    public static final int attrs11Index118 = 118;

    public static final int attrs19Index5 = 5;

    public static final int attrs24Index4 = 4;

    /**
     * attrs28Index0 picks 16842964, the first and smallest id of attrs28.
     */
    public static final int attrs28Index0 = 0;

    public static final int attrs11Index119 = 119;

    public static final int attrs19Index6 = 6;

    public static final int attrs28Index1 = 1;

    /**
     * All eight positions of attrs6, 0 through 7, are named.
     */
    public static final int attrs6Index0 = 0;

    public static final int attrs11Index120 = 120;

    public static final int attrs19Index7 = 7;

    /**
     * attrs25Index0 to attrs25Index15 name every entry of the sixteen-entry attrs25.
     */
    public static final int attrs25Index0 = 0;

    public static final int attrs28Index2 = 2;

    public static final int attrs6Index1 = 1;

    public static final int attrs11Index121 = 121;

    public static final int attrs19Index8 = 8;

    public static final int attrs25Index1 = 1;

    public static final int attrs6Index2 = 2;

    public static final int attrs11Index122 = 122;

    public static final int attrs19Index9 = 9;

    public static final int attrs25Index2 = 2;

    /**
     * attrs29Index0 to attrs29Index2 cover all of attrs29.
     */
    public static final int attrs29Index0 = 0;

    public static final int attrs6Index3 = 3;

    public static final int attrs11Index123 = 123;

    public static final int attrs19Index10 = 10;

    public static final int attrs25Index3 = 3;

    public static final int attrs29Index1 = 1;

    public static final int attrs6Index4 = 4;

    public static final int attrs11Index124 = 124;

    public static final int attrs19Index11 = 11;

    public static final int attrs25Index4 = 4;

    public static final int attrs29Index2 = 2;

    public static final int attrs6Index5 = 5;

    public static final int attrs19Index12 = 12;

    public static final int attrs25Index5 = 5;

    public static final int attrs6Index6 = 6;

    /**
     * attrs12 has one entry, so position 0 is its only valid index.
     */
    public static final int attrs12Index0 = 0;

    public static final int attrs19Index13 = 13;

    public static final int attrs25Index6 = 6;

    public static final int attrs6Index7 = 7;

    public static final int attrs19Index14 = 14;

    public static final int attrs25Index7 = 7;

    /**
     * attrs13Index0 to attrs13Index3 name all four entries of attrs13.
     */
    public static final int attrs13Index0 = 0;

    public static final int attrs19Index15 = 15;

    public static final int attrs25Index8 = 8;

    /**
     * attrs7 has no constant for position 0; its named positions start at 1, where attrs7[1] is
     * 2130969115.
     */
    public static final int attrs7Index1 = 1;

    public static final int attrs13Index1 = 1;

    public static final int attrs19Index16 = 16;

    public static final int attrs25Index9 = 9;

    public static final int attrs7Index2 = 2;

    public static final int attrs13Index2 = 2;

    public static final int attrs19Index17 = 17;

    public static final int attrs25Index10 = 10;

    public static final int attrs7Index3 = 3;

    public static final int attrs13Index3 = 3;

    public static final int attrs19Index18 = 18;

    public static final int attrs25Index11 = 11;

    public static final int attrs19Index19 = 19;

    public static final int attrs25Index12 = 12;

    /**
     * attrs8Index0 to attrs8Index3 cover every slot of attrs8.
     */
    public static final int attrs8Index0 = 0;

    /**
     * attrs14 positions 0 to 7 are all named.
     */
    public static final int attrs14Index0 = 0;

    public static final int attrs19Index20 = 20;

    public static final int attrs25Index13 = 13;

    public static final int attrs8Index1 = 1;

    public static final int attrs14Index1 = 1;

    public static final int attrs19Index21 = 21;

    public static final int attrs25Index14 = 14;

    public static final int attrs8Index2 = 2;

    public static final int attrs14Index2 = 2;

    public static final int attrs19Index22 = 22;

    public static final int attrs25Index15 = 15;

    public static final int attrs8Index3 = 3;

    public static final int attrs14Index3 = 3;

    public static final int attrs14Index4 = 4;

    /**
     * attrs20 has nine ids but only positions 1, 5, 7 and 8 are named; attrs20[5] is 16843056 and
     * attrs20[8], its last, is 2130969126.
     */
    public static final int attrs20Index1 = 1;

    /**
     * attrs26 is named at 0 and from 2 through 29; position 1, holding 16843072, has no constant.
     */
    public static final int attrs26Index0 = 0;

    /**
     * attrs9Index0 to attrs9Index6 name all seven entries of attrs9.
     */
    public static final int attrs9Index0 = 0;

    public static final int attrs14Index5 = 5;

    public static final int attrs20Index5 = 5;

    public static final int attrs26Index2 = 2;

    public static final int attrs9Index1 = 1;

    public static final int attrs14Index6 = 6;

    public static final int attrs20Index7 = 7;

    public static final int attrs26Index3 = 3;

    /**
     * attrs1 holds twenty-nine ids but only eighteen positions are named: 0 to 3, 7, 9, 10, 12 to
     * 15, 17, 20, 22 and 25 to 28.
     */
    public static final int attrs1Index0 = 0;

    public static final int attrs9Index2 = 2;

    public static final int attrs14Index7 = 7;

    public static final int attrs20Index8 = 8;

    public static final int attrs26Index4 = 4;

    public static final int attrs1Index1 = 1;

    public static final int attrs9Index3 = 3;

    public static final int attrs26Index5 = 5;

    public static final int attrs1Index2 = 2;

    public static final int attrs9Index4 = 4;

    /**
     * attrs15Index0 to attrs15Index8 name all nine entries of attrs15.
     */
    public static final int attrs15Index0 = 0;

    /**
     * attrs21 is named at 0 and 2 only; attrs21[2] is 2130969034.
     */
    public static final int attrs21Index0 = 0;

    public static final int attrs26Index6 = 6;

    public static final int attrs1Index3 = 3;

    public static final int attrs9Index5 = 5;

    public static final int attrs15Index1 = 1;

    public static final int attrs21Index2 = 2;

    public static final int attrs26Index7 = 7;

    public static final int attrs1Index7 = 7;

    public static final int attrs9Index6 = 6;

    public static final int attrs15Index2 = 2;

    public static final int attrs26Index8 = 8;

    public static final int attrs1Index9 = 9;

    public static final int attrs15Index3 = 3;

    /**
     * Both entries of attrs22 are named.
     */
    public static final int attrs22Index0 = 0;

    public static final int attrs26Index9 = 9;

    public static final int attrs1Index10 = 10;

    /**
     * attrs10 is named at 1 to 14, 17 and 18; positions 0, 15, 16, 19 and 20 have no constant.
     * attrs10Index17 picks 2130968907.
     */
    public static final int attrs10Index1 = 1;

    public static final int attrs15Index4 = 4;

    public static final int attrs22Index1 = 1;

    public static final int attrs26Index10 = 10;

    public static final int attrs1Index12 = 12;

    public static final int attrs10Index2 = 2;

    public static final int attrs15Index5 = 5;

    public static final int attrs26Index11 = 11;

    public static final int attrs1Index13 = 13;

    public static final int attrs10Index3 = 3;

    public static final int attrs15Index6 = 6;

    /**
     * attrs23Index0 to attrs23Index16 name all seventeen entries of attrs23.
     */
    public static final int attrs23Index0 = 0;

    public static final int attrs26Index12 = 12;

    public static final int attrs1Index14 = 14;

    public static final int attrs10Index4 = 4;

    public static final int attrs15Index7 = 7;

    public static final int attrs23Index1 = 1;

    public static final int attrs26Index13 = 13;

    public static final int attrs1Index15 = 15;

    public static final int attrs10Index5 = 5;

    public static final int attrs15Index8 = 8;

    public static final int attrs23Index2 = 2;

    public static final int attrs26Index14 = 14;

    public static final int attrs1Index17 = 17;

    public static final int attrs10Index6 = 6;

    public static final int attrs23Index3 = 3;

    public static final int attrs26Index15 = 15;

    public static final int attrs1Index20 = 20;

    public static final int attrs10Index7 = 7;

    /**
     * attrs16 is named at 0 and 3 only; attrs16[3] is 16843137.
     */
    public static final int attrs16Index0 = 0;

    public static final int attrs23Index4 = 4;

    public static final int attrs26Index16 = 16;

    public static final int attrs1Index22 = 22;

    public static final int attrs10Index8 = 8;

    public static final int attrs16Index3 = 3;

    public static final int attrs23Index5 = 5;

    public static final int attrs26Index17 = 17;

    public static final int attrs1Index25 = 25;

    public static final int attrs10Index9 = 9;

    public static final int attrs23Index6 = 6;

    public static final int attrs26Index18 = 18;

    public static final int attrs1Index26 = 26;

    public static final int attrs10Index10 = 10;

    /**
     * Both entries of attrs17 are named.
     */
    public static final int attrs17Index0 = 0;

    public static final int attrs23Index7 = 7;

    public static final int attrs26Index19 = 19;

    public static final int attrs1Index27 = 27;

    public static final int attrs10Index11 = 11;

    public static final int attrs17Index1 = 1;

    public static final int attrs23Index8 = 8;

    public static final int attrs26Index20 = 20;

    public static final int attrs1Index28 = 28;

    public static final int attrs10Index12 = 12;

    public static final int attrs23Index9 = 9;

    public static final int attrs26Index21 = 21;

    public static final int attrs10Index13 = 13;

    /**
     * attrs18Index0 to attrs18Index5 cover all six entries of attrs18.
     */
    public static final int attrs18Index0 = 0;

    public static final int attrs23Index10 = 10;

    public static final int attrs26Index22 = 22;

    /**
     * attrs2 and attrs3 each hold one id, so index 0 is the only valid position in either.
     */
    public static final int attrs2Index0 = 0;

    public static final int attrs10Index14 = 14;

    public static final int attrs18Index1 = 1;

    public static final int attrs23Index11 = 11;

    public static final int attrs26Index23 = 23;

    public static final int attrs10Index17 = 17;

    public static final int attrs18Index2 = 2;

    public static final int attrs23Index12 = 12;

    public static final int attrs26Index24 = 24;

    public static final int attrs3Index0 = 0;

    public static final int attrs10Index18 = 18;

    public static final int attrs18Index3 = 3;

    public static final int attrs23Index13 = 13;

    public static final int attrs26Index25 = 25;

    public static final int attrs18Index4 = 4;

    public static final int attrs23Index14 = 14;

    public static final int attrs26Index26 = 26;

    /**
     * attrs4 is named at 0 and 2 to 5; position 1, holding 2130968636, has no constant.
     */
    public static final int attrs4Index0 = 0;

    /**
     * attrs11Index0 and attrs11Index1 name the first two of attrs11's 125 entries, 16842839 and
     * 16842926.
     */
    public static final int attrs11Index0 = 0;

    public static final int attrs18Index5 = 5;

    public static final int attrs23Index15 = 15;

    public static final int attrs26Index27 = 27;

    public static final int attrs4Index2 = 2;

    public static final int attrs11Index1 = 1;

    public static final int attrs23Index16 = 16;

    public static final int attrs26Index28 = 28;

    /**
     * Twenty-nine ids in ascending order. attrs1[3] through attrs1[8] are the same six ids as
     * attrs26[5] through attrs26[10], and attrs1[22] equals attrs24[4] and attrs26[17], so an id
     * shared by several arrays sits at a different position, with a different constant, in each.
     */
    public static final int[] attrs1 = new int[] { 2130968635, 2130968636, 2130968637, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768,
            2130968769, 2130968784, 2130968790, 2130968791, 2130968813, 2130968860, 2130968865, 2130968872,
            2130968873, 2130968875, 2130968887, 2130968897, 2130969003, 2130969030, 2130969051, 2130969055,
            2130969056, 2130969128, 2130969131, 2130969206, 2130969216 };

    /**
     * Its only id, 16842931, is also attrs16[0].
     */
    public static final int[] attrs2 = new int[] { 16842931 };

    /**
     * Single-entry array; attrs3Index0 is its only valid index.
     */
    public static final int[] attrs3 = new int[] { 16843071 };

    /**
     * Six ids; the ids at positions 0, 1, 3, 4 and 5 also appear in attrs1, at 0, 1, 13, 26 and
     * 28.
     */
    public static final int[] attrs4 = new int[] { 2130968635, 2130968636, 2130968729, 2130968860, 2130969131, 2130969216 };

    public static final int[] attrs5 = new int[] { 2130968820, 2130968888 };

    /**
     * Eight ids; attrs6[0], 16842994, is also attrs29[1].
     */
    public static final int[] attrs6 = new int[] { 16842994, 2130968675, 2130968676, 2130968991, 2130968992, 2130969027, 2130969094, 2130969105 };

    public static final int[] attrs7 = new int[] { 16843033, 2130969115, 2130969204, 2130969205 };

    public static final int[] attrs8 = new int[] { 16843074, 2130969200, 2130969201, 2130969202 };

    /**
     * Seven ids; attrs9[0], 16842804, is also the first entry of attrs10.
     */
    public static final int[] attrs9 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };

    /**
     * Twenty-one ids; the ids at positions 15, 16, 19 and 20 also appear in attrs25 at 12 to 15,
     * where each has a constant.
     */
    public static final int[] attrs10 = new int[] { 16842804, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968798, 2130968799,
            2130968800, 2130968801, 2130968803, 2130968804, 2130968805, 2130968806, 2130968840, 2130968845,
            2130968854, 2130968907, 2130968985, 2130969165, 2130969191 };

    /**
     * 125 ids, the largest array here; the run skips 2130968589 between 2130968588 and 2130968590,
     * so an entry's position cannot be found by subtracting the first large id.
     */
    public static final int[] attrs11 = new int[] { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
            2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
            2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
            2130968609, 2130968615, 2130968616, 2130968617, 2130968618, 2130968628, 2130968652, 2130968668,
            2130968669, 2130968670, 2130968671, 2130968672, 2130968678, 2130968679, 2130968697, 2130968702,
            2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742,
            2130968743, 2130968746, 2130968776, 2130968787, 2130968788, 2130968789, 2130968795, 2130968797,
            2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968872, 2130968886, 2130968987,
            2130968988, 2130968989, 2130968990, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997,
            2130968998, 2130968999, 2130969000, 2130969001, 2130969039, 2130969040, 2130969041, 2130969050,
            2130969052, 2130969060, 2130969061, 2130969062, 2130969063, 2130969081, 2130969082, 2130969083,
            2130969084, 2130969112, 2130969113, 2130969137, 2130969176, 2130969177, 2130969178, 2130969179,
            2130969181, 2130969182, 2130969183, 2130969184, 2130969187, 2130969188, 2130969218, 2130969219,
            2130969220, 2130969221, 2130969248, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969260 };

    public static final int[] attrs12 = new int[] { 2130968621 };

    public static final int[] attrs13 = new int[] { 16843015, 2130968673, 2130968680, 2130968681 };

    public static final int[] attrs14 = new int[] { 2130968626, 2130968627, 2130968640, 2130968734, 2130968802, 2130968857, 2130969111, 2130969194 };

    /**
     * Nine ids; attrs15[0], 16842927, is also attrs26[0], and attrs15[5] equals attrs1[11].
     */
    public static final int[] attrs15 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968791, 2130968796, 2130969013, 2130969091 };

    public static final int[] attrs16 = new int[] { 16842931, 16842996, 16842997, 16843137 };

    public static final int[] attrs17 = new int[] { 16843436, 16843437 };

    /**
     * Six ids; five of them, 16842766, 16842960, 16843156, 16843230 and 16843231, also appear in
     * attrs19 at positions 1, 2, 4, 5 and 6.
     */
    public static final int[] attrs18 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };

    /**
     * Twenty-three ids; positions 0 to 12 hold the smaller values and 13 to 22 the larger ones.
     */
    public static final int[] attrs19 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968623, 2130968763,
            2130968881, 2130968882, 2130969033, 2130969087, 2130969222 };

    public static final int[] attrs20 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969053, 2130969126 };

    /**
     * Three ids; attrs21[0], 16843126, is also attrs24[1].
     */
    public static final int[] attrs21 = new int[] { 16843126, 16843465, 2130969034 };

    public static final int[] attrs22 = new int[] { 2130969035, 2130969038 };

    /**
     * Seventeen ids; attrs23[0], 16842970, is also attrs27[1].
     */
    public static final int[] attrs23 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968722, 2130968759, 2130968785, 2130968858,
            2130968883, 2130968912, 2130969057, 2130969058, 2130969079, 2130969080, 2130969127, 2130969132,
            2130969250 };

    public static final int[] attrs24 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969051 };

    public static final int[] attrs25 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130968845, 2130968854, 2130969165, 2130969191 };

    /**
     * Thirty ids, the only array whose highest index constant reaches 29.
     */
    public static final int[] attrs26 = new int[] { 16842927, 16843072, 2130968674, 2130968730, 2130968731, 2130968764, 2130968765, 2130968766,
            2130968767, 2130968768, 2130968769, 2130969003, 2130969004, 2130969009, 2130969014, 2130969028,
            2130969029, 2130969051, 2130969128, 2130969129, 2130969130, 2130969206, 2130969208, 2130969209,
            2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215 };

    public static final int[] attrs27 = new int[] { 16842752, 16842970, 2130969036, 2130969037, 2130969193 };

    /**
     * Three ids, all named; attrs28[2] is 2130968639.
     */
    public static final int[] attrs28 = new int[] { 16842964, 2130968638, 2130968639 };

    public static final int[] attrs29 = new int[] { 16842960, 16842994, 16842995 };
}
