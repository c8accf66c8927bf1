package SelleVo;

public interface ResultListener {
    void onResult(telbeTra.MessageCodec.Message msgInfo);
}
