/*
 * A protobuf-lite message holding one repeated field of Property messages, together with its
 * builder, parse entry points and runtime hooks. Callers read through the public getters and
 * change values only through PropertiesBuilder, whose public mutators call copyOnWrite and then
 * the message's private mutators on the builder's own instance. Those private mutators share the
 * single list field, which starts as a shared immutable empty list and is swapped for a modifiable
 * copy on the first write. Every parseFrom overload and both newBuilder factories go through
 * DEFAULT_INSTANCE, and the protobuf runtime drives parsing and building through dynamicMethod.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Properties extends
        com.google.protobuf.GeneratedMessageLite<
                        Properties, Properties.PropertiesBuilder> implements
        PropertiesOrBuilder {
    private Properties() {
        // Starts from the library's shared immutable empty list, so an unused message allocates no
        // list of its own and the first write must copy it.
        properties_ = emptyProtobufList();
    }

    /**
     * Tag number of the properties field on the wire; entries encoded under tag 1 are parsed into
     * properties_.
     */
    public static final int PROPERTIES_FIELD_NUMBER = 1;
    /**
     * Backing store for the repeated field; it may be unmodifiable (the shared empty list or a
     * list from parsing), so every mutator below calls ensureMutablePropertiesIsMutable first,
     * except clearProperties, which replaces the list outright.
     */
    private com.google.protobuf.Internal.ProtobufList<Property> properties_;

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    @java.lang.Override
    public java.util.List<Property> getPropertiesList() {
        // Returns the internal list itself rather than a wrapper, so it can be unmodifiable; the
        // builder wraps it before handing it out.
        return properties_;
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    public java.util.List<? extends PropertyOrBuilder>
    getPropertiesOrBuilderList() {
        // The same list, exposed through the wider OrBuilder element type.
        return properties_;
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    @java.lang.Override
    public int getPropertiesCount() {
        return properties_.size();
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    @java.lang.Override
    public Property getProperties(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getPropertiesCount() minus 1.
        return properties_.get(index);
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    public PropertyOrBuilder getPropertiesOrBuilder(
            int index) {
        return properties_.get(index);
    }

    /**
     * Copy on first write: a list that cannot be modified is replaced by a modifiable copy,
     * leaving the original untouched for any other message still sharing it.
     */
    private void ensureMutablePropertiesIsMutable() {
        com.google.protobuf.Internal.ProtobufList<Property> tmp = properties_;
        if (!tmp
                .isModifiable()) {
            // Replacing the field, not editing tmp, is what keeps a shared list such as the
            // default empty one unchanged.
            properties_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    private void setProperties(
            int index, Property value) {
        // getClass() serves as a null check, throwing NullPointerException for a null value before
        // the list is touched.
        value.getClass();
        ensureMutablePropertiesIsMutable();
        // Replaces an existing element; the index must already exist, so this cannot grow the
        // list.
        properties_.set(index, value);
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    private void addProperties(Property value) {
        // Null check first, so a null value fails without leaving the list half changed.
        value.getClass();
        ensureMutablePropertiesIsMutable();
        properties_.add(value);
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    private void addProperties(
            int index, Property value) {
        value.getClass();
        ensureMutablePropertiesIsMutable();
        // An index equal to the current size appends; larger indexes throw
        // IndexOutOfBoundsException.
        properties_.add(index, value);
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    private void addAllProperties(
            Iterable<? extends Property> values) {
        // The list is made modifiable before the library call, which appends each element of
        // values in iteration order.
        ensureMutablePropertiesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, properties_);
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    private void clearProperties() {
        // Points the field back at the shared empty list instead of clearing in place, so no
        // modifiable list is kept and the next add copies again.
        properties_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    private void removeProperties(int index) {
        // Elements after index shift down by one; an index out of range throws
        // IndexOutOfBoundsException.
        ensureMutablePropertiesIsMutable();
        properties_.remove(index);
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype for the new
     * message and throws InvalidProtocolBufferException when the bytes are not a valid encoding.
     */
    public static Properties parseFrom(java.nio.ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry overloads pass extension definitions to the parser; Extensions in this package
     * registers none.
     */
    public static Properties parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Properties parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Properties parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Properties parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Properties parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Stream variants declare IOException because read failures surface alongside malformed data.
     */
    public static Properties parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Properties parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream; returns null if the stream is already at its end.
     */
    public static Properties parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Properties parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads from the caller's CodedInputStream, leaving it positioned after the consumed message.
     */
    public static Properties parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Properties parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Properties.PropertiesBuilder newBuilder() {
        // The cast holds because NEW_BUILDER in dynamicMethod always creates a PropertiesBuilder.
        return (Properties.PropertiesBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Properties.PropertiesBuilder newBuilder(Properties prototype) {
        // The new builder starts with the prototype's field values merged in; later edits do not
        // change the prototype.
        return (Properties.PropertiesBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Mutable front for Properties: it wraps an instance message and forwards each change to that
     * instance's private mutators after copyOnWrite.
     */
    public static final class PropertiesBuilder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Properties, Properties.PropertiesBuilder> implements
            PropertiesOrBuilder {
        // Construct using Properties.newBuilder()
        private PropertiesBuilder() {
            // Starts from the default instance; copyOnWrite makes a private copy before the first
            // change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .Property properties = 1;</code>
         */
        @java.lang.Override
        public java.util.List<Property> getPropertiesList() {
            // Wrapped so callers cannot change the builder's list directly and bypass copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getPropertiesList());
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        @java.lang.Override
        public int getPropertiesCount() {
            return instance.getPropertiesCount();}
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        @java.lang.Override
        public Property getProperties(int index) {
            return instance.getProperties(index);
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder setProperties(
                int index, Property value) {
            // copyOnWrite comes first so that a message already returned by build() is not changed
            // by later builder calls.
            copyOnWrite();
            ((Properties)instance).setProperties(index, value);
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder setProperties(
                int index, Property.PropertyBuilder builderForValue) {
            // The nested builder is built at call time; later edits to builderForValue do not
            // reach this list.
            copyOnWrite();
            ((Properties)instance).setProperties(
                    index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder addProperties(Property value) {
            copyOnWrite();
            ((Properties)instance).addProperties(value);
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder addProperties(
                int index, Property value) {
            copyOnWrite();
            ((Properties)instance).addProperties(index, value);
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder addProperties(
                Property.PropertyBuilder builderForValue) {
            copyOnWrite();
            ((Properties)instance).addProperties(
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder addProperties(
                int index, Property.PropertyBuilder builderForValue) {
            copyOnWrite();
            ((Properties)instance).addProperties(
                    index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder addAllProperties(
                Iterable<? extends Property> values) {
            // Appends every element of values in order after the usual copy; the list is never
            // replaced.
            copyOnWrite();
            ((Properties)instance).addAllProperties(
                    values);
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder clearProperties() {
            // Resets the field to the shared empty list on this builder's copy only.
            copyOnWrite();
            ((Properties)instance).clearProperties();
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder removeProperties(int index) {
            // Out-of-range indexes throw from the underlying list after the copy has already been
            // made.
            copyOnWrite();
            ((Properties)instance).removeProperties(index);
            return this;
        }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        // Single dispatch point the protobuf runtime calls to create instances, builders, parsers
        // and schema data for this type.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh, empty message that the runtime fills while parsing.
                return new Properties();
            }
            case NEW_BUILDER: {
                return new Properties.PropertiesBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Names the Java field and the element class the runtime uses to read and write
                // the repeated field.
                java.lang.Object[] objects = new java.lang.Object[] {
                        "properties_",
                        Property.class,
                };
                java.lang.String info =
                        "";
                // The schema is built from DEFAULT_INSTANCE so parsing and serialization share one
                // layout.
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile read avoids locking once PARSER is
                // set, and the second check under the class lock keeps concurrent first callers
                // from creating two parsers.
                com.google.protobuf.Parser<Properties> parser = PARSER;
                if (parser == null) {
                    synchronized (Properties.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Properties>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, so build() and parsing never fail for
                // missing fields.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is memoized because the answer above is fixed.
                return null;
            }
        }
        // Reached for any MethodToInvoke value the switch does not handle.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared prototype used by every parse and builder factory; it stays empty because all
     * mutators are private and reached only through builders.
     */
    private static final Properties DEFAULT_INSTANCE;

    static {
        // Created in the static initializer, before any static method can run, so parseFrom and
        // newBuilder never see a null DEFAULT_INSTANCE.
        Properties defaultInstance = new Properties();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the protobuf runtime look up this default by class, for instance when
        // parsing a field of this type inside another message.
        GeneratedMessageLite.registerDefaultInstance(
                Properties.class, defaultInstance);
    }

    public static Properties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Filled lazily by the GET_PARSER case; volatile so a parser published by one thread is fully
     * visible to others.
     */
    private static volatile com.google.protobuf.Parser<Properties> PARSER;

    public static com.google.protobuf.Parser<Properties> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case, so all callers share
        // the same lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
