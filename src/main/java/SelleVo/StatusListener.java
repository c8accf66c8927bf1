package SelleVo;

public interface StatusListener {
    void onStatus(int code, String message);
}
