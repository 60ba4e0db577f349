/*
 * Holds int constants, each equal to the number in its name, with no two sharing a value. The set
 * is 0, 1, 3, 4, 8, 11, 15, 16, 29, 36, 38, 39, 44 and every number from 48 to 110.
 */
package app.resource.drawable;

/**
 * The declaration order is not ascending, so code that needs the values in order must sort them
 * rather than rely on field order.
 */
public class StateCodes {
    /**
     * Constants code61 through code86 run consecutively, one value per line.
     */
    public static final int code61 = 61;
    public static final int code62 = 62;
    public static final int code63 = 63;
    public static final int code64 = 64;
    public static final int code65 = 65;
    public static final int code66 = 66;
    public static final int code67 = 67;
    public static final int code68 = 68;
    public static final int code69 = 69;
    public static final int code70 = 70;
    public static final int code71 = 71;
    public static final int code72 = 72;
    public static final int code73 = 73;
    public static final int code74 = 74;
    public static final int code75 = 75;
    public static final int code76 = 76;
    public static final int code77 = 77;
    public static final int code78 = 78;
    public static final int code79 = 79;
    public static final int code80 = 80;
    public static final int code81 = 81;
    public static final int code82 = 82;
    public static final int code83 = 83;
    public static final int code84 = 84;
    public static final int code85 = 85;
    public static final int code86 = 86;
    /**
     * From here the block alternates a low value with the next high value, starting with code0 and
     * code87.
     */
    public static final int code0 = 0;
    public static final int code87 = 87;
    public static final int code1 = 1;
    public static final int code88 = 88;
    /**
     * No constant has the value 2, so code1 is followed by code3.
     */
    public static final int code3 = 3;
    public static final int code89 = 89;
    public static final int code4 = 4;
    public static final int code90 = 90;
    public static final int code8 = 8;
    public static final int code91 = 91;
    public static final int code11 = 11;
    public static final int code92 = 92;
    public static final int code15 = 15;
    public static final int code93 = 93;
    public static final int code16 = 16;
    public static final int code94 = 94;
    /**
     * code29 follows code16, and no constants exist for 17 to 28.
     */
    public static final int code29 = 29;
    public static final int code95 = 95;
    public static final int code36 = 36;
    public static final int code96 = 96;
    public static final int code38 = 38;
    public static final int code97 = 97;
    public static final int code39 = 39;
    public static final int code98 = 98;
    public static final int code44 = 44;
    public static final int code99 = 99;
    /**
     * From code48 on, every low value up to 60 is present.
     */
    public static final int code48 = 48;
    public static final int code100 = 100;
    public static final int code49 = 49;
    public static final int code101 = 101;
    public static final int code50 = 50;
    public static final int code102 = 102;
    public static final int code51 = 51;
    public static final int code103 = 103;
    public static final int code52 = 52;
    public static final int code104 = 104;
    public static final int code53 = 53;
    public static final int code105 = 105;
    public static final int code54 = 54;
    public static final int code106 = 106;
    public static final int code55 = 55;
    public static final int code107 = 107;
    public static final int code56 = 56;
    public static final int code108 = 108;
    public static final int code57 = 57;
    public static final int code109 = 109;
    public static final int code58 = 58;
    public static final int code110 = 110;
    public static final int code59 = 59;
    /**
     * code60 closes the list, although the larger values code61 to code110 are declared above it.
     */
    public static final int code60 = 60;
}
