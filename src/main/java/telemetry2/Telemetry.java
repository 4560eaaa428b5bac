package telemetry2;

import hd.v_2;

import java.util.Set;

import telemetry.TelemetryProvider;

/**
 * Registry of screens and their parameters, from which a [Schema] is built.
 */
public interface Telemetry {
  TelemetryHolder Companion = TelemetryHolder.INSTANCE;
  
  /**
   * Returns the current schema.
   *
   * @return The schema
   */
  Schema schema();
  
  /**
   * Register a given screen and corresponding parameters to the telemetry schema.
   * @param screen Screen to register
   * @param parameters Set of parameters to register alongside with the screen
   */
  void register(
      ScreenName screen,
      Set<? extends ComponentParameter> parameters
  );
  
  /**
   * Remove registration of a given screen and corresponding parameters from the telemetry schema.
   * @param screen Screen to unregister
   * @param parameters Set of parameters registered alongside with the screen
   */
  void unregister(
      ScreenName screen,
      Set<? extends ComponentParameter> parameters
  );
  
  public final class TelemetryDefaults {
    /** Registers a screen without parameters. */
    public static void registerDefault(Telemetry $this, ScreenName screen) {
      // Registers with v_2.l, the same empty set Component uses as its default parameters.
      Set empty = v_2.l;
      $this.register(screen, (Set) empty);
    }
    
    /** Unregisters a screen without parameters. */
    public static void unregisterDefault(Telemetry $this, ScreenName screen) {
      // Mirrors registerDefault with the same empty set, so the register and unregister calls pair
      // up.
      Set empty = v_2.l;
      $this.unregister(screen, (Set) empty);
    }
  }
  
  public final class TelemetryHolder {
    public static final Telemetry.TelemetryHolder INSTANCE;
    public final TelemetryProvider provider = TelemetryProvider.INSTANCE;
    
    public final Telemetry getTelemetry() {
      // Looked up from TelemetryProvider.shared on every call rather than cached here.
      return TelemetryProvider.shared.telemetry;
    }
    
    static {
      TelemetryHolder holder = new TelemetryHolder();
      INSTANCE = holder;
    }
  }
}
