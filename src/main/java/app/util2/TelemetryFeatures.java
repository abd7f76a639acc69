package app.util2;

public final class TelemetryFeatures {
	public static final bto.k6.e clientTelemetry = new bto.k6.e( "CLIENT_TELEMETRY", 1L );

	/**
	 * Every feature constant declared here must also be listed in this array.
	 */
	public static final bto.k6.e[] allFeatures = new bto.k6.e[] { clientTelemetry };
}
