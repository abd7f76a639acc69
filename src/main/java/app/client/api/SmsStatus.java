package app.client.api;

public enum SmsStatus
{
    UNKNOWN, PENDING, RESERVED, SENT, DELIVERED, FAILED, REJECTED, BLOCKED,
    TIMEOUT, LOCKED, NOT_SENT
}
