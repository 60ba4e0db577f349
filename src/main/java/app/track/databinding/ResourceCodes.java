/*
 * Defines a set of hexadecimal int constants, each named by a case, a letter and an optional a or
 * b suffix, with no methods. Each field is static final with a literal value, so Java copies the
 * number into every class that reads it. All values are distinct and lie between 0 and 0x11E in
 * ordered blocks: irregular lowercase singles, then uppercase singles, lowercase a-suffixed,
 * uppercase a-suffixed, the underscore entry, lowercase b-suffixed and finally uppercase
 * b-suffixed.
 */
package app.track.databinding;

/**
 * Neither final nor given a constructor, so Java supplies a public no-argument one. The fields are
 * still static and are read through the class name.
 */
public class ResourceCodes {
    /**
     * Uppercase singles step by one per letter from 0xAA (170) for A to 0xC3 (195) for Z, so
     * constUpperZ - constUpperA = 25. The block starts right after constLowerZ at 0xA9.
     */
    public static final int constUpperA = 0xAA;
    /**
     * Uppercase a-suffixed values step by one from 0xDE (222) for A to 0xF7 (247) for Z. They come
     * right after constLowerZa at 0xDD and right before constUnderscoreA at 0xF8.
     */
    public static final int constUpperAa = 0xDE;
    /**
     * Only A through K have a b-suffixed uppercase form, from 0x114 (276) to 0x11E (286). Letters
     * from L onward have no such field, so code that looks one up by letter past K finds nothing.
     */
    public static final int constUpperAb = 0x114;
    public static final int constUpperB = 0xAB;
    public static final int constUpperBa = 0xDF;
    public static final int constUpperBb = 0x115;
    public static final int constUpperC = 0xAC;
    public static final int constUpperCa = 0xE0;
    public static final int constUpperCb = 0x116;
    public static final int constUpperD = 0xAD;
    public static final int constUpperDa = 0xE1;
    public static final int constUpperDb = 0x117;
    public static final int constUpperE = 0xAE;
    public static final int constUpperEa = 0xE2;
    public static final int constUpperEb = 0x118;
    public static final int constUpperF = 0xAF;
    public static final int constUpperFa = 0xE3;
    public static final int constUpperFb = 0x119;
    public static final int constUpperG = 0xB0;
    public static final int constUpperGa = 0xE4;
    public static final int constUpperGb = 0x11A;
    public static final int constUpperH = 0xB1;
    public static final int constUpperHa = 0xE5;
    public static final int constUpperHb = 0x11B;
    public static final int constUpperI = 0xB2;
    public static final int constUpperIa = 0xE6;
    public static final int constUpperIb = 0x11C;
    public static final int constUpperJ = 0xB3;
    public static final int constUpperJa = 0xE7;
    public static final int constUpperJb = 0x11D;
    public static final int constUpperK = 0xB4;
    public static final int constUpperKa = 0xE8;
    public static final int constUpperKb = 0x11E;
    public static final int constUpperL = 0xB5;
    public static final int constUpperLa = 0xE9;
    public static final int constUpperM = 0xB6;
    public static final int constUpperMa = 0xEA;
    public static final int constUpperN = 0xB7;
    public static final int constUpperNa = 0xEB;
    public static final int constUpperO = 0xB8;
    public static final int constUpperOa = 0xEC;
    public static final int constUpperP = 0xB9;
    public static final int constUpperPa = 0xED;
    public static final int constUpperQ = 0xBA;
    public static final int constUpperQa = 0xEE;
    public static final int constUpperR = 0xBB;
    public static final int constUpperRa = 0xEF;
    public static final int constUpperS = 0xBC;
    public static final int constUpperSa = 0xF0;
    public static final int constUpperT = 0xBD;
    public static final int constUpperTa = 0xF1;
    public static final int constUpperU = 0xBE;
    public static final int constUpperUa = 0xF2;
    public static final int constUpperV = 0xBF;
    public static final int constUpperVa = 0xF3;
    public static final int constUpperW = 0xC0;
    public static final int constUpperWa = 0xF4;
    public static final int constUpperX = 0xC1;
    public static final int constUpperXa = 0xF5;
    public static final int constUpperY = 0xC2;
    public static final int constUpperYa = 0xF6;
    public static final int constUpperZ = 0xC3;
    public static final int constUpperZa = 0xF7;

    /**
     * The only underscore entry, placed at 0xF8 (248) between constUpperZa at 0xF7 and
     * constLowerAb at 0xF9.
     */
    public static final int constUnderscoreA = 0xF8;

