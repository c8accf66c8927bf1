package SelleVo;

public interface MessageListener {
    void onMessage(String message);
}
