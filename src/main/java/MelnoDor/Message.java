package MelnoDor;

/**
 * 消息
 *
 * @param <T> 消息的内容类型
 */
public class Message<T> {
    /**
     * 协议的识别码
     */
    @WN6eJKo_lestar.WireName("")
    public String id;
    /**
     * 消息类型
     */
    @WN6eJKo_lestar.WireName("")
    public String type;
    /**
     * 具体数据
     */
    @WN6eJKo_lestar.WireName("")
    public T data;
}
