/*
 * Defines the string keys used in messaging: dotted request routes grouped under a connection
 * handler and a user handler, plus the type names of server notifications, which all begin with
 * NOTIFY_.
 */
package aldeVo;

/**
 * 消息key
 */
public class MessageKeys {

    // CONN_HANDLER

    // test    //0
    public static final String CONN_HANDLER_TEST = "conn.handler.test";

    //login   //1
    public static final String CONN_HANDLER_LOGIN = "conn.handler.login";

    // USER_HANDLER

    // goods list      //2
    public static final String USER_HANDLER_GOODS_LIST = "user.handler.goodsList";

    // exchange order       //3
    public static final String USER_HANDLER_EXCHANGE_ORDER = "user.handler.exchangeOrder";

    // exchange list    //4
    public static final String USER_HANDLER_EXCHANGE_LIST = "user.handler.exchangeList";

    // iap order        //5
    public static final String USER_HANDLER_IAP_ORDER = "user.handler.iapOrder";

    // iap callback     //6
    public static final String USER_HANDLER_IAP_CALLBACK = "user.handler.iapCallback";

    // iap notify ack       //7
    public static final String USER_HANDLER_IAP_NOTIFY_ACK = "user.handler.iapNotifyAck";

    // 订阅下单     //8
    public static final String USER_HANDLER_SUBSCRIBE_ORDER = "user.handler.subscribeOrder";

    /**
     * Callback route that goes with the subscribe-order route above, in the same way the iap order
     * and iap callback routes pair up.
     */
    public static final String USER_HANDLER_SUBSCRIBE_CALLBACK = "user.handler.subscribeCallback";


    /**
     * Each notification constant in this class starts with this exact text.
     */
    public static final String NOTIFY_PREFIX = "NOTIFY_";

    /**
     * None of the keys in this class start with this prefix.
     */
    public static final String RESPONSE_PREFIX = "RESPONSE_";

    // 用户信息更新Notify
    public static final String NOTIFY_UPDATE_USER_INFO = "NOTIFY_UPDATE_USER_INFO";

    // 更新兑换码Notify
    public static final String NOTIFY_UPDATE_USER_EXCHANGE = "NOTIFY_UPDATE_USER_EXCHANGE";

    // 更新充值Notify
    public static final String NOTIFY_UPDATE_USER_IAP = "NOTIFY_UPDATE_USER_IAP";

    /**
     * Subscription counterpart of the exchange and recharge update notifications above.
     */
    public static final String NOTIFY_UPDATE_USER_SUBSCRIBE = "NOTIFY_UPDATE_USER_SUBSCRIBE";
}
