/*
 * Holds one shared remote-config state: a section and an item that later updates are merged into,
 * plus a cached on/off flag and a device id. updateItem adopts or merges the item, pushes any
 * change of its enabled flag to AdCallbackManager, saves it to preferences and sends a
 * MobclickAgent event while enabled. isEnabled answers from the cached flag once an item exists;
 * before that it may read a stored preference instead. refresh only re-sends the flag to
 * AdCallbackManager while no item has arrived.
 */
package BrasaRo;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.AppContext;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionManager {
    private static  final SessionManager instance=new SessionManager() ;
    public static SessionManager getInstance(){return instance;}
    private  boolean reported = false ;
    private static String TAG= VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},"");
    private evroVia.ConfigModels.Section section = null ;
    public evroVia.ConfigModels.Item item = null ;
    public boolean enabled = false ;
    public void updateSection(evroVia.ConfigModels.Section section, JSONObject array){
        // The first section passed in is kept as is; later calls merge into that stored section
        // instead of replacing it.
        if(this.section==null){
            this.section=section;
        }
        // Merges only when both the stored and the incoming section carry an item; if the key is
        // missing, the JSONException leaves object null and update still runs with null.
        if(this.section.item!=null&&section.item!=null){
            JSONObject object = null;
            try {
                object = array.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.section.item.update(section.item, object);
        }
    }

    public evroVia.ConfigModels.Section getSection() {
        return section;
    }

    public void updateItem(evroVia.ConfigModels.Item  item, JSONObject jsonArray){
        // The first item is adopted directly; later items are merged into it and then into the
        // section's item so the two stay in step.
        if(this.item==null){
            this.item = item ;
        }else{
            this.item.update(item, jsonArray);
            if(this.section!=null && this.section.item!=null && this.item!=null) {
                this.section.item.update(this.item, jsonArray);
            }
        }
        // Propagate and persist the flag only when it changed
        if(this.item.enabled!=enabled){
            torteVio.AdCallbackManager.getInstance().setEnabled(this.item.enabled);
            Ob9yrg6_lestar.SpHelper.putBoolean(AppContext.getContext(),VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""), this.item.enabled);
        }
        // Assigned only after the comparison above, so that check sees the previous value; on the
        // first call it compares against the initial false.
        enabled = this.item.enabled ;
        // The first updateItem call writes the flag once even when it did not change.
        if (!reported) {
            Ob9yrg6_lestar.SpHelper.putBoolean(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""), this.item.enabled);
            reported=true;
        }
        // item is non-null at this point, so isEnabled returns the flag just set.
        if(isEnabled()){
            MobclickAgent.onEvent(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""));
        }
    }
    public String deviceId;
    public void setDeviceId(String did ){
        // A null or empty id is ignored and the previous id is kept.
        if(!TextUtils.isEmpty(did)){
            this.deviceId = did ;
            Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},"")+did);
            torteVio.AdCallbackManager.getInstance().setUserId(deviceId);
        }
    }
    public float getItemValue(){
        // Negative values and NaN (which fails >= 0) fall back to 100, so -1 gives 100 while 0 is
        // returned as 0.
        if(this.item==null||!(this.item.value>=0)){
            return 100.f ;
        }else{
            return  this.item.value ;
        }
    }
    public void refresh() {
        if(item==null) {
            if(torteVio.ActivityTracker.getInstance().ready) {
                torteVio.AdCallbackManager.getInstance().setEnabled(isEnabled());
            }
        }
    }

    private boolean hasAppsFlyerId() {
        String did= com.appsflyer.AdjustTracker.getStoredNetwork();
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},"")+did);
        return !TextUtils.isEmpty(did);
    }

    /**
     * With an item, returns the cached flag; without one, reads the stored flag when
     * SecurityChecker is active, defaulting to whether a stored network string exists, and
     * otherwise returns the cached flag (false until set).
     */
    public boolean isEnabled(){
        if(item!=null){
           return enabled;
        }else{
            if(bralaRa.SecurityChecker.getInstance().isActive()){
                boolean b= hasAppsFlyerId();
                return Ob9yrg6_lestar.SpHelper.getBoolean(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""),Boolean.valueOf(b));
            }else{
                return enabled;
            }
        }
    }

    public String getDeviceId(){
        return deviceId ;
    }
}
