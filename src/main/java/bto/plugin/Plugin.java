package bto.plugin;

public interface Plugin {
}
