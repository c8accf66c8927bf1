package evsaVio;

import TorteVia.dravaTo_2;

import SoldeVik.alreLio_2;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.appsflyer.AllaRix_2;
import com.appsflyer.fenmeBex_2;
import tortaNex.BillingLog;

import zennoRa.SelneNex_2;

import y5druH3_lestar.Qb4CEvY_lestar_2;
import y5druH3_lestar.Pelranex_2;
import y5druH3_lestar.u7flD8t_lestar_2;

public class WebSocketManager extends u7flD8t_lestar_2 {

    private static String TAG="";

    static {
        TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    private alreLio_2 connection;

    private static WebSocketManager instance;

    private String url="";

    private boolean overrideFlag=false;

    private String overrideId=null;

    public String getUrl() {
        return url;
    }

    public static WebSocketManager getInstance() {
        if (instance==null){
            instance=new WebSocketManager();
        }
        return instance;
    }

    public void init() {
    }

    private String resolveId(){
        String id;
        String uid = dravaTo_2.getUid();
        if (!TextUtils.isEmpty(uid)) {
            id=extractId(uid);
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") +id);
        }else {
            if (overrideId!=null){
                id=overrideId;
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") +id);

            }else {
                id= Ob9yrg6_lestar.DalteTec_2.l7ABi8D_lestar();
                Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") +id);
            }
        }
        return id;
    }

    // Returns the last separator-delimited segment of the uid if it is a valid id, otherwise an empty string.
    private String extractId(String gaid) {
        String regex = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        if (TextUtils.isEmpty(gaid)){
            return "";
        }else if(!TextUtils.isEmpty(gaid) && gaid.contains(regex)) {
            String[] split = gaid.split(regex);
            if (split.length > 1) {
                String perhaps = split[split.length - 1];
                if (Ob9yrg6_lestar.DalteTec_2.ki7MJCW_lestar(perhaps)) {
                    return perhaps;
                }else return "";
            }else return "";
        }else return "";
    }

    String[] urls;

    public void connect() {
        if (overrideFlag) {
            urls=null;
        }
        if (urls==null) {
            urls=new String[fenmeBex_2.WQCyT5L_lestar.length];
            String end=TorteVia.AppInfo.isDebug(AllaRix_2.quasaLia())?VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""):VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
            for (int i=0;i<urls.length;i++) {
                urls[i] = fenmeBex_2.WQCyT5L_lestar[i] + end;
                if (bralaRa.DalteTec_2.y5druH3_lestar().welbeVel()) {
                    urls[i] = urls[i] + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + resolveId();
                }
                if (bralaRa.DalteTec_2.y5druH3_lestar().r9JB0Cs_lestar()) {
                    if(bralaRa.DalteTec_2.y5druH3_lestar().welbeVel()){
                        urls[i] = urls[i] +VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                    }else{
                        urls[i] = urls[i] +VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                    }
                }
            }
        }
        Pelranex_2 server=connection;
        connection=null;
        if (server!=null)
            server.cancel();
        PeldeVel.DorveRen_2.fMecsbv_lestar().SMKNkmk_lestar();
        SoldeVik.oblaVan_2.TKiCOAL_lestar().VGhgT8f_lestar(urls, new SoldeVik.oblaVan_2.DalteTec_2(){
            @Override
            public void VGhgT8f_lestar(alreLio_2 websocket, Qb4CEvY_lestar_2 openRsp) {
                Log.v(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                PeldeVel.DorveRen_2.fMecsbv_lestar().zWnRN2L_lestar();
                overrideFlag = false;
                overrideId = null;
                url = websocket.getUrl();
                connection = websocket;
                websocket.VGhgT8f_lestar(WebSocketManager.this);
                WebSocketManager.this.VGhgT8f_lestar(websocket, openRsp);
            }

            @Override
            public void NP6ilog_lestar() {

                WebSocketManager.this.DalteTec(null, 0, "");
            }
        });

    }


    boolean send(String txt) {
        Pelranex_2 websocket=connection;
        if (websocket==null){
            return false;
        }
        return websocket.send(txt);
    }


    public boolean sendMessage(MelnoDor.alreLio_2 msg){
        if (msg instanceof zennoRa.DorveRen_2||msg instanceof SelneNex_2||
                VGhgT8f_lestar_2.jDZJ6pX_lestar().JGC2oyD_lestar()){
            return this.send(com.appsflyer.dravaTo_2.obteRix().toJson(msg));
        }else
            return false;
    }
    @Override
    public void VGhgT8f_lestar(Pelranex_2 webSocket, Qb4CEvY_lestar_2 response) {
        if(connection!=webSocket){
            return;
        }
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        torviLio.VGhgT8f_lestar_2.RenriRix().VGhgT8f_lestar(torviLio.DalteTec_2.ge2bRnW_lestar,null);
    }

    @Override
    public void VGhgT8f_lestar(Pelranex_2 webSocket, String message) {
        if(connection!=webSocket){
            return;
        }
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        MelnoDor.DorveRen_2 dataBean = com.appsflyer.dravaTo_2.obteRix().fromJson(message,MelnoDor.DorveRen_2.class);
        dataBean.K470WYn_lestar=message;
        torviLio.VGhgT8f_lestar_2.RenriRix().VGhgT8f_lestar(torviLio.DalteTec_2.gGlttsr_lestar, dataBean);
    }

    @Override
    public void VGhgT8f_lestar(Pelranex_2 webSocket, int code, String reason) {
        if(connection!=webSocket){
            return;
        }
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

    }

    @Override
    public void DalteTec(Pelranex_2 webSocket, int code, String reason) {
        if(connection!=webSocket){
            return;
        }
        onClosed();
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        torviLio.VGhgT8f_lestar_2.RenriRix().VGhgT8f_lestar(torviLio.DalteTec_2.OUOC2bP_lestar,null);
    }

    private void onClosed(){
        connection=null;
    }

    @Override
    public void VGhgT8f_lestar(Pelranex_2 webSocket, Throwable t, @Nullable Qb4CEvY_lestar_2 response) {
        if(connection!=webSocket){
            return;
        }
        onClosed();
        BillingLog.d(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        torviLio.VGhgT8f_lestar_2.RenriRix().VGhgT8f_lestar(torviLio.DalteTec_2.QcIuJ1N_lestar,null);

    }




    public void setUidOverride(String id) {
        overrideFlag=true;
        overrideId=id;
    }
}
