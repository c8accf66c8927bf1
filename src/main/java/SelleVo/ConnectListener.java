package SelleVo;

public interface ConnectListener {
    void onConnect();
}
