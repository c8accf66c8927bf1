/*
 * Extends Message with data typed as Object and adds a detail string.
 */
package MelnoDor;

/**
 * 带具体数据格式的消息
 */
public class ObjectMessage extends Message<Object> {
    public String detail;
}
