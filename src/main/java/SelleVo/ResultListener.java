package SelleVo;

public interface ResultListener {
    void onResult(telbeTra.VGhgT8f_lestar_2.VGhgT8f_lestar_3 msgInfo);
}
