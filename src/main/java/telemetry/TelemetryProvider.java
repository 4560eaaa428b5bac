/*
 * Holds one static DefaultTelemetry, built on the scope from M.a(b0_2.a.Y(1)) and wrapped in
 * Ed.c_2 with d_2.a_2.a.
 */
package telemetry;

import Ed.d_2;

import Fd.M;
import Fd.b0_2;

import telemetry2.f_2;

public final class TelemetryProvider {

    public static final TelemetryProvider instance = new TelemetryProvider();

    public static final Ed.c_2<f_2> telemetry = new Ed.c_2<>(new DefaultTelemetry(M.a(b0_2.a.Y(1))), d_2.a_2.a);
}
