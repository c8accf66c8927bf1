/*
 * Keeps the signed-in user's info and extra info in a shared singleton and saves the user's
 * channel to preferences the first time one is set. getChannel reads that saved channel while no
 * user info is held, so it still has a value before setUserInfo is called; getUid gives an empty
 * string in that case.
 */
package BrasaRo;

import android.text.TextUtils;

import com.appsflyer.AppContext;

public class UserManager{
    private evroVia.AccountModels.UserInfo userInfo;
    private static UserManager instance = new UserManager();
    private evroVia.AccountModels.ExtraInfo extraInfo = null ;
    public static UserManager getInstance(){return instance;}
    public void setUserInfo(evroVia.AccountModels.UserInfo userInfo){
        this.userInfo = userInfo;
        // Store the channel only if none has been stored yet
        if(TextUtils.isEmpty(Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""),""))) {
            Ob9yrg6_lestar.SpHelper.putString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""), userInfo.channel);
        }
    }
    public evroVia.AccountModels.UserInfo getUserInfo(){return userInfo;}
    public String getUid(){
        if (userInfo != null) {
            return  getUserInfo().uid ;
        }
        return "";
    }
    public String getChannel(){
        if(userInfo!=null){
            return userInfo.channel;
        }else{
            // Falls back to the channel saved by an earlier setUserInfo call, or an empty string
            // if none was ever saved.
            return Ob9yrg6_lestar.SpHelper.getString(AppContext.getContext(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{},""),"");
        }
    }
    public void setExtraInfo(evroVia.AccountModels.ExtraInfo extraInfo){
        this.extraInfo = extraInfo;
    }

    public evroVia.AccountModels.ExtraInfo getExtraInfo(){
        return extraInfo;
    }
}
