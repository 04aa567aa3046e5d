/*
 * Holds one static array of three integer ids named attrIds.
 */
package theme;

public final class ThemeAttrs {
    public static final int[] attrIds = new int[]{
        2130903150, 2130903228, 2130903655
    };
}
