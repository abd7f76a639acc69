/*
 * Play services feature descriptor named CLIENT_TELEMETRY at version 1, also held as the only
 * entry of allFeatures.
 */
package app.util2;

public final class TelemetryFeatures {
	public static final com.google.android.gms.common.Feature clientTelemetry = new com.google.android.gms.common.Feature( "CLIENT_TELEMETRY", 1L );

	public static final com.google.android.gms.common.Feature[] allFeatures = new com.google.android.gms.common.Feature[] { clientTelemetry };
}
