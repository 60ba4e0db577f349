/*
 * Holds int constants with no behaviour: twenty-six named codeA to codeZ, twenty-two named codeAA
 * to codeVA, and twenty-six named codeLowerA to codeLowerZ. No two of them share a value, so any
 * of them can serve together as case labels of one switch statement, which Java rejects if two
 * labels are equal.
 */
package app.ids;

public class ResourceIds {
    /**
     * codeA through codeZ take the consecutive values 118 to 143, each one more than the letter
     * before it, so codeZ minus codeA is 25.
     */
    public static final int codeA = 118;
    public static final int codeB = 119;
    public static final int codeC = 120;
    public static final int codeD = 121;
    public static final int codeE = 122;
    public static final int codeF = 123;
    public static final int codeG = 124;
    public static final int codeH = 125;
    public static final int codeI = 126;
    public static final int codeJ = 127;
    public static final int codeK = 128;
    public static final int codeL = 129;
    public static final int codeM = 130;
    public static final int codeN = 131;
    public static final int codeO = 132;
    public static final int codeP = 133;
    public static final int codeQ = 134;
    public static final int codeR = 135;
    public static final int codeS = 136;
    public static final int codeT = 137;
    public static final int codeU = 138;
    public static final int codeV = 139;
    public static final int codeW = 140;
    public static final int codeX = 141;
    public static final int codeY = 142;
    public static final int codeZ = 143;

    /**
     * The codeLower values rise in alphabetical order but with uneven gaps, from 0 for codeLowerA
     * up to 67 for codeLowerS, then 111 to 117 for codeLowerT to codeLowerZ, so codeLowerZ sits
     * one below codeA.
     */
    public static final int codeLowerA = 0;
    /**
     * The codeXA constants, interleaved with the codeLower ones, continue the upper-case run from
     * 144 for codeAA to 165 for codeVA; none exist for W to Z, so codeLowerW to codeLowerZ stand
     * alone.
     */
    public static final int codeAA = 144;
    public static final int codeLowerB = 1;
    public static final int codeBA = 145;
    public static final int codeLowerC = 3;
    public static final int codeCA = 146;
    public static final int codeLowerD = 5;
    public static final int codeDA = 147;
    public static final int codeLowerE = 8;
    public static final int codeEA = 148;
    public static final int codeLowerF = 9;
    public static final int codeFA = 149;
    public static final int codeLowerG = 13;
    public static final int codeGA = 150;
    public static final int codeLowerH = 15;
    public static final int codeHA = 151;
    public static final int codeLowerI = 18;
    public static final int codeIA = 152;
    public static final int codeLowerJ = 21;
    public static final int codeJA = 153;
    public static final int codeLowerK = 26;
    public static final int codeKA = 154;
    public static final int codeLowerL = 27;
    public static final int codeLA = 155;
    public static final int codeLowerM = 30;
    public static final int codeMA = 156;
    public static final int codeLowerN = 31;
    public static final int codeNA = 157;
    public static final int codeLowerO = 37;
    public static final int codeOA = 158;
    public static final int codeLowerP = 38;
    public static final int codePA = 159;
    public static final int codeLowerQ = 42;
    public static final int codeQA = 160;
    public static final int codeLowerR = 44;
    public static final int codeRA = 161;
    public static final int codeLowerS = 67;
    public static final int codeSA = 162;
    public static final int codeLowerT = 111;
    public static final int codeTA = 163;
    public static final int codeLowerU = 112;
    public static final int codeUA = 164;
    public static final int codeLowerV = 113;
    public static final int codeVA = 165;
    /**
     * From here only codeLower constants remain, ending at 117.
     */
    public static final int codeLowerW = 114;
    public static final int codeLowerX = 115;
    public static final int codeLowerY = 116;
    public static final int codeLowerZ = 117;
}
