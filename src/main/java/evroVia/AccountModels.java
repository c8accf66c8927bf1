/*
 * Account models: the user's uid and channel, plus an empty extra-info type.
 */
package evroVia;

public class AccountModels {

    public static class UserInfo {
        public String uid;
        public String channel;
    }

    public static class ExtraInfo {
    }
}
