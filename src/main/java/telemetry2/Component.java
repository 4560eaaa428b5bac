/*
 * Holds one telemetry entry, made of a screen type, a set of parameters and two flags, and
 * serializes it with kotlinx.serialization. ComponentSerializer reads the four fields by element
 * index and records which ones arrived as bits in seen. It then hands them to the seen-checking
 * constructor; writing goes the other way and can leave parameters out. The descriptor built in
 * the static block fixes the element names and indexes that childSerializers, deserialize and
 * serialize all rely on, so the four must keep the same order.
 */
package telemetry2;

import Rd.n_2;
import Rd.u_2;

import Vd.M;
import Vd.b0_2;
import Vd.i_2;
import Vd.s0_2;
import Vd.u0_2;

import hd.v_2;

import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import ud.l_2;

import Ud.a_2;
import Ud.b_2;

/**
 * Data model describing a component with its parameters.
 */
@n_2
public final class Component {
  public static final ComponentCompanion Companion = new ComponentCompanion();
  public final ScreenName type;
  public final Set<ComponentParameter> parameters;
  public final boolean isConnector;
  public final Boolean isDeclarative;
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) { return true; }
    if (!(other instanceof Component)) { return false; }
    
    // Fields are compared in declaration order, and type is compared by reference with !=.
    if (this.type != ((Component) other).type) { return false; }
    if (!l_2.a(this.parameters, ((Component) other).parameters)) { return false; }
    if (this.isConnector != ((Component) other).isConnector) { return false; }
    if (!l_2.a(this.isDeclarative, ((Component) other).isDeclarative)) { return false; }
    
    return true;
  }
  
  @Override
  public final int hashCode() {
    // Each field is folded in with the factor 31; isConnector adds 1 or 0 and a null isDeclarative
    // adds 0, so two components that differ only in isConnector have hashes that differ by 31.
    int result = 0;
    result = 31 * result + this.type.hashCode();
    result = 31 * result + this.parameters.hashCode();
    result = 31 * result + (this.isConnector ? 1 : 0);
    result = 31 * result + (this.isDeclarative != null ? this.isDeclarative.hashCode() : 0);
    return result;
  }
  
  @Override
  public final String toString() {
    return "Component(type=" + this.type + ", parameters=" + this.parameters + ", "
        + "isConnector=" + this.isConnector + ", isDeclarative=" + this.isDeclarative + ')';
  }
  
  /**
   * Constructor used by the generated serializer; each bit of {@code seen} marks a field read
   * from the input. Type, isConnector and isDeclarative are required.
   */
  public Component(
      int seen,
      ScreenName type,
      Set parameters,
      boolean isConnector,
      Boolean isDeclarative
  ) {
    // 0xd is 13, the bits 1, 4 and 8 for type, isConnector and isDeclarative; for example seen 7
    // gives 7 & 13 = 5, so this branch is taken, and throw null ends construction with a
    // NullPointerException if the call returns.
    if (13 != (seen & 0xd)) {
      s0_2.a(seen, 13, ComponentSerializer.descriptor);
      throw null;
    }
    this.type = type;
    // Bit 2 marks parameters; when it is absent the field takes v_2.l, the same value serialize
    // compares against when it leaves parameters out, so a skipped set reads back as that value.
    if ((seen & 2) == 0) {
      this.parameters = v_2.l;
    } else {
      this.parameters = parameters;
    }
    this.isConnector = isConnector;
    this.isDeclarative = isDeclarative;
  }
  
  /**
   * Construct a new [Component].
   * @param type Type of this component.
   * @param parameters Set of properties present on this component.
   * @param isConnector Indicate if this is a connector.
   * @param isDeclarative Indicate if this component is declarative.
   */
  public Component(
      ScreenName type,
      Set<? extends ComponentParameter> parameters,
      boolean isConnector,
      Boolean isDeclarative
  ) {
    this.type = type;
    // The wildcard set is cast without checking or copying its elements.
    this.parameters = (Set<ComponentParameter>) parameters;
    this.isConnector = isConnector;
    this.isDeclarative = isDeclarative;
  }
  
  public static final class ComponentCompanion {
    public final KSerializer<Component> serializer() { return ComponentSerializer.INSTANCE; }
  }
  
  public static final class ComponentSerializer implements M {
    public static final ComponentSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer<?>[] childSerializers() {
      // One serializer per element, in index order 0 to 3, matching the descriptor and the switch
      // in deserialize.
      return new KSerializer[] {
          ScreenName.Serializer.INSTANCE,
          new b0_2<>(ComponentParameter.Serializer.INSTANCE),
          i_2.a,
          Mb.b_2.d(i_2.a)
      };
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      a_2 composite = decoder.b_6(serialDescriptor);
      int flag = 1;
      Object type = null;
      Object parameters = null;
      Object isDeclarative = null;
      int seen = 0;
      boolean isConnector = false;
      // Elements are taken in whatever order the input gives them until the index is -1; an index
      // above 3 throws, and a repeated index overwrites the earlier value.
      while (flag != 0) {
        int index = composite.F(serialDescriptor);
        if (index == -1) {
          flag = 0;
        } else {
          Object decoded;
          boolean decodedBoolean;
          switch(index) {
            case 0:
              decoded = composite.k0(serialDescriptor, 0, ScreenName.Serializer.INSTANCE, type);
              type = decoded;
              seen |= 1;
              break;
            case 1:
              decoded = composite.k0(serialDescriptor, 1, new b0_2<>(ComponentParameter.Serializer.INSTANCE), parameters);
              parameters = decoded;
              seen |= 2;
              break;
            case 2:
              decodedBoolean = composite.l(serialDescriptor, 2);
              isConnector = decodedBoolean;
              seen |= 4;
              break;
            case 3:
              decoded = composite.P(serialDescriptor, 3, i_2.a, isDeclarative);
              isDeclarative = decoded;
              seen |= 8;
              break;
            default:
              throw new u_2(index);
          }
        }
      }
      
      composite.c(serialDescriptor);
      // Fields that never arrived are still null or false here; the constructor decides from seen
      // whether that is allowed.
      return new Component(seen, (ScreenName) type, (Set) parameters, isConnector, (Boolean) isDeclarative);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value) {
      Component self = (Component) value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      b_2 output = encoder.b(serialDescriptor);
      output.f(serialDescriptor, 0, ScreenName.Serializer.INSTANCE, self.type);
      boolean encodeDefaults = output.N(serialDescriptor, 1);
      // Parameters are only written when not empty, unless defaults have to be encoded
      if (encodeDefaults || !l_2.a(self.parameters, v_2.l)) {
        output.f(serialDescriptor, 1, new b0_2<>(ComponentParameter.Serializer.INSTANCE), self.parameters);
      }
      
      // The calls for isConnector and isDeclarative are unconditional, in index order after type
      // and parameters.
      output.t0(serialDescriptor, 2, self.isConnector);
      output.w(serialDescriptor, 3, i_2.a, self.isDeclarative);
      output.c(serialDescriptor);
    }
    
    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return u0_2.a;
    }
    
    static {
      ComponentSerializer serializer = new ComponentSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia"
          + ".instantsearch.telemetry.Component", serializer, 4);
      // Element names are registered at indexes 0 to 3 in the same way as
      // ElementDescriptors.addElement, each followed by an annotation with its id; only parameters
      // gets true as the optional flag, matching the one bit the constructor leaves unchecked.
      serialDescriptor.m("type", false);
      serialDescriptor.n(new Zd.c_2.a_2(600));
      serialDescriptor.m("parameters", true);
      serialDescriptor.n(new Zd.c_2.a_2(601));
      serialDescriptor.m("isConnector", false);
      serialDescriptor.n(new Zd.c_2.a_2(602));
      serialDescriptor.m("isDeclarative", false);
      serialDescriptor.n(new Zd.c_2.a_2(603));
      descriptor = serialDescriptor;
    }
  }
}
