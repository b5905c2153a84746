/*
 * Reports the platform target name: getCurrentTarget always returns the fixed string "neoforge".
 */
package architectury_inject_customsandwiches263_common_5ed56d8cad53404e8c30f4858b775832_988a9fc416efde38f7e02ce5b20cd673b1b538661cd05e645e0ff485e4cf587bsandwichstationcommon263110devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
