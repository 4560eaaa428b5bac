/*
 * Wraps the list of Component entries that makes up a telemetry schema and serializes it with
 * kotlinx.serialization. SchemaSerializer reads and writes a single element, components, through a
 * list serializer built on Component.ComponentSerializer, so each Component in the list goes
 * through that class's own checks. The seen value from deserialize tells the constructor whether
 * the list was present. A missing list falls back to the same default value that serialize skips
 * writing.
 */
package telemetry2;

import Rd.n_2;
import Rd.u_2;

import Vd.M;
import Vd.f_2;
import Vd.u0_2;

import hd.t_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import text.ListFormatter;

import ud.l_2;

import Ud.a_2;
import Ud.b_2;

@n_2
public final class Schema {
  public static final SchemaCompanion Companion = new SchemaCompanion();
  public final List<Component> components;
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) { return true; }
    if (!(other instanceof Schema)) { return false; }
    
    if (!l_2.a(this.components, ((Schema) other).components)) { return false; }
    return true;
  }
  
  @Override
  public final int hashCode() {
    return this.components.hashCode();
  }
  
  @Override
  public final String toString() {
    return ListFormatter.appendAndBuild(new StringBuilder("Schema(components="), this.components, ')');
  }
  
  /**
   * Constructor used by the generated serializer; bit 0 of {@code seen} marks the components as read.
   */
  public Schema(int seen, List components) {
    // Only bit 0 is checked and nothing is required; for example seen 0 from an input without
    // components gives t_2.l, the value the no-argument constructor also uses.
    if ((seen & 1) == 0) {
      this.components = t_2.l;
    } else {
      this.components = components;
    }
  }
  
  /**
   * Construct a new [Schema] for a given list of [components].
   * @param components List of components descriptions
   */
  public Schema(List<Component> components) {
    // Keeps the given list by reference without copying it.
    this.components = components;
  }
  
  public Schema() {
    this(t_2.l);
  }
  
  public static final class SchemaCompanion {
    public final KSerializer<Schema> serializer() { return SchemaSerializer.INSTANCE; }
  }
  
  public static final class SchemaSerializer implements M {
    public static final SchemaSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer<?>[] childSerializers() {
      return new KSerializer[] { new f_2<>(Component.ComponentSerializer.INSTANCE) };
    }
    
    @Override
    public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      a_2 composite = decoder.b_6(serialDescriptor);
      int flag = 1;
      Object value = null;
      int seen = 0;
      
      // Index -1 ends the loop and any index other than 0 throws; seen is set to 1 rather than
      // OR-ed because there is only one element.
      while (flag != 0) {
        int index = composite.F(serialDescriptor);
        switch(index) {
          case -1:
            flag = 0;
            break;
          case 0:
            Object decoded = composite.k0(serialDescriptor, 0, new f_2<>(Component.ComponentSerializer.INSTANCE), value);
            value = decoded;
            seen = 1;
            break;
          default:
            throw new u_2(index);
        }
      }
      
      composite.c(serialDescriptor);
      // value is still null if components never arrived, and the constructor replaces it because
      // seen is 0 in that case.
      return new Schema(seen, (List) value);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value) {
      Schema self = (Schema) value;
      PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
      b_2 output = encoder.b(serialDescriptor);
      boolean encodeDefaults = output.N(serialDescriptor, 0);
      // Components are only written when not empty, unless defaults have to be encoded
      if (encodeDefaults || !l_2.a(self.components, t_2.l)) {
        output.f(serialDescriptor, 0, new f_2<>(Component.ComponentSerializer.INSTANCE), self.components);
      }
      output.c(serialDescriptor);
    }
    
    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return u0_2.a;
    }
    
    static {
      SchemaSerializer serializer = new SchemaSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.algolia"
          + ".instantsearch.telemetry.Schema", serializer, 1);
      // The only element is marked optional, as in ElementDescriptors.addElement, which fits a
      // constructor that requires no bits.
      serialDescriptor.m("components", true);
      serialDescriptor.n(new Zd.c_2.a_2(700));
      descriptor = serialDescriptor;
    }
  }
}
