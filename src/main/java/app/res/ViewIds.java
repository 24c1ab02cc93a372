/*
 * Names integer constants for views in two forms: 200 fixed literals in lettered groups, and 22
 * fields copied from the generated R.id class. Each letter A to Z, in upper and lower case, has a
 * base field plus variants suffixed 0, 1 and 2, except uppercase S to Z, which stop at suffix 1.
 * Read in the order lowercase base, uppercase base, then lowercase and uppercase for suffix 0, 1
 * and 2, the literals rise strictly, so no two of them coincide.
 */
package app.res;

import com.sydania.news.R;

/**
 * Any new literal has to be chosen by hand to avoid the values below, because the class only
 * declares constants and does not compare them.
 */
public final class ViewIds {
    /**
     * Uppercase base fields have no gaps. viewIdA is 2131362038 and each next letter adds one, so
     * viewIdZ is 2131362038 + 25 = 2131362063, directly after viewIdSmallZ at 2131362037.
     */
    public static final int viewIdA = 2131362038;
    /**
     * Uppercase suffix-0 fields climb from 2131362106 but skip two values: 2131362110 between D0
     * and E0, and 2131362121 between N0 and O0. Z0 therefore lands at 2131362133.
     */
    public static final int viewIdA0 = 2131362106;
    /**
     * Uppercase suffix-1 fields start at 2131362160, right after viewIdSmallZ1. They skip only
     * 2131362165, between E1 and F1, and end with Z1 at 2131362186.
     */
    public static final int viewIdA1 = 2131362160;
    /**
     * Uppercase suffix-2 fields hold the largest literals, from 2131362318 for A2 to 2131362510
     * for R2. Their steps vary; J2 to K2 jumps by 70. Read each value as written, since none can
     * be derived from its neighbours.
     */
    public static final int viewIdA2 = 2131362318;
    public static final int viewIdB = 2131362039;
    public static final int viewIdB0 = 2131362107;
    public static final int viewIdB1 = 2131362161;
    public static final int viewIdB2 = 2131362319;
    public static final int viewIdC = 2131362040;
    public static final int viewIdC0 = 2131362108;
    public static final int viewIdC1 = 2131362162;
    public static final int viewIdC2 = 2131362327;
    public static final int viewIdD = 2131362041;
    public static final int viewIdD0 = 2131362109;
    public static final int viewIdD1 = 2131362163;
    public static final int viewIdD2 = 2131362370;
    public static final int viewIdE = 2131362042;
    public static final int viewIdE0 = 2131362111;
    public static final int viewIdE1 = 2131362164;
    public static final int viewIdE2 = 2131362371;
    public static final int viewIdF = 2131362043;
    public static final int viewIdF0 = 2131362112;
    public static final int viewIdF1 = 2131362166;
    public static final int viewIdF2 = 2131362372;
    public static final int viewIdG = 2131362044;
    public static final int viewIdG0 = 2131362113;
    public static final int viewIdG1 = 2131362167;
    public static final int viewIdG2 = 2131362380;
    public static final int viewIdH = 2131362045;
    public static final int viewIdH0 = 2131362114;
    public static final int viewIdH1 = 2131362168;
    public static final int viewIdH2 = 2131362382;
    public static final int viewIdI = 2131362046;
    public static final int viewIdI0 = 2131362115;
    public static final int viewIdI1 = 2131362169;
    public static final int viewIdI2 = 2131362386;
    public static final int viewIdJ = 2131362047;
    public static final int viewIdJ0 = 2131362116;
    public static final int viewIdJ1 = 2131362170;
    public static final int viewIdJ2 = 2131362394;
    public static final int viewIdK = 2131362048;
    public static final int viewIdK0 = 2131362117;
    public static final int viewIdK1 = 2131362171;
    public static final int viewIdK2 = 2131362464;
    public static final int viewIdL = 2131362049;
    public static final int viewIdL0 = 2131362118;
    public static final int viewIdL1 = 2131362172;
    public static final int viewIdL2 = 2131362465;
    public static final int viewIdM = 2131362050;
    public static final int viewIdM0 = 2131362119;
    public static final int viewIdM1 = 2131362173;
    public static final int viewIdM2 = 2131362466;
    public static final int viewIdN = 2131362051;
    public static final int viewIdN0 = 2131362120;
    public static final int viewIdN1 = 2131362174;
    public static final int viewIdN2 = 2131362468;
    public static final int viewIdO = 2131362052;
    public static final int viewIdO0 = 2131362122;
    public static final int viewIdO1 = 2131362175;
    public static final int viewIdO2 = 2131362470;
    public static final int viewIdP = 2131362053;
    public static final int viewIdP0 = 2131362123;
    public static final int viewIdP1 = 2131362176;
    public static final int viewIdP2 = 2131362483;
    public static final int viewIdQ = 2131362054;
    public static final int viewIdQ0 = 2131362124;
    public static final int viewIdQ1 = 2131362177;
    public static final int viewIdQ2 = 2131362484;
    public static final int viewIdR = 2131362055;
    public static final int viewIdR0 = 2131362125;
    public static final int viewIdR1 = 2131362178;
    public static final int viewIdR2 = 2131362510;
    public static final int viewIdS = 2131362056;
    public static final int viewIdS0 = 2131362126;
    public static final int viewIdS1 = 2131362179;
    /**
     * From S onward the uppercase groups end at suffix 1, so there is no viewIdS2 through
     * viewIdZ2.
     */
    public static final int viewIdT = 2131362057;
    public static final int viewIdT0 = 2131362127;
    public static final int viewIdT1 = 2131362180;
    public static final int viewIdU = 2131362058;
    public static final int viewIdU0 = 2131362128;
    public static final int viewIdU1 = 2131362181;
    public static final int viewIdV = 2131362059;
    public static final int viewIdV0 = 2131362129;
    public static final int viewIdV1 = 2131362182;
    public static final int viewIdW = 2131362060;
    public static final int viewIdW0 = 2131362130;
    public static final int viewIdW1 = 2131362183;
    public static final int viewIdX = 2131362061;
    public static final int viewIdX0 = 2131362131;
    public static final int viewIdX1 = 2131362184;
    public static final int viewIdY = 2131362062;
    public static final int viewIdY0 = 2131362132;
    public static final int viewIdY1 = 2131362185;
    public static final int viewIdZ = 2131362063;
    public static final int viewIdZ0 = 2131362133;
    /**
     * Z1 at 2131362186 is followed by viewIdSmallA2 at 2131362187, the next value up.
     */
    public static final int viewIdZ1 = 2131362186;

