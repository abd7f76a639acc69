package app.proto;

public final class Properties extends
        bto.se.l1<
                        Properties, Properties.PropertiesBuilder> implements
        PropertiesOrBuilder {
    private Properties() {
        properties_ = io();
    }

    public static final int PROPERTIES_FIELD_NUMBER = 1;
    private bto.se.s1.k<Property> properties_;

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    @java.lang.Override
    public java.util.List<Property> getPropertiesList() {
        return properties_;
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    public java.util.List<? extends PropertyOrBuilder>
    getPropertiesOrBuilderList() {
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
        return properties_.get(index);
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    public PropertyOrBuilder getPropertiesOrBuilder(
            int index) {
        return properties_.get(index);
    }

    private void ensureMutablePropertiesIsMutable() {
        bto.se.s1.k<Property> tmp = properties_;
        if (!tmp
                .T1()) {
            properties_ =
                    bto.se.l1.Co(tmp);
        }
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    private void setProperties(
            int index, Property value) {
        value.getClass();
        ensureMutablePropertiesIsMutable();
        properties_.set(index, value);
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    private void addProperties(Property value) {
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
        properties_.add(index, value);
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    private void addAllProperties(
            Iterable<? extends Property> values) {
        ensureMutablePropertiesIsMutable();
        bto.se.a.z1(
                values, properties_);
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    private void clearProperties() {
        properties_ = bto.se.l1.io();
    }

    /**
     * <code>repeated .Property properties = 1;</code>
     */
    private void removeProperties(int index) {
        ensureMutablePropertiesIsMutable();
        properties_.remove(index);
    }

    public static Properties parseFrom(java.nio.ByteBuffer data) throws bto.se.t1 {
        return bto.se.l1.Qo(DEFAULT_INSTANCE, data);
    }

    public static Properties parseFrom(
            java.nio.ByteBuffer data,
            bto.se.v0 extensionRegistry)
            throws bto.se.t1 {
        return bto.se.l1.Ro(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Properties parseFrom(bto.se.u data)
            throws bto.se.t1 {
        return bto.se.l1.Ko(DEFAULT_INSTANCE, data);
    }

    public static Properties parseFrom(
            bto.se.u data,
            bto.se.v0 extensionRegistry)
            throws bto.se.t1 {
        return bto.se.l1.Lo(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Properties parseFrom(byte[] data)
            throws bto.se.t1 {
        return bto.se.l1.So(DEFAULT_INSTANCE, data);
    }

    public static Properties parseFrom(
            byte[] data,
            bto.se.v0 extensionRegistry)
            throws bto.se.t1 {
        return bto.se.l1.To(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Properties parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return bto.se.l1.Oo(DEFAULT_INSTANCE, input);
    }

    public static Properties parseFrom(
            java.io.InputStream input,
            bto.se.v0 extensionRegistry)
            throws java.io.IOException {
        return bto.se.l1.Po(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Properties parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return bto.se.l1.Io(DEFAULT_INSTANCE, input);
    }

    public static Properties parseDelimitedFrom(
            java.io.InputStream input,
            bto.se.v0 extensionRegistry)
            throws java.io.IOException {
        return bto.se.l1.Jo(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Properties parseFrom(
            bto.se.z input)
            throws java.io.IOException {
        return bto.se.l1.Mo(DEFAULT_INSTANCE, input);
    }

    public static Properties parseFrom(
            bto.se.z input,
            bto.se.v0 extensionRegistry)
            throws java.io.IOException {
        return bto.se.l1.No(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Properties.PropertiesBuilder newBuilder() {
        return (Properties.PropertiesBuilder) DEFAULT_INSTANCE.Yn();
    }
    public static Properties.PropertiesBuilder newBuilder(Properties prototype) {
        return (Properties.PropertiesBuilder) DEFAULT_INSTANCE.Zn(prototype);
    }

    public static final class PropertiesBuilder extends
            bto.se.l1.b<
                    Properties, Properties.PropertiesBuilder> implements
            PropertiesOrBuilder {
        // Construct using Properties.newBuilder()
        private PropertiesBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .Property properties = 1;</code>
         */
        @java.lang.Override
        public java.util.List<Property> getPropertiesList() {
            return java.util.Collections.unmodifiableList(
                    b_3.getPropertiesList());
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        @java.lang.Override
        public int getPropertiesCount() {
            return b_3.getPropertiesCount();}
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        @java.lang.Override
        public Property getProperties(int index) {
            return b_3.getProperties(index);
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder setProperties(
                int index, Property value) {
            mo();
            ((Properties)b_3).setProperties(index, value);
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder setProperties(
                int index, Property.PropertyBuilder builderForValue) {
            mo();
            ((Properties)b_3).setProperties(
                    index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder addProperties(Property value) {
            mo();
            ((Properties)b_3).addProperties(value);
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder addProperties(
                int index, Property value) {
            mo();
            ((Properties)b_3).addProperties(index, value);
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder addProperties(
                Property.PropertyBuilder builderForValue) {
            mo();
            ((Properties)b_3).addProperties(
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder addProperties(
                int index, Property.PropertyBuilder builderForValue) {
            mo();
            ((Properties)b_3).addProperties(
                    index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder addAllProperties(
                Iterable<? extends Property> values) {
            mo();
            ((Properties)b_3).addAllProperties(
                    values);
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder clearProperties() {
            mo();
            ((Properties)b_3).clearProperties();
            return this;
        }
        /**
         * <code>repeated .Property properties = 1;</code>
         */
        public Properties.PropertiesBuilder removeProperties(int index) {
            mo();
            ((Properties)b_3).removeProperties(index);
            return this;
        }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object co(
            bto.se.l1.i method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Properties();
            }
            case NEW_BUILDER: {
                return new Properties.PropertiesBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "properties_",
                        Property.class,
                };
                java.lang.String info =
                        "";
                return Eo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                bto.se.e3<Properties> parser = PARSER;
                if (parser == null) {
                    synchronized (Properties.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new c<Properties>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Properties DEFAULT_INSTANCE;

    static {
        Properties defaultInstance = new Properties();
        DEFAULT_INSTANCE = defaultInstance;
        bto.se.l1.ap(
                Properties.class, defaultInstance);
    }

    public static Properties getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile bto.se.e3<Properties> PARSER;

    public static bto.se.e3<Properties> parser() {
        return DEFAULT_INSTANCE.zm();
    }
}
