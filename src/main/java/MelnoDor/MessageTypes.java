/*
 * Declares the message type identifiers exchanged with the server as static constants, each
 * obtained from a DalteTec call when the class is initialized. The S2C prefix names
 * server-to-client messages and C2S client-to-server ones. Order creation, order lookup and the
 * p_max configuration each have one constant per direction.
 */
package MelnoDor;

/**
 * 与服务器通讯的消息类型
 */
public class MessageTypes {

    /**
     * S2C：Echo接口
     */
    public static final String S2C_ECHO = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * S2C：注册登录接口
     */
    public static final String S2C_REG_LOGIN = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * S2C：获取用户信息接口
     */
    public static final String S2C_INFO = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * 心跳接口
     */
    public static final String S2C_HEARTBEAT = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * 验证token接口
     */
    public static final String S2C_VERIFY_TOKEN = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * The value for IAP token verification. Like every constant here, it comes from a method call
     * rather than a literal, so it is not a compile-time constant. It cannot serve as a switch
     * case label, and other classes read it at run time instead of inlining it.
     */
    public static final String S2C_IAP_VERIFY_TOKEN = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    // 消耗IAP商品
    public static final String S2C_CONSUME_IAP_ITEM = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * C2S：创建订单
     */
    public static final String C2S_CREATE_ORDER = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * S2C：创建订单
     */
    public static final String S2C_CREATE_ORDER = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * C2S：获取指定的订单
     */
    public static final String C2S_GET_ORDER = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * S2C：获取指定的订单
     */
    public static final String S2C_GET_ORDER = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * S2C：推送礼品卡信息
     */
    public static final String S2C_PUSH_GIFT_CARD_INFO = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * C2S：获取 p_max配置信息
     */
    public static final String C2S_GET_P_MAX_CONFIG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * S2C：获取 p_max配置信息
     */
    public static final String S2C_GET_P_MAX_CONFIG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    /**
     * S2C：订单状态更新
     */
    public static final String S2C_UPDATE_ORDER_STATE = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
}
