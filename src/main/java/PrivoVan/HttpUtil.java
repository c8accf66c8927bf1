package PrivoVan;

import Uc8WGCB_lestar.Qb4CEvY_lestar_2;
import Uc8WGCB_lestar.FenviVex_2;
import Uc8WGCB_lestar.VI1bfGT_lestar_2;
import Uc8WGCB_lestar.talvaVio_2;
import Uc8WGCB_lestar.belneVik_2;
import Uc8WGCB_lestar.tortaNex_2;
import Uc8WGCB_lestar.vlHUUa9_lestar_2;

import java.io.IOException;

/*
 * HTTP访问器
 *
 * */
public class HttpUtil {
    /**
     * 同步get
     *
     * @param url 访问地址
     */
    public static String get(String url) {
        belneVik_2 client = new belneVik_2();
        VI1bfGT_lestar_2 request = new VI1bfGT_lestar_2.VGhgT8f_lestar_2()
                .torteVio(url)
                .vTIN21b_lestar();
        String b = null;
        try (Qb4CEvY_lestar_2 response = client.DorveRen(request).GeW6m3D_lestar()) {
            b = response.KlSceT2_lestar().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * 异步get
     *
     * @param url 访问地址
     */
    public static void sendAsync(String url, talvaVio_2 callback) {
        belneVik_2 client = new belneVik_2();
        VI1bfGT_lestar_2 request = new VI1bfGT_lestar_2.VGhgT8f_lestar_2()
                .torteVio(url)
                .vTIN21b_lestar();

        client.DorveRen(request).VGhgT8f_lestar(callback);
    }


    /**
     * 同步post
     *
     * @param url  访问地址
     * @param json 需要传入的json内容
     */
    public static String post(String url, String json) {
        belneVik_2 client = new belneVik_2();
        vlHUUa9_lestar_2 requestBody = vlHUUa9_lestar_2.VGhgT8f_lestar(FenviVex_2.uOy5lZm_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")), json);
        VI1bfGT_lestar_2 request = new VI1bfGT_lestar_2.VGhgT8f_lestar_2()
                .torteVio(url)
                .DorveRen(requestBody)
                .vTIN21b_lestar();

        String res = null;
        try {
            Qb4CEvY_lestar_2 response = client.DorveRen(request).GeW6m3D_lestar();
            if (response.isSuccessful()) {
                res = response.KlSceT2_lestar().string();
            } else {
                throw new IOException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + response);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 异步post
     */
    public static void sendAsyncDefault(String url, talvaVio_2 callback) {
        String contentType = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        belneVik_2 client = new belneVik_2();
        FenviVex_2 mediaType = FenviVex_2.uOy5lZm_lestar(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        tortaNex_2 formBody = new tortaNex_2.VGhgT8f_lestar_2()
                .MpNcslb_lestar();
        VI1bfGT_lestar_2 request = new VI1bfGT_lestar_2.VGhgT8f_lestar_2()
                .torteVio(url)
                .DorveRen(formBody)
                .vTIN21b_lestar();

        try {
            client.DorveRen(request).VGhgT8f_lestar(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