    /**
     * Lowercase singles are unevenly spaced: A is 0, B 0x1, C 0x3, D 0x8, and Z ends at 0xA9
     * (169). The step between neighbouring letters ranges from 1 up to 0x21 (Q at 0x4A to R at
     * 0x6B), so no letter's value can be computed from another's.
     */
    public static final int constLowerA = 0;
    /**
     * Lowercase a-suffixed values step by one from 0xC4 (196) for A to 0xDD (221) for Z, directly
     * after constUpperZ at 0xC3.
     */
    public static final int constLowerAa = 0xC4;
    /**
     * Lowercase b-suffixed values start at 0xF9 (249) for A and 0xFA for B, but the step is not
     * uniform across the whole block.
     */
    public static final int constLowerAb = 0xF9;
    public static final int constLowerB = 0x1;
    public static final int constLowerBa = 0xC5;
    public static final int constLowerBb = 0xFA;
    public static final int constLowerC = 0x3;
    public static final int constLowerCa = 0xC6;
    /**
     * C sits at 0xFC, not 0xFB, and no field here uses 0xFB. From C onward the value is 0xF9 plus
     * the letter's index plus one; for Z, 0xF9 + 25 + 1 = 0x113.
     */
    public static final int constLowerCb = 0xFC;
    public static final int constLowerD = 0x8;
    public static final int constLowerDa = 0xC7;
    public static final int constLowerDb = 0xFD;
    public static final int constLowerE = 0x9;
    public static final int constLowerEa = 0xC8;
    public static final int constLowerEb = 0xFE;
    public static final int constLowerF = 0xB;
    public static final int constLowerFa = 0xC9;
    public static final int constLowerFb = 0xFF;
    public static final int constLowerG = 0xD;
    public static final int constLowerGa = 0xCA;
    public static final int constLowerGb = 0x100;
    public static final int constLowerH = 0xF;
    public static final int constLowerHa = 0xCB;
    public static final int constLowerHb = 0x101;
    public static final int constLowerI = 0x1C;
    public static final int constLowerIa = 0xCC;
    public static final int constLowerIb = 0x102;
    public static final int constLowerJ = 0x1F;
    public static final int constLowerJa = 0xCD;
    public static final int constLowerJb = 0x103;
    public static final int constLowerK = 0x21;
    public static final int constLowerKa = 0xCE;
    public static final int constLowerKb = 0x104;
    public static final int constLowerL = 0x25;
    public static final int constLowerLa = 0xCF;
    public static final int constLowerLb = 0x105;
    public static final int constLowerM = 0x26;
    public static final int constLowerMa = 0xD0;
    public static final int constLowerMb = 0x106;
    public static final int constLowerN = 0x2C;
    public static final int constLowerNa = 0xD1;
    public static final int constLowerNb = 0x107;
    public static final int constLowerO = 0x31;
    public static final int constLowerOa = 0xD2;
    public static final int constLowerOb = 0x108;
    public static final int constLowerP = 0x49;
    public static final int constLowerPa = 0xD3;
    public static final int constLowerPb = 0x109;
    public static final int constLowerQ = 0x4A;
    public static final int constLowerQa = 0xD4;
    public static final int constLowerQb = 0x10A;
    public static final int constLowerR = 0x6B;
    public static final int constLowerRa = 0xD5;
    public static final int constLowerRb = 0x10B;
    public static final int constLowerS = 0x6C;
    public static final int constLowerSa = 0xD6;
    public static final int constLowerSb = 0x10C;
    public static final int constLowerT = 0x73;
    public static final int constLowerTa = 0xD7;
    public static final int constLowerTb = 0x10D;
    public static final int constLowerU = 0x91;
    public static final int constLowerUa = 0xD8;
    public static final int constLowerUb = 0x10E;
    public static final int constLowerV = 0x99;
    public static final int constLowerVa = 0xD9;
    public static final int constLowerVb = 0x10F;
    public static final int constLowerW = 0xA6;
    public static final int constLowerWa = 0xDA;
    public static final int constLowerWb = 0x110;
    public static final int constLowerX = 0xA7;
    public static final int constLowerXa = 0xDB;
    public static final int constLowerXb = 0x111;
    public static final int constLowerY = 0xA8;
    public static final int constLowerYa = 0xDC;
    public static final int constLowerYb = 0x112;
    public static final int constLowerZ = 0xA9;
    public static final int constLowerZa = 0xDD;
    /**
     * Highest lowercase value, 0x113 (275). constUpperAb follows at 0x114, so the lowercase and
     * uppercase b-suffixed blocks sit back to back.
     */
    public static final int constLowerZb = 0x113;

}
