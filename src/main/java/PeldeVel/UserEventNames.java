/*
 * Defines user event names as string constants in two parallel sets, one general and one prefixed
 * NEW_USER_. Each set covers the same steps: app launch, socket start and connect, handshake start
 * and success, login start and success, plus two _TIME entries. Every value is produced once, at
 * class load, by decodeString, so an exception there makes the class fail to initialize.
 */
package PeldeVel;

/**
 * 用户事件名称
 */
public class UserEventNames {

    /* 用户事件 */
    public static final String USER_LAUNCHER_APP = decodeString(new byte[]{});                           // 启动应用
    //用户连接
    public static final String USER_CONN_SOCKET_START = decodeString(new byte[]{});

    public static final String USER_CONN_SOCKET_CONNECTED = decodeString(new byte[]{});

    public static final String USER_CONN_HANDSHAKE_START = decodeString(new byte[]{});

    public static final String USER_CONN_HANDSHAKE_SUCCEED = decodeString(new byte[]{});

    public static final String USER_CONN_LOGIN_START = decodeString(new byte[]{});

    public static final String USER_CONN_LOGIN_SUCCEED = decodeString(new byte[]{});

    public static final String USER_CONN_SOCKET_CONNECTED_TIME = decodeString(new byte[]{});

    public static final String USER_CONN_FIRST_LOGIN_SUCCEED_TIME =
            decodeString(new byte[]{});

    /* 新用户事件 */
    public static final String NEW_USER_LAUNCHER_APP = decodeString(new byte[]{});           // 新用户启动应用

    //新用户连接
    public static final String NEW_USER_CONN_SOCKET_START = decodeString(new byte[]{});

    /**
     * Counterpart of USER_CONN_SOCKET_CONNECTED; the two sets match name by name, so a step added
     * to one set needs a twin in the other.
     */
    public static final String NEW_USER_CONN_SOCKET_CONNECTED =
            decodeString(new byte[]{});

    public static final String NEW_USER_CONN_HANDSHAKE_START = decodeString(new byte[]{});

    public static final String NEW_USER_CONN_HANDSHAKE_SUCCEED =
            decodeString(new byte[]{});

    public static final String NEW_USER_CONN_LOGIN_START = decodeString(new byte[]{});

    public static final String NEW_USER_CONN_LOGIN_SUCCEED = decodeString(new byte[]{});

    public static final String NEW_USER_CONN_SOCKET_CONNECTED_TIME =
            decodeString(new byte[]{});

    public static final String NEW_USER_CONN_FIRST_LOGIN_SUCCEED_TIME =
            decodeString(new byte[]{});


    /* 空字符串 */
    public static final String EMPTY_STRING = decodeString(new byte[]{});

    /**
     * Being static, it can serve the field initializers above even though it is declared after
     * them.
     */
    private static String decodeString(byte[] data) {return VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(data, "");}
}
