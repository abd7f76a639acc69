package app.proto;

public interface PropertiesOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated .Property properties = 1;</code>
   */
  java.util.List<Property> 
      getPropertiesList();
  /**
   * <code>repeated .Property properties = 1;</code>
   */
  Property getProperties(int index);
  /**
   * <code>repeated .Property properties = 1;</code>
   */
  int getPropertiesCount();
}
