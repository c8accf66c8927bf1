package MelnoDor;

/**
 * 基础消息实体类
 *
 * 该类包含了消息的基本信息，如消息的类型和详细信息
 */
public class BasicMessage {
    // 消息的类型标识
    public String type;
    // 消息的详细信息
    public String K470WYn_lestar;
}
