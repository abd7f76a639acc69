package app.api;

public interface ApiCallback { }
