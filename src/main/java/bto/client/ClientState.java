package bto.client;

public enum ClientState {
    b, c, d, e, g
}
