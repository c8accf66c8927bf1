package SelleVo;

public interface ErrorListener {
    void onError(String err);
}
