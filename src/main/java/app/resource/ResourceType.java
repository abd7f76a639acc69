package app.resource;

public enum ResourceType {
    NONE(null), ID("id"), ATTR("attr"), STYLE("style");

    private final String typeName;

    ResourceType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return this.typeName;
    }
}
