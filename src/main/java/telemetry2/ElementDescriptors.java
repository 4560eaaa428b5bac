package telemetry2;

import Vd.H_2;

/**
 * Adds an element to a descriptor together with an annotation carrying its id.
 */
public final class ElementDescriptors {
  public static void addElement(
      H_2 $this$addElement,
      String name,
      boolean isOptional,
      int id
  ) {
    // The annotation is added right after m, the same order the serializers' static blocks use.
    $this$addElement.m(name, isOptional);
    $this$addElement.n(new Zd.c_2.a_2(id));
  }
}
