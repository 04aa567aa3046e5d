/*
 * Declares two public static int arrays of resource identifiers, with no methods.
 */
package resources;

public final class ResourceIds
{
  public static final int[] attrIds = { 2130903440, 2130903699 };

  public static final int[] styleableIds = { 16842931, 2130903447, 2130903448, 2130903449, 2130903498, 2130903508, 2130903509 };

}
