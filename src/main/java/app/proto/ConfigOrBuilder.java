package app.proto;

public interface ConfigOrBuilder extends
        bto.se.n2 {

    java.lang.String getKey();

    bto.se.u
            getKeyBytes();

    java.lang.String getValue();

    bto.se.u
            getValueBytes();

    java.lang.String getLabel();

    bto.se.u
            getLabelBytes();

    java.util.List<Rule>
    getRuleList();

    Rule getRule(int index);

    int getRuleCount();

    java.util.List<Option>
    getOptionList();

    Option getOption(int index);

    int getOptionCount();
}
