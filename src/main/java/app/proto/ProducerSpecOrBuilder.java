package app.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ProducerSpecOrBuilder extends MessageLiteOrBuilder {
    List<Rule2> getRulesList();
    Rule2 getRules(int index);
    int getRulesCount();
    List<String> getRequirementsList();
    String getRequirements(int index);
    ByteString getRequirementsBytes(int index);
    int getRequirementsCount();
    String getProducerNotificationChannel();
    ByteString getProducerNotificationChannelBytes();
}