    /**
     * Lowercase base fields hold the smallest literals. A to G are scattered from 2131361849 to
     * 2131361995, and H to K leave gaps. L to Z run one apart from 2131362023 to 2131362037; for
     * example, viewIdSmallM is 2131362023 + 1 = 2131362024.
     */
    public static final int viewIdSmallA = 2131361849;
    /**
     * Lowercase suffix-0 fields sit between viewIdZ and viewIdA0, from 2131362065 to 2131362105.
     * One value is skipped after each of A0, D0, L0, O0 and W0, and the step from V0 at 2131362090
     * to W0 at 2131362101 jumps by eleven.
     */
    public static final int viewIdSmallA0 = 2131362065;
    /**
     * Lowercase suffix-1 fields are fully consecutive, from 2131362134 to 2131362159, filling the
     * space between viewIdZ0 and viewIdA1.
     */
    public static final int viewIdSmallA1 = 2131362134;
    /**
     * Lowercase suffix-2 fields start at 2131362187 and step by one, except that 2131362199 is
     * skipped between L2 and M2.
     */
    public static final int viewIdSmallA2 = 2131362187;
    public static final int viewIdSmallB = 2131361850;
    public static final int viewIdSmallB0 = 2131362067;
    public static final int viewIdSmallB1 = 2131362135;
    public static final int viewIdSmallB2 = 2131362188;
    public static final int viewIdSmallC = 2131361889;
    public static final int viewIdSmallC0 = 2131362068;
    public static final int viewIdSmallC1 = 2131362136;
    public static final int viewIdSmallC2 = 2131362189;
    public static final int viewIdSmallD = 2131361890;
    public static final int viewIdSmallD0 = 2131362069;
    public static final int viewIdSmallD1 = 2131362137;
    public static final int viewIdSmallD2 = 2131362190;
    public static final int viewIdSmallE = 2131361919;
    public static final int viewIdSmallE0 = 2131362071;
    public static final int viewIdSmallE1 = 2131362138;
    public static final int viewIdSmallE2 = 2131362191;
    public static final int viewIdSmallF = 2131361923;
    public static final int viewIdSmallF0 = 2131362072;
    public static final int viewIdSmallF1 = 2131362139;
    public static final int viewIdSmallF2 = 2131362192;
    public static final int viewIdSmallG = 2131361995;
    public static final int viewIdSmallG0 = 2131362073;
    public static final int viewIdSmallG1 = 2131362140;
    public static final int viewIdSmallG2 = 2131362193;
    public static final int viewIdSmallH = 2131362002;
    public static final int viewIdSmallH0 = 2131362074;
    public static final int viewIdSmallH1 = 2131362141;
    public static final int viewIdSmallH2 = 2131362194;
    public static final int viewIdSmallI = 2131362018;
    public static final int viewIdSmallI0 = 2131362075;
    public static final int viewIdSmallI1 = 2131362142;
    public static final int viewIdSmallI2 = 2131362195;
    public static final int viewIdSmallJ = 2131362020;
    public static final int viewIdSmallJ0 = 2131362076;
    public static final int viewIdSmallJ1 = 2131362143;
    public static final int viewIdSmallJ2 = 2131362196;
    public static final int viewIdSmallK = 2131362022;
    public static final int viewIdSmallK0 = 2131362077;
    public static final int viewIdSmallK1 = 2131362144;
    public static final int viewIdSmallK2 = 2131362197;
    public static final int viewIdSmallL = 2131362023;
    public static final int viewIdSmallL0 = 2131362078;
    public static final int viewIdSmallL1 = 2131362145;
    public static final int viewIdSmallL2 = 2131362198;
    public static final int viewIdSmallM = 2131362024;
    public static final int viewIdSmallM0 = 2131362080;
    public static final int viewIdSmallM1 = 2131362146;
    public static final int viewIdSmallM2 = 2131362200;
    public static final int viewIdSmallN = 2131362025;
    public static final int viewIdSmallN0 = 2131362081;
    public static final int viewIdSmallN1 = 2131362147;
    public static final int viewIdSmallN2 = 2131362201;
    public static final int viewIdSmallO = 2131362026;
    public static final int viewIdSmallO0 = 2131362082;
    public static final int viewIdSmallO1 = 2131362148;
    public static final int viewIdSmallO2 = 2131362202;
    public static final int viewIdSmallP = 2131362027;
    public static final int viewIdSmallP0 = 2131362084;
    public static final int viewIdSmallP1 = 2131362149;
    public static final int viewIdSmallP2 = 2131362203;
    public static final int viewIdSmallQ = 2131362028;
    public static final int viewIdSmallQ0 = 2131362085;
    public static final int viewIdSmallQ1 = 2131362150;
    public static final int viewIdSmallQ2 = 2131362204;
    public static final int viewIdSmallR = 2131362029;
    public static final int viewIdSmallR0 = 2131362086;
    public static final int viewIdSmallR1 = 2131362151;
    public static final int viewIdSmallR2 = 2131362205;
    public static final int viewIdSmallS = 2131362030;
    public static final int viewIdSmallS0 = 2131362087;
    public static final int viewIdSmallS1 = 2131362152;
    public static final int viewIdSmallS2 = 2131362206;
    public static final int viewIdSmallT = 2131362031;
    public static final int viewIdSmallT0 = 2131362088;
    public static final int viewIdSmallT1 = 2131362153;
    /**
     * T2 jumps from S2 at 2131362206 to 2131362304. From there values step by one up to Y2, then
     * 2131362310 is skipped before Z2.
     */
    public static final int viewIdSmallT2 = 2131362304;
    public static final int viewIdSmallU = 2131362032;
    public static final int viewIdSmallU0 = 2131362089;
    public static final int viewIdSmallU1 = 2131362154;
    public static final int viewIdSmallU2 = 2131362305;
    public static final int viewIdSmallV = 2131362033;
    public static final int viewIdSmallV0 = 2131362090;
    public static final int viewIdSmallV1 = 2131362155;
    public static final int viewIdSmallV2 = 2131362306;
    public static final int viewIdSmallW = 2131362034;
    public static final int viewIdSmallW0 = 2131362101;
    public static final int viewIdSmallW1 = 2131362156;
    public static final int viewIdSmallW2 = 2131362307;
    public static final int viewIdSmallX = 2131362035;
    public static final int viewIdSmallX0 = 2131362103;
    public static final int viewIdSmallX1 = 2131362157;
    public static final int viewIdSmallX2 = 2131362308;
    public static final int viewIdSmallY = 2131362036;
    public static final int viewIdSmallY0 = 2131362104;
    public static final int viewIdSmallY1 = 2131362158;
    public static final int viewIdSmallY2 = 2131362309;
    public static final int viewIdSmallZ = 2131362037;
    public static final int viewIdSmallZ0 = 2131362105;
    public static final int viewIdSmallZ1 = 2131362159;
    public static final int viewIdSmallZ2 = 2131362311;
    /**
     * The remaining fields copy values from the generated R.id class instead of holding literals,
     * so they follow it whenever resources change and the project is rebuilt. Each name is the
     * camelCase form of its resource name; for example, frn_id_text_effected_time gives
     * frnIdTextEffectedTime. Keep that mapping when adding one, because the literals above say
     * nothing about these values.
     */
    public static final int fragmentContainer = R.id.fragment_container;
    public static final int searchField = R.id.search_field;
    public static final int textTitle = R.id.text_title;
    public static final int textDescription = R.id.text_description;
    public static final int layoutRegions = R.id.layout_regions;
    public static final int buttonStartReading = R.id.button_start_reading;
    public static final int layoutPushTags = R.id.layout_push_tags;
    public static final int buttonRegisterPush = R.id.button_register_push;
    /**
     * From here to frnTextDescription, every field except backgroundLayout reads a resource whose
     * name starts with frn_.
     */
    public static final int frnTextPushMaybeLater = R.id.frn_text_push_maybe_later;
    public static final int backgroundLayout = R.id.background_layout;
    public static final int frnRecyclerView = R.id.frn_recycler_view;
    public static final int frnTextEmpty = R.id.frn_text_empty;
    public static final int frnImageAlert = R.id.frn_image_alert;
    public static final int frnTextTitle = R.id.frn_text_title;
    public static final int frnIdTextEffectedTime = R.id.frn_id_text_effected_time;
    public static final int frnTextDescription = R.id.frn_text_description;
    /**
     * The four view_id_ fields share only a name prefix with the lettered viewId literals above.
     * Their values come from R.id and are not part of that numeric sequence.
     */
    public static final int viewIdContainer = R.id.view_id_container;
    public static final int viewIdRecyclerView = R.id.view_id_recycler_view;
    public static final int viewIdEmptyText = R.id.view_id_empty_text;
    public static final int viewIdLoadingProgress = R.id.view_id_loading_progress;
    public static final int viewIdIcon = R.id.view_id_icon;
    /**
     * Like every R-based field here, viewIdLocationName gets its value from the resource build,
     * not from this class.
     */
    public static final int viewIdLocationName = R.id.view_id_location_name;
}
