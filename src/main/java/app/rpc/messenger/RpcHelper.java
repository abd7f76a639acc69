/*
 * The private constructor prevents instantiation, and the class has no other members.
 */
package app.rpc.messenger;

public final class RpcHelper {
    private RpcHelper() {}
}
