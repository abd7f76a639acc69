/*
 * Empty final class with no members, state or behaviour.
 */
package app.push;

public final class ReservedPushOne {}
