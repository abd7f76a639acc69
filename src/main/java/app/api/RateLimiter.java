package app.api;

import app.client.api.UrlParams;

public class RateLimiter {
    public long lastResetTime = 0;

    public int requestCount = 0;

    public int maxRequests = 0;

    public int windowSeconds = 0;

    public UrlParams reporter = UrlParams.DEFAULT;

    public RateLimiter(UrlParams reporter, int maxRequests, int windowSeconds) {
        this.reporter = reporter;

        lastResetTime = System.currentTimeMillis();
        requestCount = 1;

        this.maxRequests = maxRequests;
        this.windowSeconds = windowSeconds;
    }

    // Rejects calls once the count exceeds maxRequests before windowSeconds have passed since the last reset.
    public boolean tryAcquire() {
        long currentTime = System.currentTimeMillis();
        long elapsedMillis = (currentTime - lastResetTime);

        if (elapsedMillis > (windowSeconds * 1000L)) {
            requestCount = 0;
            lastResetTime = System.currentTimeMillis();
            return true;
        } else if (requestCount++ > maxRequests) {
            DebugLog.logEvent(Constants.RATE_LIMIT, maxRequests,reporter);
            return false;
        }
        return true;
    }
}
